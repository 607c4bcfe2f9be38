/*
 * Shows the item in the player's selected hotbar slot in one locked slot and copies that item's
 * tag from client to server. On the client, each detectAndSendChanges call serialises the held
 * item's tag and sends it as a tiny packet with id 1. recieveNBTData decodes such bytes and
 * replaces the held stack's tag.
 */
package brinorex.mods.betterfurnaces.gui;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;

import brinorex.mods.betterfurnaces.BetterFurnaces;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.Container;
import unnamed.EntityPlayer;
import unnamed.InventoryPlayer;
import unnamed.ItemStack;
import unnamed.NBTBase;
import unnamed.NBTTagCompound;
import unnamed.Packet;

public class ContainerUpgrade extends Container {

    public int id;
    public InventoryPlayer inv;

    public ContainerUpgrade(InventoryPlayer playerInv, int ID) {
        id = ID;
        inv = playerInv;
        // locked slot showing the held item
        addSlotToContainer(new SlotDisabled(playerInv, playerInv.currentItem, 154, 6));

    }

    @Override
    public boolean canInteractWith(EntityPlayer entityplayer) {
        // Always stays open; no distance or tile check applies.
        return true;
    }

    @Override
    public ItemStack transferStackInSlot(EntityPlayer player, int slotIndex) {
        // A shift-click returns the stack without moving it.
        return getSlot(slotIndex).getStack();
    }

    @Override
    public void detectAndSendChanges() {
        super.detectAndSendChanges();
        // The packet goes out on every call while the held stack has a tag, not only when it
        // changes; an untagged item sends nothing.
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
            ItemStack stack = getSlot(0).getStack();
            if (stack.hasTagCompound()) {
                Packet packet = PacketDispatcher.getTinyPacket(BetterFurnaces.instance, (short) 1, getData(stack.getTagCompound()));
                PacketDispatcher.sendPacketToServer(packet);
            }
        }
    }

    public void recieveNBTData(byte[] data) {
        ItemStack stack = getSlot(0).getStack();
        // Replaces the whole tag; null data or a read error leaves the stack with no tag.
        stack.stackTagCompound = fromData(data);
    }

    /**
     * Writes the tag as a named tag; an IOException prints its trace and returns the bytes written
     * so far.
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
     * Reverse of getData; null input or a read failure gives null.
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
}
