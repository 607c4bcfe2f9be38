package unnamed;

/** Stand-in for Minecraft 1.6.4's ISidedInventory (host): an inventory that hoppers and pipes reach by side. */
public interface ISidedInventory extends IInventory {
	int[] getAccessibleSlotsFromSide(int side);

	boolean canInsertItem(int slot, ItemStack stack, int side);

	boolean canExtractItem(int slot, ItemStack stack, int side);
}
