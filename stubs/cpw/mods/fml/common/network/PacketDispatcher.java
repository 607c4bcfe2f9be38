package cpw.mods.fml.common.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import unnamed.EntityPlayer;
import unnamed.Minecraft;
import unnamed.NBTTagCompound;
import unnamed.NetHandler;
import unnamed.Packet;
import unnamed.Packet131MapData;
import unnamed.Packet132TileEntityData;
import unnamed.TileEntity;

/**
 * Stand-in for FML's PacketDispatcher (host). Client and server run in one process here, so a
 * packet is handled at once on the other side: a tiny packet by the mod's tiny-packet handler,
 * with the receiving (or sending) player; a copy of a tile's description packet by that tile in the
 * client's world.
 */
public class PacketDispatcher {
	public static Packet getTinyPacket(Object mod, short tag, byte[] data) {
		return new Packet131MapData(NetworkRegistry.instance().getNetworkId(mod), tag, data);
	}

	public static void sendPacketToPlayer(Packet packet, Player player) {
		EntityPlayer to = (EntityPlayer) player;
		deliver(packet, to.peer != null ? to.peer : to, Side.CLIENT);
	}

	/** From the client's player to its player on the server. */
	public static void sendPacketToServer(Packet packet) {
		deliver(packet, Minecraft.getMinecraft().thePlayer.peer, Side.SERVER);
	}

	/** To the client, when its world is in that dimension. */
	public static void sendPacketToAllAround(double x, double y, double z, double range, int dimension, Packet packet) {
		Minecraft mc = Minecraft.getMinecraft();
		// Position and range are ignored here. FML sends only to players within range of the
		// point.
		if (mc != null && mc.theWorld != null && mc.theWorld.provider.dimensionId == dimension)
			deliver(packet, mc.thePlayer, Side.CLIENT);
	}

	private static void deliver(Packet packet, EntityPlayer player, Side side) {
		Side before = FMLCommonHandler.instance().effectiveSide;
		FMLCommonHandler.instance().effectiveSide = side;
		try {
			if (packet instanceof Packet131MapData) {
				Packet131MapData tiny = (Packet131MapData) packet;
				NetworkRegistry.instance().getTinyPacketHandler(tiny.itemID).handle(new NetHandler(player), tiny);
			} else if (packet instanceof Packet132TileEntityData) {
				Packet132TileEntityData data = (Packet132TileEntityData) packet;
				TileEntity tile = Minecraft.getMinecraft().theWorld.getBlockTileEntity(data.xPosition, data.yPosition, data.zPosition);
				if (tile != null)
					tile.onDataPacket(null, new Packet132TileEntityData(data.xPosition, data.yPosition, data.zPosition, data.actionType, (NBTTagCompound) data.customParam1.copy()));
			}
		} finally {
			FMLCommonHandler.instance().effectiveSide = before;
		}
	}
}
