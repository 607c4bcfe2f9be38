package unnamed;

/** Stand-in for Minecraft 1.6.4's BlockContainer (host): a block with a tile entity. */
public abstract class BlockContainer extends Block {
	protected BlockContainer(int id, Material material) {
		super(id, material);
	}

	public abstract TileEntity createNewTileEntity(World world);

	@Override
	public boolean hasTileEntity(int metadata) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, int metadata) {
		return createNewTileEntity(world);
	}
}
