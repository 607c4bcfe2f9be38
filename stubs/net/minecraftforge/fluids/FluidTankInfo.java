package net.minecraftforge.fluids;

/** Stand-in for Forge's FluidTankInfo (host): what a tank holds, for others to read. */
public class FluidTankInfo {
	public final FluidStack fluid;
	public final int capacity;

	public FluidTankInfo(FluidStack fluid, int capacity) {
		this.fluid = fluid;
		this.capacity = capacity;
	}
}
