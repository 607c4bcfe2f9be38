/*
 * Multiplies the vanilla smelting result of ore-dictionary ores by a fixed factor, and returns
 * null for any other input so the furnace smelts it normally.
 */
package brinorex.mods.betterfurnaces.upgrades;

import brinorex.api.betterfurnaces.IBetterFurnace;

import net.minecraftforge.oredict.OreDictionary;

import unnamed.FurnaceRecipes;
import unnamed.ItemStack;

/** Ore Upgrades: an ore (named ore... in the ore dictionary) smelts into more results*/
public class ItemOreUpgrade extends ItemUpgrade {
	private int multiplier;

	public ItemOreUpgrade(int id, String name, int multiplier) {
		super(id, name, 0);
		this.multiplier = multiplier;
	}

	@Override
	public ItemStack[] getSmeltingResult(ItemStack input, IBetterFurnace furnace) {
		ItemStack result = FurnaceRecipes.smelting().getSmeltingResult(input);
		if (result == null || !OreDictionary.getOreName(OreDictionary.getOreID(input)).startsWith("ore"))
			return null;
		// The recipe result is copied before it is scaled, so the shared recipe stays unchanged.
		// For example, iron ore's one ingot becomes two with multiplier 2.
		result = result.copy();
		result.stackSize *= multiplier;
		return new ItemStack[]{result};
	}
}
