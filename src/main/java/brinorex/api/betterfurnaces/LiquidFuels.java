package brinorex.api.betterfurnaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fluids.FluidStack;

import unnamed.Item;

/** A liquid that a furnace burns from its tank while the upgrade is in it. Other mods add their own.*/
public class LiquidFuels {
	/** Every registered liquid fuel*/
	public static List<LiquidFuels> fuels = new ArrayList<LiquidFuels>();
	/** Every upgrade that lets a furnace take liquid fuels*/
	public static List<Item> upgrades = new ArrayList<Item>();

	public FluidStack liquid;
	public Item upgrade;
	/** The burn value of 1000 mB*/
	public int totalBurningTime;

	/**
	 * The liquid is matched with isFluidEqual, so the amount in this stack does not pick the fuel.
	 */
	public LiquidFuels(FluidStack liquid, Item upgrade, int totalBurningTime) {
		this.liquid = liquid;
		this.upgrade = upgrade;
		this.totalBurningTime = totalBurningTime;
	}

	/** @return the fuel for this liquid, or null for null or a liquid that isn't a fuel*/
	public static LiquidFuels getFuelForLiquid(FluidStack liquid) {
		// The first registered match wins, so a liquid registered twice keeps its first burn
		// value.
		if (liquid != null)
			for (LiquidFuels fuel : fuels)
				if (fuel.liquid.isFluidEqual(liquid))
					return fuel;
		return null;
	}
}
