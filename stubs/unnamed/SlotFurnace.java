package unnamed;

/** Stand-in for Minecraft 1.6.4's SlotFurnace (host): an output slot that takes nothing in. */
public class SlotFurnace extends Slot {
	public SlotFurnace(EntityPlayer player, IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}

	@Override
	public boolean isItemValid(ItemStack stack) {
		return false;
	}
}
