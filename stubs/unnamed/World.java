package unnamed;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.6.4's World (host): blocks, metadata and tile entities by position,
 * and a tick that updates the tile entities, as the host's world loop does.
 */
public class World implements IBlockAccess {
	/** The offset of each side, in side-number order. */
	static final int[][] SIDES = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
	public final boolean isRemote;
	public final WorldProvider provider = new WorldProvider();
	/** Positions the host was asked to redraw, in order. */
	public final List<String> renderUpdates = new ArrayList<String>();
	private final Map<String, int[]> blocks = new HashMap<String, int[]>();
	private final Map<String, TileEntity> tiles = new HashMap<String, TileEntity>();

	public World(boolean isRemote) {
		this.isRemote = isRemote;
	}

	private static String key(int x, int y, int z) {
		return x + "," + y + "," + z;
	}

	public int getBlockId(int x, int y, int z) {
		int[] b = blocks.get(key(x, y, z));
		return b == null ? 0 : b[0];
	}

	public int getBlockMetadata(int x, int y, int z) {
		int[] b = blocks.get(key(x, y, z));
		return b == null ? 0 : b[1];
	}

	public TileEntity getBlockTileEntity(int x, int y, int z) {
		return tiles.get(key(x, y, z));
	}

	/** Sets the block, makes its tile entity and tells the neighbours. */
	public boolean setBlock(int x, int y, int z, int id, int metadata) {
		blocks.put(key(x, y, z), new int[]{id, metadata});
		tiles.remove(key(x, y, z));
		Block block = Block.blocksList[id];
		if (block != null && block.hasTileEntity(metadata))
			setBlockTileEntity(x, y, z, block.createTileEntity(this, metadata));
		for (int[] s : SIDES) {
			Block neighbour = Block.blocksList[getBlockId(x + s[0], y + s[1], z + s[2])];
			if (neighbour != null)
				neighbour.onNeighborBlockChange(this, x + s[0], y + s[1], z + s[2], id);
		}
		return true;
	}

	public void setBlockTileEntity(int x, int y, int z, TileEntity tile) {
		tile.worldObj = this;
		tile.xCoord = x;
		tile.yCoord = y;
		tile.zCoord = z;
		tiles.put(key(x, y, z), tile);
		tile.validate();
	}

	/** On the server the tile's description packet goes to the clients; a client redraws. */
	public void markBlockForUpdate(int x, int y, int z) {
		TileEntity tile = getBlockTileEntity(x, y, z);
		Packet packet = isRemote || tile == null ? null : tile.getDescriptionPacket();
		if (isRemote)
			markBlockForRenderUpdate(x, y, z);
		else if (packet != null)
			PacketDispatcher.sendPacketToAllAround(x, y, z, 64, provider.dimensionId, packet);
	}

	public void markBlockForRenderUpdate(int x, int y, int z) {
		renderUpdates.add(key(x, y, z));
	}

	/** One world tick: every tile entity's updateEntity, on this world's side. */
	public void tick() {
		Side before = FMLCommonHandler.instance().effectiveSide;
		FMLCommonHandler.instance().effectiveSide = isRemote ? Side.CLIENT : Side.SERVER;
		try {
			for (TileEntity tile : new ArrayList<TileEntity>(tiles.values()))
				tile.updateEntity();
		} finally {
			FMLCommonHandler.instance().effectiveSide = before;
		}
	}
}
