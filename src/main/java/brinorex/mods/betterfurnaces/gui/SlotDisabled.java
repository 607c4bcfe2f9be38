package brinorex.mods.betterfurnaces.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.mo;
import unnamed.uf;
import unnamed.we;
import unnamed.ye;

/**
 * Slot that can never be taken from or placed into.
 */
public class SlotDisabled extends we {
	public SlotDisabled(mo inv, int index, int x, int y) {
		super(inv, index, x, y);
	}

	public boolean a(uf player) {
		return false;
	}

	public boolean a(ye stack) {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public boolean b() {
		return false;
	}
}
