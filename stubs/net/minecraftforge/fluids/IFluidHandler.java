package net.minecraftforge.fluids;

import net.minecraftforge.common.ForgeDirection;

/** Stand-in for Forge's IFluidHandler (host): a block that pipes fill and drain by side. */
public interface IFluidHandler {
	int fill(ForgeDirection from, FluidStack resource, boolean doFill);

	FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain);

	FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain);

	boolean canFill(ForgeDirection from, Fluid fluid);

	boolean canDrain(ForgeDirection from, Fluid fluid);

	FluidTankInfo[] getTankInfo(ForgeDirection from);
}
