/*
 * Server-side GUI handler that builds containers: positive IDs give a ContainerUpgrade over the
 * player's inventory with the ID passed in, and other IDs give a ContainerBetterFurnace for the
 * tile entity at the given coordinates.
 */
package brinorex.mods.betterfurnaces.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import brinorex.mods.betterfurnaces.core.TileEntityBetterFurnace;

import unnamed.World;
import unnamed.EntityPlayer;

public class ProxyCommon implements IGuiHandler {
	public ProxyCommon() {
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if (ID > 0) {
			return new ContainerUpgrade(player.inventory, ID);
		} else {
			// The cast expects the tile at x, y, z to be a TileEntityBetterFurnace.
			return new ContainerBetterFurnace((TileEntityBetterFurnace) world.getBlockTileEntity(x, y, z), player.inventory);
		}
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// This side opens no client screen.
		return null;
	}
	
	public int registerRendering() {
		// No renderer is registered here, so 0 is returned.
		return 0;
	}
}
