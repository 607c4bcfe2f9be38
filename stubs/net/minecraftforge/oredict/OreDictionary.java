package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import unnamed.Block;
import unnamed.ItemStack;

/** Stand-in for Forge's OreDictionary (host): stacks by ore name; Forge names the vanilla ores itself. */
public class OreDictionary {
	private static final List<String> names = new ArrayList<String>();
	private static final List<List<ItemStack>> ores = new ArrayList<List<ItemStack>>();

	static {
		// Only oreIron here; Forge registers every vanilla ore name.
		registerOre("oreIron", new ItemStack(Block.oreIron, 1, 0));
	}

	public static void registerOre(String name, ItemStack ore) {
		getOres(name).add(ore);
	}

	public static List<ItemStack> getOres(String name) {
		if (!names.contains(name)) {
			names.add(name);
			ores.add(new ArrayList<ItemStack>());
		}
		return ores.get(names.indexOf(name));
	}

	/** The id of the first name that holds this stack, or -1. */
	public static int getOreID(ItemStack stack) {
		for (int id = 0; stack != null && id < ores.size(); id++)
			for (ItemStack ore : ores.get(id))
				if (ore.isItemEqual(stack))
					return id;
		return -1;
	}

	public static String getOreName(int id) {
		return id >= 0 && id < names.size() ? names.get(id) : "Unknown";
	}
}
