package net.minecraftforge.fluids;

import unnamed.NBTTagCompound;

/** Stand-in for Forge's FluidTank (host): holds one fluid up to its capacity. */
public class FluidTank {
	private FluidStack fluid;
	private final int capacity;

	public FluidTank(int capacity) {
		this.capacity = capacity;
	}

	public FluidStack getFluid() {
		return fluid;
	}

	public void setFluid(FluidStack fluid) {
		this.fluid = fluid;
	}

	public int getCapacity() {
		return capacity;
	}

	public FluidTankInfo getInfo() {
		return new FluidTankInfo(fluid == null ? null : fluid.copy(), capacity);
	}

	/** Takes as much of the resource as fits; the amount taken (or that would be, unless doFill). */
	public int fill(FluidStack resource, boolean doFill) {
		if (resource == null || (fluid != null && !fluid.isFluidEqual(resource)))
			return 0;
		int filled = Math.min(capacity - (fluid == null ? 0 : fluid.amount), resource.amount);
		if (doFill && filled > 0) {
			if (fluid == null) {
				fluid = resource.copy();
				fluid.amount = 0;
			}
			fluid.amount += filled;
		}
		return filled;
	}

	public FluidStack drain(int maxDrain, boolean doDrain) {
		if (fluid == null)
			return null;
		FluidStack drained = fluid.copy();
		drained.amount = Math.min(maxDrain, fluid.amount);
		if (doDrain) {
			fluid.amount -= drained.amount;
			if (fluid.amount <= 0)
				fluid = null;
		}
		return drained;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		// An empty tank writes no key; Forge writes an Empty marker.
		if (fluid != null)
			fluid.writeToNBT(nbt);
		return nbt;
	}

	public FluidTank readFromNBT(NBTTagCompound nbt) {
		// Clears the tank on unknown fluid; Forge then keeps the contents.
		fluid = FluidStack.loadFluidStackFromNBT(nbt);
		return this;
	}
}
