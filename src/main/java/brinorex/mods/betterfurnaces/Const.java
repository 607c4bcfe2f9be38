package brinorex.mods.betterfurnaces;

/** The translation keys of the directions an upgrade's Out, In and Fin bytes stand for, in side order.*/
public class Const {
	/**
	 * Indexed by side 0 to 5, the ForgeDirection order; In shares the same array.
	 */
	public static final String[] name_out = {"gui.brinorex.down", "gui.brinorex.up", "gui.brinorex.north", "gui.brinorex.south", "gui.brinorex.west", "gui.brinorex.east"};
	public static final String[] name_in = name_out;
}
