/*
 * Client-side GUI handler: it gets the container from the common handler and wraps it in the
 * matching screen, upgrade screen for positive IDs and furnace screen otherwise, and registers the
 * block renderer.
 */
package brinorex.mods.betterfurnaces.gui;

import cpw.mods.fml.client.registry.RenderingRegistry;

import unnamed.World;
import unnamed.EntityPlayer;

public class ProxyClient extends ProxyCommon {
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return super.getServerGuiElement(ID, player, world, x, y, z);
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// Uses the same ID > 0 split as ProxyCommon, so each cast matches the container built
		// there.
		if (ID > 0) {
			return new GuiUpgrade((ContainerUpgrade) getServerGuiElement(ID, player, world, x, y, z));
		} else {
			return new GuiBetterFurnace((ContainerBetterFurnace) getServerGuiElement(ID, player, world, x, y, z));
		}
	}

	@Override
	public int registerRendering() {
		// The new render id goes to RenderBF, which keeps it, and back to the caller.
		int rID = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(new RenderBF(rID));
		return rID;
	}
}
