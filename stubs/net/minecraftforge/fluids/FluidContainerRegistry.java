package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

import unnamed.Item;
import unnamed.ItemStack;

/** Stand-in for Forge's FluidContainerRegistry (host): what fluid a filled container holds; the buckets. */
public class FluidContainerRegistry {
	public static final int BUCKET_VOLUME = 1000;
	private static final Map<Integer, FluidStack> filled = new HashMap<Integer, FluidStack>();

	static {
		registerFluidContainer(new FluidStack(FluidRegistry.WATER, BUCKET_VOLUME), new ItemStack(Item.bucketWater));
		registerFluidContainer(new FluidStack(FluidRegistry.LAVA, BUCKET_VOLUME), new ItemStack(Item.bucketLava));
	}

	public static void registerFluidContainer(FluidStack fluid, ItemStack container) {
		// Keyed by item id alone, unlike Forge, which also matches the container's damage.
		filled.put(container.itemID, fluid);
	}

	public static FluidStack getFluidForFilledItem(ItemStack container) {
		FluidStack fluid = container == null ? null : filled.get(container.itemID);
		return fluid == null ? null : fluid.copy();
	}
}
