package unnamed;

/** Stand-in for Minecraft 1.6.4's Slot (host): one inventory slot shown in a container. */
public class Slot {
	public final IInventory inventory;
	private final int slotIndex;
	public int slotNumber;
	public int xDisplayPosition;
	public int yDisplayPosition;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		slotIndex = index;
		xDisplayPosition = x;
		yDisplayPosition = y;
	}

	public ItemStack getStack() {
		return inventory.getStackInSlot(slotIndex);
	}

	public boolean getHasStack() {
		return getStack() != null;
	}

	public void putStack(ItemStack stack) {
		inventory.setInventorySlotContents(slotIndex, stack);
		onSlotChanged();
	}

	public void onSlotChanged() {
		inventory.onInventoryChanged();
	}

	public void onSlotChange(ItemStack stack, ItemStack before) {
	}

	public void onPickupFromSlot(EntityPlayer player, ItemStack stack) {
		onSlotChanged();
	}

	public boolean isItemValid(ItemStack stack) {
		return true;
	}

	public boolean canTakeStack(EntityPlayer player) {
		return true;
	}

	/** Whether the slot is drawn and can be hovered. */
	public boolean func_111238_b() {
		return true;
	}
}
