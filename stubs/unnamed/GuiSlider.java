package unnamed;

/** Stand-in for Minecraft 1.6.4's GuiSlider (host): a button with a value from 0 to 1. */
public class GuiSlider extends GuiButton {
	public float sliderValue = 1.0F;
	public boolean dragging;

	/** option is the game setting the slider edits; the mod passes none. */
	public GuiSlider(int id, int x, int y, Object option, String text, float value) {
		super(id, x, y, 150, 20, text);
		sliderValue = value;
	}
}
