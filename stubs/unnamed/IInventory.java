package unnamed;

/** Stand-in for Minecraft 1.6.4's IInventory (host). */
public interface IInventory {
	int getSizeInventory();

	ItemStack getStackInSlot(int slot);

	ItemStack decrStackSize(int slot, int amount);

	ItemStack getStackInSlotOnClosing(int slot);

	void setInventorySlotContents(int slot, ItemStack stack);

	String getInvName();

	boolean isInvNameLocalized();

	int getInventoryStackLimit();

	void onInventoryChanged();

	boolean isUseableByPlayer(EntityPlayer player);

	void openChest();

	void closeChest();

	boolean isItemValidForSlot(int slot, ItemStack stack);
}
