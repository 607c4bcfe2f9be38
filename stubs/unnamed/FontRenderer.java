package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.6.4's FontRenderer (host): keeps the strings it was asked to draw. */
public class FontRenderer {
	public int FONT_HEIGHT = 9;
	public final List<String> drawn = new ArrayList<String>();

	public int drawString(String text, int x, int y, int color) {
		drawn.add(text);
		return x + getStringWidth(text);
	}

	public int getStringWidth(String text) {
		// Six per character; Minecraft measures each glyph.
		return text.length() * 6;
	}
}
