package unnamed;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.6.4's RenderBlocks (host): keeps the icons and tints it was asked to draw. */
public class RenderBlocks {
	public IBlockAccess blockAccess;
	public final List<Icon> icons = new ArrayList<Icon>();
	public final List<Integer> colors = new ArrayList<Integer>();

	public RenderBlocks(IBlockAccess world) {
		blockAccess = world;
	}

	/** Draws a block in the world: a registered handler's render type through it, else a cube. */
	public boolean renderBlockByRenderType(Block block, int x, int y, int z) {
		int type = block.getRenderType();
		// Every nonzero type goes to the registry here; the game draws its own types itself.
		if (type != 0)
			return RenderingRegistry.instance().renderWorldBlock(this, blockAccess, x, y, z, block, type);
		return renderStandardBlock(block, x, y, z);
	}

	public boolean renderStandardBlock(Block block, int x, int y, int z) {
		colors.add(block.colorMultiplier(blockAccess, x, y, z));
		for (int side = 0; side < 6; side++)
			icons.add(block.getBlockTexture(blockAccess, x, y, z, side));
		return true;
	}

	public void renderBlockAsItem(Block block, int metadata, float brightness) {
		int type = block.getRenderType();
		if (type != 0) {
			RenderingRegistry.instance().renderInventoryBlock(this, block, metadata, type);
			return;
		}
		for (int side = 0; side < 6; side++)
			icons.add(block.getIcon(side, metadata));
	}
}
