package unnamed;

/** Stand-in for Minecraft 1.6.4's InventoryPlayer (host): 36 slots, the first nine the hotbar. */
public class InventoryPlayer implements IInventory {
	public ItemStack[] mainInventory = new ItemStack[36];
	public int currentItem;
	public EntityPlayer player;

	public InventoryPlayer(EntityPlayer player) {
		this.player = player;
	}

	public int getSizeInventory() {
		// 36; the game's count adds four armour slots.
		return mainInventory.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return mainInventory[slot];
	}

	public ItemStack decrStackSize(int slot, int amount) {
		ItemStack stack = mainInventory[slot];
		if (stack == null)
			return null;
		if (stack.stackSize <= amount) {
			mainInventory[slot] = null;
			return stack;
		}
		return stack.splitStack(amount);
	}

	public ItemStack getStackInSlotOnClosing(int slot) {
		// Always null; the game empties the slot and returns its stack.
		return null;
	}

	public void setInventorySlotContents(int slot, ItemStack stack) {
		mainInventory[slot] = stack;
	}

	public String getInvName() {
		return "container.inventory";
	}

	public boolean isInvNameLocalized() {
		return false;
	}

	public int getInventoryStackLimit() {
		return 64;
	}

	public void onInventoryChanged() {
	}

	public boolean isUseableByPlayer(EntityPlayer player) {
		return true;
	}

	public void openChest() {
	}

	public void closeChest() {
	}

	public boolean isItemValidForSlot(int slot, ItemStack stack) {
		return true;
	}
}
