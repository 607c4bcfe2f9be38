package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.6.4's GuiScreen (host), with the host's dispatch of mouse input. */
public class GuiScreen extends Gui {
	protected Minecraft mc;
	public int width;
	public int height;
	protected List buttonList = new ArrayList();
	protected FontRenderer fontRenderer;
	private GuiButton selectedButton;

	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		this.mc = mc;
		fontRenderer = mc.fontRenderer;
		this.width = width;
		this.height = height;
		buttonList.clear();
		initGui();
	}

	public void initGui() {
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		for (Object button : buttonList)
			((GuiButton) button).drawButton(mc, mouseX, mouseY);
	}

	/** The host's mouse event: a press of a button, or a release. */
	public void handleMouseInput(int x, int y, int button, boolean pressed) {
		if (pressed)
			mouseClicked(x, y, button);
		else
			mouseMovedOrUp(x, y, button);
	}

	protected void mouseClicked(int x, int y, int button) {
		if (button == 0)
			for (Object o : new ArrayList(buttonList)) {
				GuiButton b = (GuiButton) o;
				if (b.mousePressed(mc, x, y)) {
					selectedButton = b;
					actionPerformed(b);
				}
			}
	}

	protected void mouseMovedOrUp(int x, int y, int which) {
		if (selectedButton != null && which == 0) {
			selectedButton.mouseReleased(x, y);
			selectedButton = null;
		}
	}

	protected void actionPerformed(GuiButton button) {
	}
}
