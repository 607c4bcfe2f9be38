package unnamed;

/** Stand-in for Minecraft 1.6.4's Block (host), with Forge's additions that the mod uses. */
public class Block {
	public static final Block[] blocksList = new Block[4096];
	public static final boolean[] opaqueCubeLookup = new boolean[4096];

	public static final Block stone = new Block(1, Material.rock);
	public static final Block oreIron = new Block(15, Material.rock).setUnlocalizedName("oreIron");
	public static final Block glass = new Block(20, Material.glass);
	public static final Block blockLapis = new Block(22, Material.rock);
	public static final Block pistonBase = new Block(33, Material.rock);
	public static final Block obsidian = new Block(49, Material.rock);
	public static final Block chest = new Block(54, Material.wood) {
		@Override
		public boolean isOpaqueCube() {
			return false;
		}
	};

	public final int blockID;
	public final Material blockMaterial;
	private String unlocalizedName = "";

	public Block(int id, Material material) {
		blockID = id;
		blockMaterial = material;
		// Overwrites any block already at this id; the game throws instead.
		blocksList[id] = this;
		opaqueCubeLookup[id] = isOpaqueCube();
	}

	public boolean isOpaqueCube() {
		return blockMaterial.opaque;
	}

	public Block setUnlocalizedName(String name) {
		unlocalizedName = name;
		return this;
	}

	public String getUnlocalizedName() {
		return "tile." + unlocalizedName;
	}

	/**
	 * Registers nothing; the game registers the block's texture here.
	 */
	public void registerIcons(IconRegister register) {
	}

	/**
	 * Always null here; the game returns the icon set by registerIcons.
	 */
	public Icon getIcon(int side, int metadata) {
		return null;
	}

	public Icon getBlockTexture(IBlockAccess world, int x, int y, int z, int side) {
		return getIcon(side, world.getBlockMetadata(x, y, z));
	}

	public int colorMultiplier(IBlockAccess world, int x, int y, int z) {
		return 0xFFFFFF;
	}

	public int getRenderType() {
		return 0;
	}

	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		return 0;
	}

	public boolean hasTileEntity(int metadata) {
		return false;
	}

	public TileEntity createTileEntity(World world, int metadata) {
		return null;
	}

	public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
	}

	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborID) {
	}
}
