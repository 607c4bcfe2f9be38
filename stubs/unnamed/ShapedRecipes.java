package unnamed;

/** Stand-in for Minecraft 1.6.4's ShapedRecipes (host): a grid of ingredients and its output. */
public class ShapedRecipes implements IRecipe {
	public final int recipeWidth;
	public final int recipeHeight;
	public final ItemStack[] recipeItems;
	private final ItemStack recipeOutput;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
		recipeWidth = width;
		recipeHeight = height;
		recipeItems = items;
		recipeOutput = output;
	}

	public ItemStack getRecipeOutput() {
		return recipeOutput;
	}
}
