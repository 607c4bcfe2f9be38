package unnamed;

/** Stand-in for Minecraft 1.6.4's IRecipe (host): a crafting recipe. */
public interface IRecipe {
	ItemStack getRecipeOutput();
}
