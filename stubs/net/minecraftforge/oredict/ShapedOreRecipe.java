package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import unnamed.Block;
import unnamed.IRecipe;
import unnamed.Item;
import unnamed.ItemStack;

/** Stand-in for Forge's ShapedOreRecipe (host): a shaped recipe whose ingredients may be ore names. */
public class ShapedOreRecipe implements IRecipe {
    private final ItemStack output;
    /** Per grid cell: an ItemStack, the list of stacks an ore name holds, or null. */
    private final Object[] input;

    public ShapedOreRecipe(ItemStack result, Object... recipe) {
        output = result.copy();
        int rows = 0;
        while (recipe[rows] instanceof String)
            rows++;
        Map<Character, Object> keys = new HashMap<Character, Object>();
        for (int i = rows; i < recipe.length; i += 2) {
            Object in = recipe[i + 1];
            keys.put((Character) recipe[i], in instanceof String ? OreDictionary.getOres((String) in)
                    : in instanceof Item ? new ItemStack((Item) in) : in instanceof Block ? new ItemStack((Block) in, 1, 0) : in);
        }
        int width = ((String) recipe[0]).length();
        input = new Object[width * rows];
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < width; c++)
                input[r * width + c] = keys.get(((String) recipe[r]).charAt(c));
    }

    public ItemStack getRecipeOutput() {
        return output;
    }

    public Object[] getInput() {
        return input;
    }
}
