package brinorex.mods.betterfurnaces.upgrades;

import unnamed.ItemStack;

/** Color Upgrade: the furnace takes the colour set in its screen (GUI 4)*/
public class ItemColorUpgrade extends ItemUpgrade {
	public ItemColorUpgrade(int id, String name) {
		super(id, name, 4);
	}

	@Override
	public boolean changesColor() {
		return true;
	}

	@Override
	public int getColor(ItemStack stack) {
		// Without a stored Color this gives white, not -1, so it still counts as a colour.
		if (stack.hasTagCompound() && stack.getTagCompound().hasKey("Color"))
			return stack.getTagCompound().getInteger("Color");
		return 0xFFFFFF;
	}
}
