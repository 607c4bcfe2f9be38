package unnamed;

/** Stand-in for Minecraft 1.6.4's GuiButton (host). */
public class GuiButton extends Gui {
	public int id;
	public int xPosition;
	public int yPosition;
	public int width;
	public int height;
	public String displayString;
	public boolean enabled = true;
	public boolean drawButton = true;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.id = id;
		xPosition = x;
		yPosition = y;
		this.width = width;
		this.height = height;
		displayString = text;
	}

	protected int getHoverState(boolean mouseOver) {
		return enabled ? (mouseOver ? 2 : 1) : 0;
	}

	/** Draws the button; a slider follows the mouse from here. */
	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		if (drawButton) {
			getHoverState(mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height);
			mouseDragged(mc, mouseX, mouseY);
			// Only the label, top-left and white; the game draws the textured button with a
			// centred label coloured by state.
			mc.fontRenderer.drawString(displayString, xPosition, yPosition, 0xFFFFFF);
		}
	}

	protected void mouseDragged(Minecraft mc, int mouseX, int mouseY) {
	}

	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
		return enabled && drawButton && mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
	}

	public void mouseReleased(int mouseX, int mouseY) {
	}
}
