package net.minecraftforge.fluids;

import unnamed.Icon;
import unnamed.TextureMap;

/** Stand-in for Forge's Fluid (host): a named fluid with its still icon. */
public class Fluid {
	private final String fluidName;
	private final Icon stillIcon;

	public Fluid(String name) {
		fluidName = name;
		stillIcon = new TextureMap(0).registerIcon(name + "_still");
	}

	public String getName() {
		return fluidName;
	}

	public int getID() {
		return FluidRegistry.getFluidID(fluidName);
	}

	public Icon getIcon(FluidStack stack) {
		return stillIcon;
	}

	public int getColor(FluidStack stack) {
		return 0xFFFFFF;
	}
}
