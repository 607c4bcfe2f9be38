package cpw.mods.fml.common;

import unnamed.EntityPlayer;

/** Stand-in for FML's IPlayerTracker (host): told when players come and go. */
public interface IPlayerTracker {
	void onPlayerLogin(EntityPlayer player);

	void onPlayerLogout(EntityPlayer player);

	void onPlayerChangedDimension(EntityPlayer player);

	void onPlayerRespawn(EntityPlayer player);
}
