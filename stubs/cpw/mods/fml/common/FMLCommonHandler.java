package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

/**
 * Stand-in for FML's FMLCommonHandler (host). side is the side the host runs as; effectiveSide
 * is the side of the code running now (the game tells them apart by thread, the stand-in host
 * sets it where it hands work to the other side).
 */
public class FMLCommonHandler {
	private static final FMLCommonHandler instance = new FMLCommonHandler();
	public Side side = Side.SERVER;
	public Side effectiveSide;

	public static FMLCommonHandler instance() {
		return instance;
	}

	public Side getEffectiveSide() {
		return effectiveSide == null ? side : effectiveSide;
	}
}
