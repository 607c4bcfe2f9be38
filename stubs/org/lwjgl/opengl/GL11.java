package org.lwjgl.opengl;

/** Stand-in for LWJGL 2's GL11 (host): there is no GL context here, so the calls do nothing. */
public class GL11 {
	public static final int GL_LIGHTING = 2896;

	public static void glColor4f(float red, float green, float blue, float alpha) {
	}

	public static void glScalef(float x, float y, float z) {
	}

	public static void glPushMatrix() {
	}

	public static void glPopMatrix() {
	}

	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}
}
