/*
 * Furnace-tile slot that accepts only upgrade items (an IBFUpgrade item, or an ItemBlock whose
 * block is an IBFUpgrade) and marks the tile's block for a render update whenever its contents
 * change.
 */
package brinorex.mods.betterfurnaces.gui;

import brinorex.api.betterfurnaces.IBFUpgrade;
import brinorex.mods.betterfurnaces.core.TileEntityBetterFurnace;

import unnamed.Block;
import unnamed.Slot;
import unnamed.ItemStack;
import unnamed.ItemBlock;

public class SlotUpgrade extends Slot {
	/**
	 * Kept for its world and coordinates in onSlotChanged.
	 */
	TileEntityBetterFurnace tile;

    public SlotUpgrade(TileEntityBetterFurnace tebf, int slot, int x, int y) {
        super(tebf, slot, x, y);
        tile = tebf;
    }

    public boolean isItemValid(ItemStack stack) {

        // A null stack is rejected; for item blocks the block is looked up in Block.blocksList by
        // the item's block ID.
        if (stack != null && (stack.getItem() instanceof IBFUpgrade || (stack.getItem() instanceof ItemBlock && Block.blocksList[((ItemBlock) stack.getItem()).getBlockID()] instanceof IBFUpgrade)))
            return true;

        return false;
    }
    
    public void onSlotChanged() {
    	// Calls tile.worldObj.markBlockForRenderUpdate on the tile's coordinates before the base slot-change handling.
    	tile.worldObj.markBlockForRenderUpdate(tile.xCoord, tile.yCoord, tile.zCoord);
    	super.onSlotChanged();
    }
}
