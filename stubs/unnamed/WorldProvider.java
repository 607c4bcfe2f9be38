package unnamed;

/** Stand-in for Minecraft 1.6.4's WorldProvider (host): the world's dimension. */
public class WorldProvider {
	public int dimensionId;
}
