package brinorex.mods.betterfurnaces;

import cpw.mods.fml.common.network.ITinyPacketHandler;

import brinorex.mods.betterfurnaces.gui.ContainerUpgrade;

import unnamed.NetHandler;
import unnamed.Packet131MapData;

/** Receives the tiny packets: 0 the server's recipe settings on the client, 1 an upgrade's NBT on the server.*/
public class PacketHandler implements ITinyPacketHandler {
	public void handle(NetHandler handler, Packet131MapData mapData) {
		// Packet 1 only acts while the sender has an upgrade screen open; otherwise it is dropped.
		if (mapData.uniqueID == 0)
			BetterFurnaces.instance.cfg.loadServerConfig(mapData.itemData);
		else if (mapData.uniqueID == 1 && handler.getPlayer().openContainer instanceof ContainerUpgrade)
			((ContainerUpgrade) handler.getPlayer().openContainer).recieveNBTData(mapData.itemData);
	}
}
