package unnamed;

/** Stand-in for Minecraft 1.6.4's ItemBlock (host): the item that places its block. */
public class ItemBlock extends Item {
	private final int blockID;

	public ItemBlock(int id) {
		super(id);
		blockID = id + 256;
	}

	public int getBlockID() {
		return blockID;
	}

	@Override
	public String getUnlocalizedName() {
		return Block.blocksList[blockID].getUnlocalizedName();
	}

	/** Places the block against the clicked side, as the host does for a right-click on a block. */
	@Override
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (stack.stackSize == 0)
			return false;
		x += World.SIDES[side][0];
		y += World.SIDES[side][1];
		z += World.SIDES[side][2];
		// Air only here; Minecraft also places into replaceable blocks.
		if (world.getBlockId(x, y, z) != 0)
			return false;
		world.setBlock(x, y, z, blockID, getMetadata(stack.getItemDamage()));
		Block.blocksList[blockID].onBlockPlacedBy(world, x, y, z, player, stack);
		--stack.stackSize;
		return true;
	}
}
