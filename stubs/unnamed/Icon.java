package unnamed;

/** Stand-in for Minecraft 1.6.4's Icon (host): a texture's place in the atlas. */
public interface Icon {
	float getMinU();

	float getMaxU();

	float getMinV();

	float getMaxV();

	String getIconName();
}
