package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Forge's FluidRegistry (host): fluids by id, water 1 and lava 2. */
public class FluidRegistry {
	private static final List<Fluid> fluids = new ArrayList<Fluid>();
	public static final Fluid WATER = registerFluid(new Fluid("water"));
	public static final Fluid LAVA = registerFluid(new Fluid("lava"));

	public static Fluid registerFluid(Fluid fluid) {
		// Adds duplicates too; Forge refuses a fluid name already registered.
		fluids.add(fluid);
		return fluid;
	}

	public static Fluid getFluid(int id) {
		return id > 0 && id <= fluids.size() ? fluids.get(id - 1) : null;
	}

	public static Fluid getFluid(String name) {
		for (Fluid fluid : fluids)
			if (fluid.getName().equals(name))
				return fluid;
		return null;
	}

	public static int getFluidID(String name) {
		return fluids.indexOf(getFluid(name)) + 1;
	}
}
