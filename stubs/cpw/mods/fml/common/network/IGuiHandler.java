package cpw.mods.fml.common.network;

import unnamed.EntityPlayer;
import unnamed.World;

/** Stand-in for FML's IGuiHandler (host): builds a mod's containers and screens by id. */
public interface IGuiHandler {
	Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);

	Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);
}
