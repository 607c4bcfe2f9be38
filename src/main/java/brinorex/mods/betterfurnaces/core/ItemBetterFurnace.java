package brinorex.mods.betterfurnaces.core;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import brinorex.mods.betterfurnaces.BetterFurnaces;

import java.util.List;

import unnamed.Icon;
import unnamed.CreativeTabs;
import unnamed.ItemStack;
import unnamed.ItemBlock;

public class ItemBetterFurnace extends ItemBlock
{
    /**
     * This is shared by every stack, since it is static; changing it recolours every furnace item
     * at once (0xFFFFFF is no tint).
     */
    public static int color = 0xFFFFFF;

    public ItemBetterFurnace(int id)
    {
        super(id);
    }

    /**
     * Gets an icon based on an item's damage value
     */
    @SideOnly(Side.CLIENT)
    public Icon getIconFromDamage(int damage)
    {
        // Side 2 is used as the face shown in the item icon, and the damage value selects the
        // variant.
        return BetterFurnaces.instance.blockbf.getIcon(2, damage);
    }

    /**
     * Returns the metadata of the block which this Item (ItemBetterFurnace) can place
     */
    public int getMetadata(int damage)
    {
        return damage;
    }

    /**
     * Returns the unlocalized name of this item. This version accepts an ItemStack so different stacks can have
     * different names based on their damage or NBT.
     */
    public String getUnlocalizedName(ItemStack stack)
    {
        // Appends the damage value, so each variant gets its own unlocalized name, for example
        // name.3.
        return super.getUnlocalizedName(stack) + "." + stack.getItemDamage();
    }

    /**
     * returns a list of items with the same ID, but different meta (eg: dye returns 16 items)
     */
    @SideOnly(Side.CLIENT)
    public void getSubItems(int id, CreativeTabs tab, List list)
    {
        // Lists five variants with damage 0 to 4, and the damage value becomes the metadata of the
        // placed block.
        for (int i = 0; i < 5; i++)
        {
            list.add(new ItemStack(id, 1, i));
        }
    }
    
    /**
     * Returns the tint color used when rendering the item.
     */
    @SideOnly(Side.CLIENT)
    public int getColorFromItemStack(ItemStack stack, int pass)
    {
    	return color;
    }
}
