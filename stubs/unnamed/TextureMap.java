package unnamed;

/** Stand-in for Minecraft 1.6.4's TextureMap (host): hands out icons, each a whole texture of its own. */
public class TextureMap implements IconRegister {
	public static final ResourceLocation locationBlocksTexture = new ResourceLocation("textures/atlas/blocks.png");
	private final String folder;

	/** 0 for blocks, 1 for items. */
	public TextureMap(int type) {
		folder = type == 0 ? "blocks" : "items";
	}

	public Icon registerIcon(final String name) {
		String[] parts = name.split(":", 2);
		if (parts.length == 2)
			TextureManager.check(new ResourceLocation(parts[0], "textures/" + folder + "/" + parts[1] + ".png"));
		return new Icon() {
			public float getMinU() {
				return 0;
			}

			public float getMaxU() {
				return 1;
			}

			public float getMinV() {
				return 0;
			}

			public float getMaxV() {
				return 1;
			}

			public String getIconName() {
				return name;
			}
		};
	}
}
