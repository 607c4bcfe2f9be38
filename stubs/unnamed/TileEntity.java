package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.6.4's TileEntity (host), with the id registry used for saving. */
public class TileEntity {
	private static final Map<String, Class<? extends TileEntity>> nameToClass = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> classToName = new HashMap<Class<? extends TileEntity>, String>();

	public World worldObj;
	public int xCoord;
	public int yCoord;
	public int zCoord;

	public static void addMapping(Class<? extends TileEntity> cls, String name) {
		// A repeated name overwrites the old mapping here, where the game throws
		// IllegalArgumentException.
		nameToClass.put(name, cls);
		classToName.put(cls, name);
	}

	/** Makes the tile entity that a saved compound names, as a chunk load does. */
	public static TileEntity createAndLoadEntity(NBTTagCompound nbt) {
		// An unknown id throws RuntimeException here, where the game logs it and returns null.
		try {
			TileEntity tile = nameToClass.get(nbt.getString("id")).newInstance();
			tile.readFromNBT(nbt);
			return tile;
		} catch (Exception e) {
			throw new RuntimeException("Can't load tile entity " + nbt.getString("id"), e);
		}
	}

	public World getWorldObj() {
		return worldObj;
	}

	public void readFromNBT(NBTTagCompound nbt) {
		xCoord = nbt.getInteger("x");
		yCoord = nbt.getInteger("y");
		zCoord = nbt.getInteger("z");
	}

	public void writeToNBT(NBTTagCompound nbt) {
		// An unmapped class writes a null id here, where the game throws.
		nbt.setString("id", classToName.get(getClass()));
		nbt.setInteger("x", xCoord);
		nbt.setInteger("y", yCoord);
		nbt.setInteger("z", zCoord);
	}

	public void updateEntity() {
	}

	public void validate() {
	}

	public int getBlockMetadata() {
		return worldObj.getBlockMetadata(xCoord, yCoord, zCoord);
	}

	public void onInventoryChanged() {
	}

	public Packet getDescriptionPacket() {
		return null;
	}

	public void onDataPacket(INetworkManager net, Packet132TileEntityData pkt) {
	}
}
