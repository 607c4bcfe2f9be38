/*
 * Slot that refuses both taking and placing items, and returns false from the client-only
 * func_111238_b.
 */
package brinorex.mods.betterfurnaces.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.IInventory;
import unnamed.EntityPlayer;
import unnamed.Slot;
import unnamed.ItemStack;

public class SlotDisabled extends Slot {
	public SlotDisabled(IInventory inv, int index, int x, int y) {
		super(inv, index, x, y);
	}

	public boolean canTakeStack(EntityPlayer player) {
		return false;
	}

	public boolean isItemValid(ItemStack stack) {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_111238_b() {
		return false;
	}
}
