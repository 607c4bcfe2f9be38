package brinorex.mods.betterfurnaces.upgrades;

import brinorex.api.betterfurnaces.IBetterFurnace;

import net.minecraftforge.common.ForgeDirection;

import unnamed.FurnaceRecipes;
import unnamed.IInventory;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.TileEntity;
import unnamed.TileEntityFurnace;

/** Auto Output (GUI 1), Auto Input (GUI 2) and Factory (GUI 3, both and fuel): each tick the outputs go
 * into the inventory on the Out side, smeltables come from the In side and fuel from the Fin side,
 * the sides as set in the screen*/
public class ItemAutoUpgrade extends ItemUpgrade {
	public ItemAutoUpgrade(int id, String name, int gui) {
		super(id, name, gui);
	}

	@Override
	public void updateTick(IBetterFurnace furnace, int index) {
		ItemStack upgrade = furnace.getStackInSlot(index);
		// Without NBT every missing byte reads 0, which ForgeDirection takes as down.
		NBTTagCompound dirs = upgrade.hasTagCompound() ? upgrade.getTagCompound().getCompoundTag("Factory") : new NBTTagCompound();
		// Output (1) and Factory (3) push the outputs; Input (2) does not.
		if (gui != 2) {
			IInventory out = inventoryAt(furnace, dirs.getByte("Out"));
			// Output slots 4 and 5 each keep what put could not move, or null once all of it
			// moved.
			for (int slot = 4; out != null && slot < 6; ++slot)
				furnace.setInventorySlotContents(slot, put(out, furnace.getStackInSlot(slot)));
		}
		// Input (2) and Factory (3) pull smeltables into input slot 1.
		if (gui != 1)
			pull(furnace, inventoryAt(furnace, dirs.getByte("In")), 1, false);
		// Only the Factory pulls fuel, into fuel slot 3.
		if (gui == 3)
			pull(furnace, inventoryAt(furnace, dirs.getByte("Fin")), 3, true);
	}

	private IInventory inventoryAt(IBetterFurnace furnace, int side) {
		ForgeDirection dir = ForgeDirection.getOrientation(side);
		// Positions are truncated to int before the side offset is added.
		TileEntity tile = furnace.getWorldObj().getBlockTileEntity((int)furnace.getXPos() + dir.offsetX, (int)furnace.getYPos() + dir.offsetY, (int)furnace.getZPos() + dir.offsetZ);
		return tile instanceof IInventory ? (IInventory)tile : null;
	}

	/** Moves smeltables (or fuel) from the inventory into the furnace slot*/
	private void pull(IBetterFurnace furnace, IInventory from, int slot, boolean fuel) {
		// A null inventory means nothing usable is on that side, and the loop does not run.
		for (int i = 0; from != null && i < from.getSizeInventory(); ++i) {
			ItemStack stack = from.getStackInSlot(i);
			// Only vanilla smeltables or vanilla fuels move, and the source slot keeps what fit
			// leaves over.
			if (stack != null && (fuel ? TileEntityFurnace.isItemFuel(stack) : FurnaceRecipes.smelting().getSmeltingResult(stack) != null))
				from.setInventorySlotContents(i, furnace.fit(slot, stack));
		}
	}

	/** Puts the stack into the inventory
	 * @return what did not fit*/
	private ItemStack put(IInventory to, ItemStack stack) {
		for (int i = 0; stack != null && i < to.getSizeInventory(); ++i) {
			ItemStack there = to.getStackInSlot(i);
			// An empty slot takes the whole stack unsplit.
			if (there == null) {
				to.setInventorySlotContents(i, stack);
				return null;
			}
			if (there.isItemEqual(stack)) {
				// Room is the smaller stack limit less what is there. With limit 64, 60 there and
				// 10 coming, 4 move and 6 stay.
				int move = Math.min(stack.stackSize, Math.min(to.getInventoryStackLimit(), stack.getMaxStackSize()) - there.stackSize);
				if (move > 0) {
					there.stackSize += move;
					stack.stackSize -= move;
				}
				if (stack.stackSize == 0)
					return null;
			}
		}
		return stack;
	}
}
