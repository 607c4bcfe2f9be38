package brinorex.api.betterfurnaces;

import unnamed.ItemStack;

/** An item (or the block of an item) that goes into the upgrade slots 6 to 8 of a furnace.
 * index is the slot the upgrade sits in.*/
public interface IBFUpgrade {
	/** A neighbour of the furnace changed*/
	void blockUpdate(IBetterFurnace furnace, int index);

	/** false stops the furnace from smelting*/
	boolean canSmelt(IBetterFurnace furnace);

	/** Before the results go to the output slots; the upgrade may change them*/
	void onSmelting(IBetterFurnace furnace, ItemStack[] results, int index);

	/** After the results went to the output slots*/
	void afterSmelting(IBetterFurnace furnace, ItemStack[] results, int index);

	/** Every server tick*/
	void updateTick(IBetterFurnace furnace, int index);

	/** @return the burn time that is added to fuel, the burn time so far*/
	int getFuelValue(int index, IBetterFurnace furnace, int fuel);

	/** @return the results of smelting input, or null to leave it to the furnace*/
	ItemStack[] getSmeltingResult(ItemStack input, IBetterFurnace furnace);

	/**
	 * Whether getColor tints the furnace. ItemUpgrade answers false with colour -1.
	 * ItemColorUpgrade answers true with the stored colour.
	 */
	boolean changesColor();

	/** The colour of the furnace while this upgrade is in it*/
	int getColor(ItemStack stack);
}
