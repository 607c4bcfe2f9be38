package unnamed;

/** Stand-in for Minecraft 1.6.4's IBlockAccess (host): read access to blocks. */
public interface IBlockAccess {
	int getBlockId(int x, int y, int z);

	int getBlockMetadata(int x, int y, int z);

	TileEntity getBlockTileEntity(int x, int y, int z);
}
