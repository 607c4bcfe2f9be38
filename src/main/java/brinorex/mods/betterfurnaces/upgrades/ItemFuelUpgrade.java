package brinorex.mods.betterfurnaces.upgrades;

import brinorex.api.betterfurnaces.IBetterFurnace;

/** Ender Upgrades: fuel burns longer*/
public class ItemFuelUpgrade extends ItemUpgrade {
	/** The burn time added, in percent of the fuel's*/
	private int percent;

	public ItemFuelUpgrade(int id, String name, int percent) {
		super(id, name, 0);
		this.percent = percent;
	}

	@Override
	public int getFuelValue(int index, IBetterFurnace furnace, int fuel) {
		// Integer division: 50 percent of coal's 1600 adds 800, and of 3 adds 1.
		return fuel * percent / 100;
	}
}
