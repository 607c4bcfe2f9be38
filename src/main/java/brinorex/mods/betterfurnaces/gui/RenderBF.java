/*
 * Block rendering handler for the furnace block: inventory drawing scales by the shared static
 * scale and renders the block as an item, and world drawing renders the standard block a second
 * time with the static plain flag set. The static fields are shared with other classes, such as
 * the GUI preview setting scale to 2.
 */
package brinorex.mods.betterfurnaces.gui;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import brinorex.mods.betterfurnaces.core.BlockBetterFurnace;

import org.lwjgl.opengl.GL11;

import unnamed.IBlockAccess;
import unnamed.Block;
import unnamed.RenderBlocks;

public class RenderBF implements ISimpleBlockRenderingHandler {
	private int id;
	public static float scale = 1;
	public static int atmID;
	/**
	 * True only during the second world pass for a BlockBetterFurnace.
	 */
	public static boolean plain = false;
	
	public RenderBF(int rID) {
		id=rID;
		atmID=rID;
	}
	
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer) {
		if(block instanceof BlockBetterFurnace){
			// atmID is 0 only while renderBlockAsItem runs and is set back to this handler's id
			// afterwards.
			atmID = 0;
			GL11.glScalef(scale, scale, scale);
			renderer.renderBlockAsItem(block, metadata, 1f);
			atmID = id;
		}
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		// The result of the first pass is what gets returned; the second pass does not change it.
		boolean passed = renderer.renderStandardBlock(block, x, y, z);
		if(block instanceof BlockBetterFurnace) {
			plain = true;
			renderer.renderStandardBlock(block, x, y, z);
			plain = false;
		}
		
		return passed;
	}

	@Override
	public boolean shouldRender3DInInventory() {
		return true;
	}

	@Override
	public int getRenderId() {
		return id;
	}

}
