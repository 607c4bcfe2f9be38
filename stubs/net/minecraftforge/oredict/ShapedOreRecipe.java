package net.minecraftforge.oredict;

import unnamed.IRecipe;
import unnamed.ItemStack;

/**
 * Stand-in for Forge's ShapedOreRecipe (host): a shaped recipe whose ingredients may be ore
 * names. Nothing here crafts, so it keeps the recipe as given.
 */
public class ShapedOreRecipe implements IRecipe {
	private final ItemStack output;
	private final Object[] recipe;

	public ShapedOreRecipe(ItemStack result, Object... recipe) {
		output = result.copy();
		this.recipe = recipe;
	}

	public ItemStack getRecipeOutput() {
		return output;
	}
}
