package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft 1.6.4's CraftingManager (host): the crafting list. */
public class CraftingManager {
	private static final CraftingManager instance = new CraftingManager();
	private final List recipes = new ArrayList();

	public static CraftingManager getInstance() {
		return instance;
	}

	public List getRecipeList() {
		return recipes;
	}

	/** Reads rows of characters, then character and ingredient (item, block or stack) pairs. */
	public ShapedRecipes addRecipe(ItemStack output, Object... recipe) {
		List<String> rows = new ArrayList<String>();
		int i = 0;
		// Row strings only; the game also accepts a String array.
		while (recipe[i] instanceof String)
			rows.add((String) recipe[i++]);
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; i < recipe.length; i += 2) {
			Object in = recipe[i + 1];
			// A block gets damage 0; the game uses wildcard damage.
			keys.put((Character) recipe[i], in instanceof Item ? new ItemStack((Item) in)
					: in instanceof Block ? new ItemStack((Block) in, 1, 0) : (ItemStack) in);
		}
		int width = rows.get(0).length();
		ItemStack[] items = new ItemStack[width * rows.size()];
		for (int r = 0; r < rows.size(); r++)
			for (int c = 0; c < width; c++)
				items[r * width + c] = keys.get(rows.get(r).charAt(c));
		ShapedRecipes shaped = new ShapedRecipes(width, rows.size(), items, output);
		recipes.add(shaped);
		return shaped;
	}
}
