package cpw.mods.fml.common.network;

import unnamed.NetHandler;
import unnamed.Packet131MapData;

/** Stand-in for FML's ITinyPacketHandler (host): receives a mod's tiny packets. */
public interface ITinyPacketHandler {
	void handle(NetHandler handler, Packet131MapData mapData);
}
