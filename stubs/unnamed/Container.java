package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.6.4's Container (host): the slots of an open screen and who watches them. */
public abstract class Container {
	public List inventorySlots = new ArrayList();
	protected List crafters = new ArrayList();

	protected Slot addSlotToContainer(Slot slot) {
		slot.slotNumber = inventorySlots.size();
		inventorySlots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) {
		return (Slot) inventorySlots.get(index);
	}

	public void addCraftingToCrafters(ICrafting crafter) {
		crafters.add(crafter);
	}

	public void detectAndSendChanges() {
	}

	public void updateProgressBar(int id, int value) {
	}

	public abstract boolean canInteractWith(EntityPlayer player);

	public ItemStack transferStackInSlot(EntityPlayer player, int index) {
		return null;
	}

	/**
	 * Moves the stack into slots start to end - 1 (backwards when reverse): first onto stacks of
	 * the same item, then into the first empty slot that takes it.
	 */
	protected boolean mergeItemStack(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && stack.stackSize > 0; pass++) {
			for (int n = 0; n < end - start && stack.stackSize > 0; n++) {
				Slot slot = getSlot(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.getStack();
				// Tags are ignored here; Minecraft merges only stacks with equal tags.
				if (pass == 0 && stack.isItemEqual(there) && there.stackSize < stack.getMaxStackSize()) {
					int add = Math.min(stack.stackSize, stack.getMaxStackSize() - there.stackSize);
					there.stackSize += add;
					stack.stackSize -= add;
					slot.onSlotChanged();
					moved = true;
				} else if (pass == 1 && there == null && slot.isItemValid(stack)) {
					slot.putStack(stack.copy());
					stack.stackSize = 0;
					moved = true;
				}
			}
		}
		return moved;
	}
}
