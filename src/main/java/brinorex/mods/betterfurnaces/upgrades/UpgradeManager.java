/*
 * Creates the ten upgrade items, each with the item id the config gives for its name, and
 * registers lava as the only liquid fuel, tied to the Liquid Upgrade. The config is read through
 * BetterFurnaces.instance, so this can only run after preInit has set cfg.
 */
package brinorex.mods.betterfurnaces.upgrades;

import brinorex.api.betterfurnaces.LiquidFuels;
import brinorex.mods.betterfurnaces.BetterFurnaces;
import brinorex.mods.betterfurnaces.core.ConfigManager;

import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import unnamed.Item;

/** Makes the ten upgrade items with the ids of the config and registers lava for the Liquid Upgrade*/
public class UpgradeManager {
	public Item itemEnder;
	public Item itemOre;
	public Item itemStorage;
	public Item itemLiquid;
	public Item itemAdvEnder;
	public Item itemAdvOre;
	public Item itemColor;
	public Item itemOutput;
	public Item itemInput;
	public Item itemFactory;

	public UpgradeManager() {
		ConfigManager cfg = BetterFurnaces.instance.cfg;
		// The percent is added on top of the fuel's own burn time. Coal's 1600 ticks gain 800 with
		// this upgrade and 1600 with the Advanced one.
		itemEnder = new ItemFuelUpgrade(cfg.getID("Ender_Upgrade"), "ender", 50);
		itemOre = new ItemOreUpgrade(cfg.getID("Ore_Upgrade"), "ore", 2);
		itemStorage = new ItemStorageUpgrade(cfg.getID("Storage_Upgrade"), "storage");
		// A plain ItemUpgrade with no screen: its only effect comes from being listed in
		// LiquidFuels.upgrades below.
		itemLiquid = new ItemUpgrade(cfg.getID("Liquid_Upgrade"), "liquid", 0);
		itemAdvEnder = new ItemFuelUpgrade(cfg.getID("Advanced_Ender_Upgrade"), "advender", 100);
		itemAdvOre = new ItemOreUpgrade(cfg.getID("Advanced_Ore_Upgrade"), "advore", 3);
		itemColor = new ItemColorUpgrade(cfg.getID("Color_Upgrade"), "color");
		itemOutput = new ItemAutoUpgrade(cfg.getID("Auto_Output_Upgrade"), "output", 1);
		itemInput = new ItemAutoUpgrade(cfg.getID("Auto_Input_Upgrade"), "input", 2);
		// The last argument picks both the GUI and the behaviour: 1 only outputs, 2 only pulls
		// smeltables, and 3 does both and also pulls fuel.
		itemFactory = new ItemAutoUpgrade(cfg.getID("Factory_Upgrade"), "factory", 3);

		// lava bucket's 20000 ticks for 1000 mB
		LiquidFuels.fuels.add(new LiquidFuels(new FluidStack(FluidRegistry.LAVA, FluidContainerRegistry.BUCKET_VOLUME), itemLiquid, 20000));
		LiquidFuels.upgrades.add(itemLiquid);
	}
}
