package unnamed;

/** Stand-in for Minecraft 1.6.4's TileEntityFurnace (host): the vanilla burn times of the fuels used here. */
public class TileEntityFurnace {
	public static int getItemBurnTime(ItemStack stack) {
		if (stack == null)
			return 0;
		if (stack.itemID == Item.coal.itemID)
			return 1600;
		if (stack.itemID == Item.bucketLava.itemID)
			return 20000;
		return 0;
	}

	public static boolean isItemFuel(ItemStack stack) {
		return getItemBurnTime(stack) > 0;
	}
}
