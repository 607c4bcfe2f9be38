package net.minecraftforge.fluids;

import unnamed.NBTTagCompound;

/** Stand-in for Forge's FluidStack (host): an amount in mB of one fluid, with optional NBT. */
public class FluidStack {
	public int fluidID;
	public int amount;
	public NBTTagCompound tag;

	public FluidStack(Fluid fluid, int amount) {
		this(fluid.getID(), amount, null);
	}

	public FluidStack(int fluidID, int amount, NBTTagCompound tag) {
		this.fluidID = fluidID;
		this.amount = amount;
		this.tag = tag;
	}

	public Fluid getFluid() {
		return FluidRegistry.getFluid(fluidID);
	}

	public FluidStack copy() {
		return new FluidStack(fluidID, amount, tag == null ? null : (NBTTagCompound) tag.copy());
	}

	public boolean isFluidEqual(FluidStack other) {
		// Ignores the NBT tag, unlike Forge, which also requires equal tags.
		return other != null && fluidID == other.fluidID;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.setString("FluidName", getFluid().getName());
		nbt.setInteger("Amount", amount);
		if (tag != null)
			nbt.setTag("Tag", tag);
		return nbt;
	}

	/** null where the compound names no known fluid. */
	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		Fluid fluid = FluidRegistry.getFluid(nbt.getString("FluidName"));
		if (fluid == null)
			return null;
		return new FluidStack(fluid.getID(), nbt.getInteger("Amount"), nbt.hasKey("Tag") ? nbt.getCompoundTag("Tag") : null);
	}
}
