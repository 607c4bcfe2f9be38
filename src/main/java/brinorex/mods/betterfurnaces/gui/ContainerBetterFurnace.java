/*
 * Links a furnace tile's inventory to the player's and keeps the furnace GUI in sync.
 * addCraftingToCrafters sends a new listener the full state and detectAndSendChanges sends
 * updates, as (id, int) progress-bar pairs: ids 0 to 2 for the tile's tick counters, 3 for energy
 * scaled to 16, 4 and 5 for fluid id and amount, and 6 upward for the fluid tag, one byte per id.
 * On the client, updateProgressBar stores them in the tile or in the public fields, and
 * getFluidStack rebuilds the fluid for the GUI. Slot indices depend on tile.storage, and
 * transferStackInSlot mirrors both layouts.
 */
package brinorex.mods.betterfurnaces.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import brinorex.api.betterfurnaces.IBFUpgrade;
import brinorex.api.betterfurnaces.IElectricFuelItem;
import brinorex.mods.betterfurnaces.core.TileEntityBetterFurnace;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraftforge.fluids.FluidStack;

import unnamed.Container;
import unnamed.EntityPlayer;
import unnamed.FurnaceRecipes;
import unnamed.ICrafting;
import unnamed.InventoryPlayer;
import unnamed.ItemStack;
import unnamed.NBTBase;
import unnamed.NBTTagCompound;
import unnamed.Slot;
import unnamed.SlotFurnace;
import unnamed.TileEntityFurnace;

public class ContainerBetterFurnace extends Container {

    /**
     * Furnace being shown; on the client its tick counters are overwritten with the synced values.
     */
    public TileEntityBetterFurnace tile;

    /**
     * Client copy of the energy value, already scaled to 16 on the server, which the GUI draws as
     * a bar height in pixels.
     */
    public int energy;
    /**
     * Client copy of the tank's fluid id; getFluidStack treats 0, the default, or -1 as no fluid.
     */
    public int fluidid;
    public int fluidamount;
    /**
     * Client copy of the tank fluid's serialised tag, rebuilt byte by byte from ids 6 and up; null
     * when no tag bytes have arrived since the last id 4.
     */
    public byte[] fluidnbt = null;

    /**
     * Values last sent, compared in detectAndSendChanges so unchanged counters and energy are not
     * resent.
     */
    private int lastticksrunning;
    private int lastticksburning;
    private int lasttickswouldburn;
    private int lastenergy;
    /**
     * -1 when the tank was empty at the last send; detectAndSendChanges checks it before sending a
     * -1 id.
     */
    private int lastfluidid;
    private int lastfluidamount;
    private byte[] lastfluidnbt;

    public ContainerBetterFurnace(TileEntityBetterFurnace tebf, InventoryPlayer playerInv) {
        tile = tebf;

        // fuel and input slots
        addSlotToContainer(new Slot(tebf, 1, 56, 17));
        // With storage the container indices are 0 and 1 input, 2 and 3 fuel, 4 and 5 output, 6 to
        // 8 upgrades, 9 to 35 inventory and 36 to 44 hotbar; without it they are 0 input, 1 fuel,
        // 2 output, 3 to 5 upgrades, 6 to 32 inventory and 33 to 41 hotbar.
        if (tile.storage) {
            addSlotToContainer(new Slot(tebf, 0, 38, 17));
        }
        addSlotToContainer(new Slot(tebf, 3, 56, 53));
        if (tile.storage) {
            addSlotToContainer(new Slot(tebf, 2, 38, 53));
        }
        // output slots
        addSlotToContainer(new SlotFurnace(playerInv.player, tebf, 4, 116, 35));
        if (tile.storage) {
            addSlotToContainer(new SlotFurnace(playerInv.player, tebf, 5, 134, 35));
        }
        // upgrade slots
        addSlotToContainer(new SlotUpgrade(tebf, 6, 10, 17));
        addSlotToContainer(new SlotUpgrade(tebf, 7, 10, 35));
        addSlotToContainer(new SlotUpgrade(tebf, 8, 10, 53));

        // player inventory slots
        for (int i = 0; i < 3; ++i) {
            for (int m = 0; m < 9; ++m) {
                // Row i, column m maps to player slot m + i*9 + 9, so the main rows use player
                // slots 9 to 35; e.g. row 1, column 2 is slot 20 drawn at x 44, y 102.
                addSlotToContainer(new Slot(playerInv, m + i * 9 + 9, 8 + m * 18, 84 + i * 18));
            }
        }
        // player hotbar slots
        for (int i = 0; i < 9; ++i) {
            addSlotToContainer(new Slot(playerInv, i, 8 + i * 18, 142));
        }

    }

    @Override
    public void addCraftingToCrafters(ICrafting listener) {
        super.addCraftingToCrafters(listener);
        // send progress update
        listener.sendProgressBarUpdate(this, 0, tile.ticksrunning);
        listener.sendProgressBarUpdate(this, 1, tile.ticksburning);
        listener.sendProgressBarUpdate(this, 2, tile.tickswouldburn);
        // send energy update
        listener.sendProgressBarUpdate(this, 3, tile.getEnergyScaled(16));
        // send liquid fuel update
        FluidStack f = tile.tank.getFluid();
        // An empty tank sends nothing, so a fresh client container keeps fluidid 0, which
        // getFluidStack treats as no fluid.
        if (f != null) {
            listener.sendProgressBarUpdate(this, 4, f.fluidID);
            listener.sendProgressBarUpdate(this, 5, f.amount);
            // fluid NBT is sent one byte per progress bar id, starting at 6
            if (f.tag != null) {
                byte[] fnbt = getData(f.tag);
                for (int i = 0; i < fnbt.length; i++) {
                    listener.sendProgressBarUpdate(this, 6 + i, fnbt[i]);
                }
            }
        }

        // Recording what was just sent lets detectAndSendChanges skip unchanged values on its next
        // call.
        lastticksrunning = tile.ticksrunning;
        lastticksburning = tile.ticksburning;
        lasttickswouldburn = tile.tickswouldburn;
        lastenergy = tile.getEnergyScaled(16);
        if (f != null) {
            lastfluidid = f.fluidID;
            lastfluidamount = f.amount;
            if (f.tag != null) {
                lastfluidnbt = getData(f.tag);
            }
        } else {
            // Marking the tank as empty here means detectAndSendChanges sends no -1 id until fluid
            // has appeared and gone again.
            lastfluidid = -1;
        }
    }

    @Override
    public void detectAndSendChanges() {
        super.detectAndSendChanges();
        // send progress update
        FluidStack f = tile.tank.getFluid();
        // Each listener gets the values that differ from the last sent ones; the last values are
        // updated only after the loop, so every listener is compared against the same baseline.
        for (int i = 0; i < this.crafters.size(); i++) {
            ICrafting icrafting = (ICrafting) this.crafters.get(i);

            if (this.lastticksrunning != this.tile.ticksrunning) {
                icrafting.sendProgressBarUpdate(this, 0, this.tile.ticksrunning);
            }
            if (this.lastticksburning != this.tile.ticksburning) {
                icrafting.sendProgressBarUpdate(this, 1, this.tile.ticksburning);
            }
            if (this.lasttickswouldburn != this.tile.tickswouldburn) {
                icrafting.sendProgressBarUpdate(this, 2, this.tile.tickswouldburn);
            }
            // send energy update
            if (this.lastenergy != tile.getEnergyScaled(16)) {
                icrafting.sendProgressBarUpdate(this, 3, tile.getEnergyScaled(16));
            }
            // send liquid fuel update
            if (f != null) {
                icrafting.sendProgressBarUpdate(this, 4, f.fluidID);
                icrafting.sendProgressBarUpdate(this, 5, f.amount);
                if (f.tag != null) {
                    byte[] fnbt = getData(f.tag);
                    for (int j = 0; j < fnbt.length; j++) {
                        icrafting.sendProgressBarUpdate(this, 6 + j, fnbt[j]);
                    }
                }
            } else if (lastfluidid != -1) {
                icrafting.sendProgressBarUpdate(this, 4, -1);
            }
        }

        this.lastticksrunning = this.tile.ticksrunning;
        this.lastticksburning = this.tile.ticksburning;
        this.lasttickswouldburn = this.tile.tickswouldburn;
        this.lastenergy = tile.getEnergyScaled(16);
        if (f != null) {
            lastfluidid = f.fluidID;
            lastfluidamount = f.amount;
            if (f.tag != null) {
                lastfluidnbt = getData(f.tag);
            }
        } else {
            lastfluidid = -1;
        }
    }

    /**
     * Serialises a tag as a named tag; on IOException the trace is printed and whatever bytes were
     * written so far are returned.
     */
    private byte[] getData(NBTBase nbt) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            NBTBase.writeNamedTag(nbt, new DataOutputStream(baos));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }

    /**
     * Inverse of getData: null data gives null, and a read error prints the trace and gives null.
     */
    private NBTTagCompound fromData(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return (NBTTagCompound) NBTBase.readNamedTag(new DataInputStream(new ByteArrayInputStream(data)));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void updateProgressBar(int id, int value) {
        if (id == 0) {
            tile.ticksrunning = value;
        }
        if (id == 1) {
            tile.ticksburning = value;
        }
        if (id == 2) {
            tile.tickswouldburn = value;
        }
        if (id == 3) {
            energy = value;
        }
        if (id == 4) {
            fluidid = value;
            // a fluid's tag bytes follow its id, so the old ones are dropped
            fluidnbt = null;
        }
        if (id == 5) {
            fluidamount = value;
        }
        // The array grows to fit the highest index seen and keeps earlier bytes, e.g. with a
        // 3-byte array, id 10 sets index 4 and grows it to 5 bytes with index 3 left at 0.
        if (id >= 6) {
            int i = id - 6;
            if (fluidnbt == null) {
                fluidnbt = new byte[0];
            }
            if (fluidnbt.length <= i) {
                byte[] old = fluidnbt;
                fluidnbt = new byte[i + 1];
                for (int j = 0; j < old.length; j++) {
                    fluidnbt[j] = old[j];
                }
            }
            // Each byte was sign-extended into an int for sending, and the cast restores it, e.g.
            // -56 stays -56.
            fluidnbt[i] = (byte) value;
        }
    }

    /**
     * Rebuilds the synced fluid for the GUI, decoding fluidnbt again on each call; returns null
     * when fluidid is 0 or negative.
     */
    public FluidStack getFluidStack() {
        if (fluidid <= 0) {
            return null;
        }
        return new FluidStack(fluidid, fluidamount, fromData(fluidnbt));
    }

    @Override
    public boolean canInteractWith(EntityPlayer player) {
        return tile.isUseableByPlayer(player);
    }

    @Override
    public ItemStack transferStackInSlot(EntityPlayer player, int slotIndex) {
        ItemStack result = null;
        final Slot slot = (Slot) inventorySlots.get(slotIndex);
        if (slot != null && slot.getHasStack()) {
            final ItemStack stack = slot.getStack();
            result = stack.copy();
            if (tile.storage) {
                // Output goes to player slots 9 to 44, filled from the hotbar end because reverse
                // is true.
                if (slotIndex == 4 || slotIndex == 5) { //if output slots
                    if (!mergeItemStack(stack, 9, 45, true)) { //move item to player inventory + hotbar slots
                        return null;
                    }
                    slot.onSlotChange(stack, result);
                } else if (slotIndex > 8) { //if in player inventory or hotbar
                    // The checks run in order, so an item that both smelts and burns goes to the
                    // input slots only, never to fuel.
                    if (FurnaceRecipes.smelting().getSmeltingResult(stack) != null) { //if smeltable
                        if (!mergeItemStack(stack, 0, 2, false)) { //move item to smelting slots
                            return null;
                        }
                    } else if (TileEntityFurnace.isItemFuel(stack) || stack.getItem() instanceof IElectricFuelItem) { //if fuel or power
                        if (!mergeItemStack(stack, 2, 4, false)) { //move into slots
                            return null;
                        }
                    } else if (stack.getItem() instanceof IBFUpgrade) { //if upgrade
                        if (!mergeItemStack(stack, 6, 9, false)) { //move into slots
                            return null;
                        }
                    } else if (slotIndex >= 9 && slotIndex < 36) {
                        if (!mergeItemStack(stack, 36, 45, false)) {
                            return null;
                        }
                    } else if (slotIndex >= 36 && slotIndex < 45 && !mergeItemStack(stack, 9, 36, false)) {
                        return null;
                    }
                } else if (!mergeItemStack(stack, 9, 45, false)) { //move item to player inventory + hotbar slots
                    return null;
                }
            } else {
                // Without storage the output is index 2 and every range shifts down; e.g. a fuel
                // item that does not smelt, clicked in container slot 10, can only go to index 1.
                if (slotIndex == 2) { //if output slots
                    if (!mergeItemStack(stack, 6, 42, true)) { //move item to player inventory + hotbar slots
                        return null;
                    }
                    slot.onSlotChange(stack, result);
                } else if (slotIndex > 5) { //if in player inventory or hotbar
                    if (FurnaceRecipes.smelting().getSmeltingResult(stack) != null) { //smeltables
                        if (!mergeItemStack(stack, 0, 1, false)) { //move item to smelting slots
                            return null;
                        }
                    } else if (TileEntityFurnace.isItemFuel(stack) || stack.getItem() instanceof IElectricFuelItem) { //if fuel or power
                        if (!mergeItemStack(stack, 1, 2, false)) { //move into slots
                            return null;
                        }
                    } else if (stack.getItem() instanceof IBFUpgrade) { //if upgrade
                        if (!mergeItemStack(stack, 3, 6, false)) { //move into slots
                            return null;
                        }
                    } else if (slotIndex >= 6 && slotIndex < 33) {
                        if (!mergeItemStack(stack, 33, 42, false)) {
                            return null;
                        }
                    } else if (slotIndex >= 33 && slotIndex < 42 && !mergeItemStack(stack, 6, 33, false)) {
                        return null;
                    }
                } else if (!mergeItemStack(stack, 6, 42, false)) { //move item to player inventory + hotbar slots
                    return null;
                }
            }

            // An emptied slot is cleared; otherwise the slot is marked as changed.
            if (stack.stackSize == 0) {
                slot.putStack(null);
            } else {
                slot.onSlotChanged();
            }

            // An unchanged size means nothing fit, so null ends the transfer.
            if (stack.stackSize == result.stackSize) {
                return null;
            }
            // Runs the slot's pickup hook for the moved items, which matters for the SlotFurnace
            // output slots.
            slot.onPickupFromSlot(player, stack);
        }
        return result;
    }
}
