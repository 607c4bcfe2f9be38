package unnamed;

/** Stand-in for Minecraft 1.6.4's MathHelper (host). */
public class MathHelper {
	public static int floor_double(double value) {
		return (int) Math.floor(value);
	}
}
