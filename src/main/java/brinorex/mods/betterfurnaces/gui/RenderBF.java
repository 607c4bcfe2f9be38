package brinorex.mods.betterfurnaces.gui;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import brinorex.mods.betterfurnaces.core.BlockBetterFurnace;

import org.lwjgl.opengl.GL11;

import unnamed.acf;
import unnamed.aqz;
import unnamed.bfr;

public class RenderBF implements ISimpleBlockRenderingHandler {
	private int id;
	public static float scale = 1;
	public static int atmID;
	/**
	 * True only during the second world pass in renderWorldBlock.
	 */
	public static boolean plain = false;
	
	public RenderBF(int rID) {
		id=rID;
		atmID=rID;
	}
	
	@Override
	public void renderInventoryBlock(aqz block, int metadata, int modelID, bfr renderer) {
		if(block instanceof BlockBetterFurnace){
			// atmID reads 0 while inventory items draw, then returns to the registered id.
			atmID = 0;
			GL11.glScalef(scale, scale, scale);
			renderer.a(block, metadata, 1f);
			atmID = id;
		}
	}

	@Override
	public boolean renderWorldBlock(acf world, int x, int y, int z, aqz block, int modelId, bfr renderer) {
		// Furnaces are drawn twice, the second time with plain set. Only the first pass's result
		// is returned.
		boolean passed = renderer.p(block, x, y, z);
		if(block instanceof BlockBetterFurnace) {
			plain = true;
			renderer.p(block, x, y, z);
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
