package brinorex.mods.betterfurnaces.upgrades;

import brinorex.api.betterfurnaces.IBFUpgrade;
import brinorex.api.betterfurnaces.IBetterFurnace;
import brinorex.mods.betterfurnaces.BetterFurnaces;

import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

/** An upgrade that changes nothing by itself, as the Liquid Upgrade (the tank reads LiquidFuels).
 * A right-click opens its settings screen, if it has one.*/
public class ItemUpgrade extends Item implements IBFUpgrade {
	/** The GUI id of the settings screen, 0 for none*/
	protected int gui;

	public ItemUpgrade(int id, String name, int gui) {
		super(id);
		this.gui = gui;
		// The name also picks the texture betterfurnaces:upgrade_<name>.
		setUnlocalizedName("brinorex." + name);
		setTextureName("betterfurnaces:upgrade_" + name);
	}

	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
		if (gui > 0)
			player.openGui(BetterFurnaces.instance, gui, world, 0, 0, 0);
		return stack;
	}

	public void blockUpdate(IBetterFurnace furnace, int index) {
	}

	/**
	 * A plain upgrade never stops smelting.
	 */
	public boolean canSmelt(IBetterFurnace furnace) {
		return true;
	}

	public void onSmelting(IBetterFurnace furnace, ItemStack[] results, int index) {
	}

	public void afterSmelting(IBetterFurnace furnace, ItemStack[] results, int index) {
	}

	public void updateTick(IBetterFurnace furnace, int index) {
	}

	public int getFuelValue(int index, IBetterFurnace furnace, int fuel) {
		return 0;
	}

	public ItemStack[] getSmeltingResult(ItemStack input, IBetterFurnace furnace) {
		return null;
	}

	public boolean changesColor() {
		return false;
	}

	/**
	 * -1 means no colour, which BlockBetterFurnace draws as white.
	 */
	public int getColor(ItemStack stack) {
		return -1;
	}
}
