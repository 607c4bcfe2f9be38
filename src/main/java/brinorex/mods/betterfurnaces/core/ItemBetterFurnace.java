package brinorex.mods.betterfurnaces.core;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import brinorex.mods.betterfurnaces.BetterFurnaces;

import java.util.List;

import unnamed.ms;
import unnamed.ww;
import unnamed.ye;
import unnamed.zh;

public class ItemBetterFurnace extends zh
{
    /**
     * This is shared by every stack, since it is static; changing it recolours every furnace item
     * at once (16777215 is 0xFFFFFF, no tint).
     */
    public static int color = 16777215;

    public ItemBetterFurnace(int par1)
    {
        super(par1);
    }

    /**
     * Gets an icon based on an item's damage value
     */
    @SideOnly(Side.CLIENT)
    public ms b_(int damage)
    {
        // Side 2 is used as the face shown in the item icon, and the damage value selects the
        // variant.
        return BetterFurnaces.instance.blockbf.a(2, damage);
    }

    /**
     * Returns the metadata of the block which this Item (ItemBetterFurnace) can place
     */
    public int a(int damage)
    {
        return damage;
    }

    /**
     * Returns the unlocalized name of this item. This version accepts an ItemStack so different stacks can have
     * different names based on their damage or NBT.
     */
    public String d(ye stack)
    {
        // Appends the damage value, so each variant gets its own unlocalized name, for example
        // name.3.
        return super.d(stack) + "." + stack.k();
    }

    /**
     * returns a list of items with the same ID, but different meta (eg: dye returns 16 items)
     */
    @SideOnly(Side.CLIENT)
    public void a(int id, ww tab, List list)
    {
        // Lists five variants with damage 0 to 4, and the damage value becomes the metadata of the
        // placed block.
        for (int i = 0; i < 5; i++)
        {
            list.add(new ye(id, 1, i));
        }
    }
    
    /**
     * Returns the tint color used when rendering the item.
     */
    @SideOnly(Side.CLIENT)
    public int a(ye stack, int pass)
    {
    	return color;
    }
}
