package unnamed;

/** Stand-in for Minecraft 1.6.4's GuiContainer (host): a screen around a container. */
public abstract class GuiContainer extends GuiScreen {
	public static RenderItem itemRenderer = new RenderItem();
	protected int xSize = 176;
	protected int ySize = 166;
	protected int guiLeft;
	protected int guiTop;
	public Container inventorySlots;

	public GuiContainer(Container container) {
		inventorySlots = container;
	}

	@Override
	public void initGui() {
		super.initGui();
		mc.thePlayer.openContainer = inventorySlots;
		guiLeft = (width - xSize) / 2;
		guiTop = (height - ySize) / 2;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
		// Draws no slots, items or tooltips; the game draws them between the two layers.
		super.drawScreen(mouseX, mouseY, partialTicks);
		drawGuiContainerForegroundLayer(mouseX, mouseY);
	}

	protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
	}

	protected abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);
}
