package brinorex.mods.betterfurnaces.upgrades;

import brinorex.api.betterfurnaces.IBetterFurnace;
import brinorex.mods.betterfurnaces.core.TileEntityBetterFurnace;

/** Storage Upgrade: built into the furnace, which gains its extra slots for good*/
public class ItemStorageUpgrade extends ItemUpgrade {
	public ItemStorageUpgrade(int id, String name) {
		super(id, name, 0);
	}

	@Override
	public void updateTick(IBetterFurnace furnace, int index) {
		((TileEntityBetterFurnace)furnace).storage = true;
		// Used up on its first tick; the storage flag stays on the furnace.
		furnace.setInventorySlotContents(index, null);
	}
}
