package unnamed;

/** Stand-in for Minecraft 1.6.4's Item (host), with Forge's container items. */
public class Item {
	public static final Item[] itemsList = new Item[32000];

	public static final Item coal = new Item(7);
	public static final Item diamond = new Item(8);
	public static final Item ingotIron = new Item(9);
	public static final Item ingotGold = new Item(10);
	public static final Item flint = new Item(62);
	public static final Item bucketEmpty = new Item(69).setMaxStackSize(16);
	public static final Item bucketWater = new Item(70).setMaxStackSize(1).setContainerItem(bucketEmpty);
	public static final Item bucketLava = new Item(71).setMaxStackSize(1).setContainerItem(bucketEmpty);
	public static final Item enderPearl = new Item(112).setMaxStackSize(16);
	public static final Item ghastTear = new Item(114);
	public static final Item eyeOfEnder = new Item(125);

	/** Every block has its item. */
	static {
		for (Block block : Block.blocksList)
			if (block != null)
				new ItemBlock(block.blockID - 256);
	}

	public final int itemID;
	protected int maxStackSize = 64;
	private Item containerItem;
	private String unlocalizedName = "";
	private String iconString;
	protected Icon itemIcon;

	public Item(int id) {
		itemID = 256 + id;
		// Overwrites a taken id silently; Minecraft prints a conflict first.
		itemsList[itemID] = this;
	}

	public Item setMaxStackSize(int size) {
		maxStackSize = size;
		return this;
	}

	public int getItemStackLimit() {
		return maxStackSize;
	}

	public Item setContainerItem(Item item) {
		containerItem = item;
		return this;
	}

	public ItemStack getContainerItemStack(ItemStack stack) {
		return containerItem == null ? null : new ItemStack(containerItem);
	}

	public Item setUnlocalizedName(String name) {
		unlocalizedName = name;
		return this;
	}

	public String getUnlocalizedName() {
		return "item." + unlocalizedName;
	}

	public String getUnlocalizedName(ItemStack stack) {
		return getUnlocalizedName();
	}

	public Item setTextureName(String name) {
		iconString = name;
		return this;
	}

	public void registerIcons(IconRegister register) {
		// Skips an item with no texture name; Minecraft registers a missing-icon name for it.
		if (iconString != null)
			itemIcon = register.registerIcon(iconString);
	}

	public Icon getIconFromDamage(int damage) {
		return itemIcon;
	}

	public int getMetadata(int damage) {
		return 0;
	}

	public int getColorFromItemStack(ItemStack stack, int pass) {
		return 0xFFFFFF;
	}

	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}
}
