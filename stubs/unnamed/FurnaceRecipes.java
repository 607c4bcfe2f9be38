package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.6.4's FurnaceRecipes (host): smelting results by input id. */
public class FurnaceRecipes {
	private static final FurnaceRecipes instance = new FurnaceRecipes();
	private final Map<Integer, ItemStack> results = new HashMap<Integer, ItemStack>();

	private FurnaceRecipes() {
		addSmelting(Block.oreIron.blockID, new ItemStack(Item.ingotIron));
	}

	public static FurnaceRecipes smelting() {
		return instance;
	}

	public void addSmelting(int id, ItemStack result) {
		results.put(id, result);
	}

	public ItemStack getSmeltingResult(ItemStack input) {
		ItemStack result = input == null ? null : results.get(input.itemID);
		// Returns a copy; the game hands back the stored stack itself.
		return result == null ? null : result.copy();
	}
}
