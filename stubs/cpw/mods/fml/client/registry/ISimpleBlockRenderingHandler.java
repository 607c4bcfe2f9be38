package cpw.mods.fml.client.registry;

import unnamed.Block;
import unnamed.IBlockAccess;
import unnamed.RenderBlocks;

/** Stand-in for FML's ISimpleBlockRenderingHandler (host): draws blocks of one render type. */
public interface ISimpleBlockRenderingHandler {
	void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer);

	boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer);

	boolean shouldRender3DInInventory();

	int getRenderId();
}
