package unnamed;

/** Stand-in for Minecraft 1.6.4's Tessellator (host): counts the quads it was asked to draw. */
public class Tessellator {
	public static final Tessellator instance = new Tessellator();
	public int quads;
	private int vertices;

	public void startDrawingQuads() {
		vertices = 0;
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v) {
		vertices++;
	}

	public int draw() {
		quads += vertices / 4;
		return vertices;
	}
}
