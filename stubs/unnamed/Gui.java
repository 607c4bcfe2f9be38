package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.6.4's Gui (host): keeps the texture rectangles it was asked to draw. */
public class Gui {
	protected float zLevel;
	/** x, y, u, v, width, height of each rectangle drawn. */
	public final List<int[]> drawnRects = new ArrayList<int[]>();

	public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
		drawnRects.add(new int[]{x, y, u, v, width, height});
	}
}
