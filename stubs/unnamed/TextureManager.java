package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.6.4's TextureManager (host). It draws nothing; it reports a texture
 * of a mod's domain that the resources lack, as the game logs a missing texture.
 */
public class TextureManager {
	/** Textures asked for and not found, in order. */
	public static final List<String> missing = new ArrayList<String>();
	public void bindTexture(ResourceLocation location) {
		check(location);
	}

	static void check(ResourceLocation location) {
		String file = "assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
		if (!location.getResourceDomain().equals("minecraft") && TextureManager.class.getClassLoader().getResource(file) == null) {
			missing.add(location.toString());
			System.err.println("Using missing texture, unable to load " + location);
		}
	}
}
