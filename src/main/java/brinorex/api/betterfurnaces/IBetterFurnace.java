package brinorex.api.betterfurnaces;

import unnamed.ISidedInventory;
import unnamed.ItemStack;
import unnamed.World;

/**
 * A furnace of BetterFurnaces, as {@link IBFUpgrade}s and {@link IElectricFuelItem}s see it: its
 * inventory by sides (slots 0 and 1 input, 2 and 3 fuel, 4 and 5 output, 6 to 8 upgrades) and
 * where it stands.
 */
public interface IBetterFurnace extends ISidedInventory {
	/**
	 * ItemAutoUpgrade casts these positions to int to find the blocks next to the furnace.
	 */
	World getWorldObj();

	double getXPos();

	double getYPos();

	double getZPos();

	/** Tries to add the stack to the given slot
	 * @return The stack which remains after adding it*/
	ItemStack fit(int slot, ItemStack stack);
}
