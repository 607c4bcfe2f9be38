package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IPlayerTracker;

import java.util.ArrayList;
import java.util.List;

import unnamed.Block;
import unnamed.CraftingManager;
import unnamed.EntityPlayer;
import unnamed.IRecipe;
import unnamed.ItemBlock;
import unnamed.ItemStack;
import unnamed.TileEntity;

/** Stand-in for FML's GameRegistry (host): blocks with their items, tile entities, recipes, player trackers. */
public class GameRegistry {
	private static final List<IPlayerTracker> trackers = new ArrayList<IPlayerTracker>();

	/** Makes the block's item of the given class, as FML does, with the block's id. */
	public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		try {
			// The name is used only in the error, though FML registers the block under it.
			itemClass.getConstructor(int.class).newInstance(block.blockID - 256);
		} catch (Exception e) {
			throw new RuntimeException("Can't make the item of block " + name, e);
		}
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
		TileEntity.addMapping(tileClass, id);
	}

	public static IRecipe addShapedRecipe(ItemStack output, Object... params) {
		return CraftingManager.getInstance().addRecipe(output, params);
	}

	public static void addRecipe(IRecipe recipe) {
		CraftingManager.getInstance().getRecipeList().add(recipe);
	}

	public static void registerPlayerTracker(IPlayerTracker tracker) {
		trackers.add(tracker);
	}

	/** Called by the host when a player joins the server. */
	public static void onPlayerLogin(EntityPlayer player) {
		for (IPlayerTracker tracker : trackers)
			tracker.onPlayerLogin(player);
	}
}
