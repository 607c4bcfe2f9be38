package unnamed;

/** Stand-in for Minecraft 1.6.4's Packet132TileEntityData (host): a tile entity's state for the client. */
public class Packet132TileEntityData extends Packet {
	public int xPosition;
	public int yPosition;
	public int zPosition;
	public int actionType;
	public NBTTagCompound customParam1;

	public Packet132TileEntityData(int x, int y, int z, int actionType, NBTTagCompound nbt) {
		xPosition = x;
		yPosition = y;
		zPosition = z;
		this.actionType = actionType;
		customParam1 = nbt;
	}
}
