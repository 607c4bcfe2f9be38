package unnamed;

/** Stand-in for Minecraft 1.6.4's ItemStack (host). */
public class ItemStack {
	public int itemID;
	public int stackSize;
	private int itemDamage;
	public NBTTagCompound stackTagCompound;

	public ItemStack(Item item) {
		this(item.itemID, 1, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this(item.itemID, size, damage);
	}

	public ItemStack(Block block, int size, int damage) {
		this(block.blockID, size, damage);
	}

	public ItemStack(int id, int size, int damage) {
		itemID = id;
		stackSize = size;
		itemDamage = damage;
	}

	public Item getItem() {
		return Item.itemsList[itemID];
	}

	public int getItemDamage() {
		return itemDamage;
	}

	public int getMaxStackSize() {
		return getItem().getItemStackLimit();
	}

	public boolean isItemEqual(ItemStack other) {
		return other != null && itemID == other.itemID && itemDamage == other.itemDamage;
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(itemID, stackSize, itemDamage);
		if (stackTagCompound != null)
			copy.stackTagCompound = (NBTTagCompound) stackTagCompound.copy();
		return copy;
	}

	public ItemStack splitStack(int amount) {
		ItemStack split = copy();
		split.stackSize = amount;
		stackSize -= amount;
		return split;
	}

	public boolean hasTagCompound() {
		return stackTagCompound != null;
	}

	public NBTTagCompound getTagCompound() {
		return stackTagCompound;
	}

	public void setTagInfo(String key, NBTBase tag) {
		if (stackTagCompound == null)
			stackTagCompound = new NBTTagCompound();
		stackTagCompound.setTag(key, tag);
	}

	public String getUnlocalizedName() {
		return getItem().getUnlocalizedName(this);
	}

	/** A name given on the anvil, kept under display/Name. */
	public ItemStack setItemName(String name) {
		// Replaces the display compound; the game keeps its other keys and sets Name in it.
		NBTTagCompound display = new NBTTagCompound();
		display.setString("Name", name);
		setTagInfo("display", display);
		return this;
	}

	public boolean hasDisplayName() {
		return stackTagCompound != null && stackTagCompound.getCompoundTag("display").hasKey("Name");
	}

	public String getDisplayName() {
		// No tag throws and no fallback; the game falls back to the item's own name.
		return stackTagCompound.getCompoundTag("display").getString("Name");
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		// Id and damage go in as ints; the game writes shorts.
		nbt.setInteger("id", itemID);
		nbt.setByte("Count", (byte) stackSize);
		nbt.setInteger("Damage", itemDamage);
		if (stackTagCompound != null)
			nbt.setTag("tag", stackTagCompound);
		return nbt;
	}

	public static ItemStack loadItemStackFromNBT(NBTTagCompound nbt) {
		ItemStack stack = new ItemStack(nbt.getInteger("id"), nbt.getByte("Count"), nbt.getInteger("Damage"));
		if (nbt.hasKey("tag"))
			stack.stackTagCompound = nbt.getCompoundTag("tag");
		return stack.getItem() == null ? null : stack;
	}
}
