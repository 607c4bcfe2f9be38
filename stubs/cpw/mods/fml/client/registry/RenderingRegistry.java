package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import unnamed.Block;
import unnamed.IBlockAccess;
import unnamed.RenderBlocks;

/** Stand-in for FML's RenderingRegistry (host): block render handlers by render id. */
public class RenderingRegistry {
	private static final RenderingRegistry instance = new RenderingRegistry();
	private static int nextRenderId = 42;
	private final Map<Integer, ISimpleBlockRenderingHandler> handlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

	public static RenderingRegistry instance() {
		return instance;
	}

	public static int getNextAvailableRenderId() {
		return nextRenderId++;
	}

	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) {
		instance.handlers.put(handler.getRenderId(), handler);
	}

	/** The handlers by render id. */
	public Map<Integer, ISimpleBlockRenderingHandler> getHandlers() {
		return handlers;
	}

	public boolean renderWorldBlock(RenderBlocks renderer, IBlockAccess world, int x, int y, int z, Block block, int modelId) {
		// An id with no handler throws a NullPointerException in this stub, while FML returns
		// false.
		return handlers.get(modelId).renderWorldBlock(world, x, y, z, block, modelId, renderer);
	}

	public void renderInventoryBlock(RenderBlocks renderer, Block block, int metadata, int modelId) {
		handlers.get(modelId).renderInventoryBlock(block, metadata, modelId, renderer);
	}
}
