package unnamed;

/** Stand-in for Minecraft 1.6.4's Minecraft (host): the client, its world, player and screen. */
public class Minecraft {
	private static Minecraft theMinecraft;
	public World theWorld;
	public EntityPlayer thePlayer;
	public GuiScreen currentScreen;
	public FontRenderer fontRenderer = new FontRenderer();
	public TextureManager renderEngine = new TextureManager();

	/** Made by the host when it starts as a client. */
	public Minecraft() {
		theMinecraft = this;
	}

	public static Minecraft getMinecraft() {
		return theMinecraft;
	}

	public TextureManager getTextureManager() {
		return renderEngine;
	}

	public void displayGuiScreen(GuiScreen screen) {
		currentScreen = screen;
		// A fixed size here, unlike the game's scaled window size.
		if (screen != null)
			screen.setWorldAndResolution(this, 427, 240);
	}
}
