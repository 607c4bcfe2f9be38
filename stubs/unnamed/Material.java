package unnamed;

/** Stand-in for Minecraft 1.6.4's Material (host): whether blocks of it are opaque cubes. */
public class Material {
	public static final Material rock = new Material(true);
	public static final Material wood = new Material(true);
	public static final Material glass = new Material(false);

	final boolean opaque;

	Material(boolean opaque) {
		this.opaque = opaque;
	}
}
