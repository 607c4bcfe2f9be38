package brinorex.mods.betterfurnaces.core;

import cpw.mods.fml.common.network.PacketDispatcher;

import brinorex.api.betterfurnaces.IBFUpgrade;
import brinorex.api.betterfurnaces.IBetterFurnace;
import brinorex.api.betterfurnaces.IElectricFuelItem;
import brinorex.api.betterfurnaces.LiquidFuels;
import brinorex.mods.betterfurnaces.BetterFurnaces;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import unnamed.FurnaceRecipes;
import unnamed.Block;
import unnamed.TileEntityFurnace;
import unnamed.TileEntity;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.INetworkManager;
import unnamed.Packet132TileEntityData;
import unnamed.Packet;
import unnamed.MathHelper;
import unnamed.EntityLivingBase;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;

/**
 * The {@link TileEntity} of {@link BlockBetterFurnace}
 */

public class TileEntityBetterFurnace extends TileEntity implements IBetterFurnace, IFluidHandler {
	/** Is the Furnace is already loaded? e.g.: You placed the furnace the direction should be set. If the direction is changed in the
	 * world stap loading TileEntity, it should not auto-reset the direction*/
	private boolean loaded = false;
	/** The facing of the furnace*/
	private byte facing = 0;
	/** A other possible name*/
	private String name = null;
	/** Puts the output in an extra slot*/
	public boolean storage = false;
	/** The Inventory*/
	private ItemStack[] inventory = new ItemStack[9];
	/** The ticks the current item has been smelting*/
	public int ticksrunning = 0;
	/** The ticks the current fuel still burns*/
	public int ticksburning = 0;
	/** The ticks which the current Fuel would Burn*/
	public int tickswouldburn = 0;
	/** The {@link FluidTank} */
	public FluidTank tank = new FluidTank(4000);
	/** Read from the saved "change" flag*/
	public boolean hasChanged = false;
	/** Used for {@link Container} rendering*/
	public int getBurnTimeRemainingScaled(int max) {
		// tickswouldburn must be non-zero here. It is always set together with ticksburning when
		// fuel is taken. For example, 800 left of 1600 with max 13 gives 6.
		return ticksburning * max / tickswouldburn;
	}
	/** Used for {@link Container} rendering*/
	public int getCookProgressScaled(int max) {
		// For example, metadata 1 (100 ticks) with 50 ticks run and max 24 gives 12.
		return ticksrunning * max / getSmeltTime();
	}
	/** Used for {@link Container} rendering*/
	public int getEnergyScaled(int max) {
		if (inventory[3] != null && inventory[3].getItem() instanceof IElectricFuelItem)
			return ((IElectricFuelItem)inventory[3].getItem()).getEnergyScaled(this, max);
		return 0;
	}
	/** Calls {@link IBFUpgrade#blockUpdate(IBetterFurnace, int) blockUpdate} for the
	 * {@link IBFUpgrade}s and {@link IElectricFuelItem#blockUpdate(IBetterFurnace) blockUpdate} for {@link IElectricFuelItem}*/
	public void blockUpdate() {
		// Slots 6 to 8 hold upgrades and slot 3 holds fuel. 0 and 2 are the extra input and fuel
		// slots, 1 is the smelting input, and 4 and 5 are the outputs.
		for (int i = 6; i < 9; ++i)
			if (inventory[i] != null && inventory[i].getItem() instanceof IBFUpgrade)
				((IBFUpgrade)inventory[i].getItem()).blockUpdate(this, i);
		if (inventory[3] != null && inventory[3].getItem() instanceof IElectricFuelItem)
			((IElectricFuelItem)inventory[3].getItem()).blockUpdate(this);
	}

	/** is the Furnace currently burning
	 * @return the burning-state*/
	public boolean isBurning() {
		return ticksburning > 0;
	}

	/** Can the current items be smelted? If there is disabling Upgrade or hard-coded a disabling block*/
	public boolean canSmelt() {
		boolean can = canSmeltIntern();
		for (int i = 6; i < 9; ++i)
			if (inventory[i] != null && inventory[i].getItem() instanceof IBFUpgrade)
				can = ((IBFUpgrade)inventory[i].getItem()).canSmelt(this) && can;
		return can;
	}

	/** Smelts the current Item in {@link #inventory}*/
	public void smeltItem() {
		if (!canSmelt())
			return;

		// Upgrades may change the results array before it is placed.
		ItemStack[] results = getSmeltingResult(inventory[1]);
		for (int i = 6; i < 9; ++i)
			if (inventory[i] != null && inventory[i].getItem() instanceof IBFUpgrade)
				((IBFUpgrade)inventory[i].getItem()).onSmelting(this, results, i);

		// plop the stuff in
		if (results.length == 2) {
			fit(4, results[0]);
			fit(5, results[1]);
		}

		if (results.length == 1) {
			// With storage, overflow from slot 4 goes to slot 5. For example, 62 in slot 4 plus 4
			// results leaves 64 there and puts 2 into slot 5.
			ItemStack leftover = fit(4, results[0]);
			if (storage)
				fit(5, leftover);
		}

		// One input item is used per smelt. An emptied stack becomes its container item, which may
		// be null.
		this.inventory[1].stackSize--;
		if (this.inventory[1].stackSize == 0)
			this.inventory[1] = this.inventory[1].getItem().getContainerItemStack(inventory[1]);
		for (int i = 6; i < 9; ++i)
			if (inventory[i] != null && inventory[i].getItem() instanceof IBFUpgrade)
				((IBFUpgrade)inventory[i].getItem()).afterSmelting(this, results, i);
	}

	/** Internally can the smelting-slot be smelted?*/
	private boolean canSmeltIntern() {
		if (inventory[1] == null) 
			return false;

		ItemStack[] results = getSmeltingResult(inventory[1]);
		// Only one or two results are supported. More results, or none, block smelting.
		if (results == null || results.length <= 0 || results.length > 2)
			return false;

		if (results.length == 2 && storage && canFit(4, results[0]) && canFit(5, results[1]))
			return true;

		if (results.length == 1) {
			if (!storage)
				return canFit(4, results[0]);

			if (canFit(4, results[0]))
				return true;

			if (results[0] != null) {
				ItemStack res = results[0].copy();
				int result = inventory[4].stackSize + res.stackSize;
				int max = Math.min(this.getInventoryStackLimit(), res.getMaxStackSize());
				if (result > max)
					res.stackSize = result - max;
				return canFit(5, res);
			}
		}
		return false;
	}

	/** Tests if the given slot can hold the given stack
	 * @param slot The slot
	 * @param fill The stack which will be tested
	 * @return If the stack is fitable to the given slot*/
	private boolean canFit(int slot, ItemStack fill) {
		if (fill == null || slot < 0 || slot >= inventory.length)
			return false;

		if (inventory[slot] == null)
			return true;

		if (!inventory[slot].isItemEqual(fill))
			return false;

		int result = inventory[slot].stackSize + fill.stackSize;
		// The stack may not exceed either the slot limit of 64 or the item's own maximum.
		return result <= getInventoryStackLimit() && result <= fill.getMaxStackSize();
	}

	/** Checks if the furnace dyes the flames
	 * @return -1 if there is no IBFUpgrade which changes the color
	 * or it will returns the color of the {@link IBFUpgrade}*/
	public int getColor() {
		for (int i = 6; i < 9; ++i) {
			if (inventory[i] != null && inventory[i].getItem() instanceof IBFUpgrade) {
				IBFUpgrade upgradeItem = (IBFUpgrade)inventory[i].getItem();
				// The first colour-changing upgrade in slot order wins.
				if (upgradeItem.changesColor())
					return upgradeItem.getColor(inventory[i]);
			}
		}
		return -1;
	}

	/** Tries to add the stack to the given slot
	 * @param slot The Slot in which the stack should try to be added
	 * @param stack The stack which should try to be added
	 * @return The stack which remaining after adding the stack to the slot*/
	public ItemStack fit(int slot, ItemStack stack) {
		if (stack == null || slot < 0 || slot >= inventory.length)
			return stack;

		if (inventory[slot] == null) {
			// The slot gets a copy, so the caller's stack is never stored.
			inventory[slot] = stack.copy();
			return null;
		}

		if (!stack.isItemEqual(inventory[slot]))
			return stack;

		int result = inventory[slot].stackSize + stack.stackSize;
		int max = Math.min(getInventoryStackLimit(), stack.getMaxStackSize());

		inventory[slot].stackSize = Math.min(max, result);
		if (result - max <= 0)
			return null;

		// For example, 60 in the slot plus 10 with a limit of 64 fills the slot and returns a
		// stack of 6.
		ItemStack rest = stack.copy();
		rest.stackSize = result - max;
		return rest;
	}

	/** Gets the smelting time in ticks depending on the block metadata*/
	public int getSmeltTime() {
		int meta = worldObj.getBlockMetadata(xCoord, yCoord, zCoord);
		if (meta == 0)
			return 150;
		if (meta == 1)
			return 100;
		if (meta == 2)
			return 50;
		if (meta == 3)
			return 8;
		if (meta == 4)
			return 4;
		// 200 is the normal furnace time. It is also the divisor used when scaling item fuel.
		return 200;
	}

	@Override
	public void updateEntity() {
		boolean wasBurning = isBurning();
		boolean invChanged = false;

		// the current fuel burns down
		if (ticksburning > 0)
			--ticksburning;

		if (!worldObj.isRemote) {
			// tick the upgrades
			for (int i = 6; i < 9; ++i)
				if (inventory[i] != null && inventory[i].getItem() instanceof IBFUpgrade)
					((IBFUpgrade)inventory[i].getItem()).updateTick(this, i);

			// update the electric fuel item
			if (inventory[3] != null && inventory[3].getItem() instanceof IElectricFuelItem)
				((IElectricFuelItem)inventory[3].getItem()).update(this);

			// move items from the extra slots
			inventory[0] = fit(1, inventory[0]);
			// The extra slots feed the working slots first, so whatever does not fit stays in the
			// extra slot.
			inventory[2] = fit(3, inventory[2]);

			// fill in fuels
			for (Item upgrade : LiquidFuels.upgrades) {
				if (hasUpgrade(upgrade)) {
					FluidStack newFluid = FluidContainerRegistry.getFluidForFilledItem(inventory[3]);
					LiquidFuels newFuel = LiquidFuels.getFuelForLiquid(newFluid);
					// The fill is simulated first, so a container is used up only when all of its
					// fluid fits in the tank. The amount is read only after the fuel lookup has
					// matched.
					if (newFuel == null || newFuel.upgrade != upgrade || tank.fill(newFluid, false) != newFluid.amount)
						continue;
					tank.fill(newFluid, true);
					if (inventory[3] != null) {
						--inventory[3].stackSize;
						if (inventory[3].stackSize == 0)
							inventory[3] = inventory[3].getItem().getContainerItemStack(inventory[3]);
					}
				}
			}

			// add new fuel-items to burn
			if (ticksburning == 0 && canSmelt()) {
				// Lava containers are never burned as solid fuel here.
				if (inventory[3] != null && !isLava(inventory[3]))
					tickswouldburn = ticksburning = getItemBurnTime(inventory[3]);
				if (ticksburning > 0) {
					invChanged = true;
					if (inventory[3] != null) {
						--inventory[3].stackSize;
						if (inventory[3].stackSize == 0)
							inventory[3] = inventory[3].getItem().getContainerItemStack(inventory[3]);
					}
				}
				// burn liquid fuel from the tank
				for (Item i : LiquidFuels.upgrades)
					if (ticksburning == 0 && hasUpgrade(i)) {
						LiquidFuels fuel = LiquidFuels.getFuelForLiquid(tank.getFluid());
						if (fuel == null || fuel.upgrade != i || tank.getFluid().amount < 10)
							continue;
						// Each burn takes 10 mB from the tank, so totalBurningTime counts as the
						// burn value of 1000 mB. For example, 20000 at metadata 0 gives 20000 *
						// 150 / 20000 = 150 ticks per 10 mB.
						tickswouldburn = ticksburning = fuel.totalBurningTime * getSmeltTime() / 20000;
						tank.getFluid().amount -= 10;
						if (tank.getFluid().amount <= 0)
							tank.setFluid(null);
					}
				// Electric fuel is used only when neither an item nor the tank supplied fuel.
				if (ticksburning == 0 && inventory[3] != null && inventory[3].getItem() instanceof IElectricFuelItem) {
					if (((IElectricFuelItem)inventory[3].getItem()).canSmeltAndTakeEnergy(this)) {
						tickswouldburn = ticksburning = getSmeltTime();
						invChanged = true;
					}
				}
			}

			// Smelting!
			if (isBurning() && canSmelt()) {
				ticksrunning++;
				// When the count reaches the tier's smelt time, one item is smelted and the count
				// starts again.
				if (ticksrunning == getSmeltTime()) {
					ticksrunning = 0;
					smeltItem();
					invChanged = true;
				}
			} else
				ticksrunning = 0;

			// Update the Light-Value
			if (wasBurning != ticksburning > 0) {
				if (BetterFurnaces.instance.cfg.getLightUpdates())
					worldObj.markBlockForUpdate(xCoord, yCoord, zCoord);
				invChanged = true;
			}
		}
		// send the state to nearby clients if something changed up there
		if (invChanged) {
			// The full NBT is sent to clients within 64 blocks in this dimension.
			PacketDispatcher.sendPacketToAllAround(xCoord, yCoord, zCoord, 64.0, worldObj.provider.dimensionId, getDescriptionPacket());
			this.onInventoryChanged();
		}
	}

	/** Is the given stack lava?
	 * @param container
	 * @return if the given stack lava*/
	private boolean isLava(ItemStack container) {
		FluidStack temp = FluidContainerRegistry.getFluidForFilledItem(container);
		if (temp != null)
			return temp.getFluid() == FluidRegistry.LAVA;
		return false;
	}

	/** Calculates the fuel of the stack
	 * @param stack The stack which should be tested
	 * @return the fuel Value*/
	private int getItemBurnTime(ItemStack stack) {
		int fuel = TileEntityFurnace.getItemBurnTime(stack);
		for (int i = 6; i < 9; ++i)
			if (inventory[i] != null && inventory[i].getItem() instanceof IBFUpgrade)
				fuel += ((IBFUpgrade)inventory[i].getItem()).getFuelValue(i, this, fuel);
		// Fuel is scaled by this tier's smelt time over the normal 200, so one fuel item smelts
		// the same number of items on every tier. For example, coal's 1600 at metadata 2 (50
		// ticks) gives 400 ticks, which is still 8 items.
		return fuel * getSmeltTime() / 200;
	}

	@Override
	public void validate() {
		super.validate();
		// Only a furnace that was never read from NBT gets a default facing. Saved or synced
		// furnaces keep theirs.
		if (!loaded)
			setDefaultDirection();
	}

	@Override
	public void writeToNBT(NBTTagCompound nbt) {
		super.writeToNBT(nbt);
		nbt.setByte("face", facing);
		if (isInvNameLocalized())
			nbt.setString("CustomName", name);
		nbt.setBoolean("storage", storage);

		NBTTagList items = new NBTTagList();
		for (byte i = 0; i < inventory.length; ++i) {
			if (inventory[i] != null) {
				NBTTagCompound nbt1 = new NBTTagCompound();
				nbt1.setByte("Slot", i);
				inventory[i].writeToNBT(nbt1);
				items.appendTag(nbt1);
			}
		}
		nbt.setTag("Items", items);

		nbt.setInteger("burntime", ticksburning);
		nbt.setInteger("smelttime", ticksrunning);
		nbt.setInteger("itemtime", tickswouldburn);
		// Always written as true, so any state that is read back has hasChanged set.
		nbt.setBoolean("change", true);
		tank.writeToNBT(nbt);
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt) {
		super.readFromNBT(nbt);
		facing = nbt.getByte("face");
		if (nbt.hasKey("CustomName"))
			name = nbt.getString("CustomName");
		storage = nbt.getBoolean("storage");

		NBTTagList items = nbt.getTagList("Items");
		inventory = new ItemStack[inventory.length];
		for (int i = 0; i < items.tagCount(); i++) {
			NBTTagCompound s = (NBTTagCompound)items.tagAt(i);
			byte slot = s.getByte("Slot");
			if (slot >= 0 && slot < inventory.length)
				inventory[slot] = ItemStack.loadItemStackFromNBT(s);
		}

		ticksburning = nbt.getInteger("burntime");
		ticksrunning = nbt.getInteger("smelttime");
		tickswouldburn = nbt.getInteger("itemtime");
		hasChanged = nbt.getBoolean("change");
		tank.readFromNBT(nbt);
		// Marks the state as loaded, so validate() keeps the saved facing instead of picking a
		// default one.
		loaded = true;
	}

	@Override
	public Packet getDescriptionPacket() {
		NBTTagCompound nbt = new NBTTagCompound();
		writeToNBT(nbt);
		return new Packet132TileEntityData(xCoord, yCoord, zCoord, 0, nbt);
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData pkt) {
		// The client reads the same NBT that writeToNBT produced, which also sets loaded.
		readFromNBT(pkt.customParam1);
	}

	/** Gets the Light-Value
	 * @return 15 if the furnace is burning*/
	public int getLightValue() {
		return isBurning() ? 15 : 0;
	}

	/** Set the default direction of the furnace away from opaque neighbour blocks*/
	protected void setDefaultDirection() {
		if (!this.worldObj.isRemote) {
			int i = this.worldObj.getBlockId(this.xCoord, yCoord, zCoord - 1);
			int j = this.worldObj.getBlockId(this.xCoord, yCoord, zCoord + 1);
			int k = this.worldObj.getBlockId(this.xCoord - 1, yCoord, zCoord);
			int l = this.worldObj.getBlockId(this.xCoord + 1, yCoord, zCoord);

			// Later checks overwrite earlier ones, so an east/west opaque neighbour wins over
			// north/south. The furnace turns toward the open side: 2 north, 3 south, 4 west, 5
			// east.
			if (Block.opaqueCubeLookup[i] && !Block.opaqueCubeLookup[j])
				facing = 3;

			if (Block.opaqueCubeLookup[j] && !Block.opaqueCubeLookup[i])
				facing = 2;

			if (Block.opaqueCubeLookup[k] && !Block.opaqueCubeLookup[l])
				facing = 5;

			if (Block.opaqueCubeLookup[l] && !Block.opaqueCubeLookup[k])
				facing = 4;
		}
	}

	/** Sets the facing from the placer and adds the name of the stack to the furnace*/
	public void placedBy(EntityLivingBase entity, ItemStack stack) {
		// Yaw is rounded to a quarter turn, and the & 3 keeps negative yaw in 0..3. For example,
		// yaw 90 gives 1, which is facing 5, and yaw -90 gives 3, which is facing 4.
		int dir = MathHelper.floor_double(entity.rotationYaw * 4.0F / 360.0F + 0.5D) & 3;
		facing = (byte)(dir == 0 ? 2 : dir == 1 ? 5 : dir == 2 ? 3 : dir == 3 ? 4 : 0);
		if (stack.hasDisplayName()) {
			name = stack.getDisplayName();
		}
	}

	/** Gets all accessible slots from side
	 * 0=down
	 * 1=up
	 * facing=upgrade slots
	 * else: fuel slot higher*/
	public int[] getAccessibleSlotsFromSide(int side) {
		// Side 1 is the top and side 0 is the bottom. The side equal to facing exposes the upgrade
		// slots. Extra slots are listed only when storage is set.
		if (side == 1)
			return storage ? new int[]{1, 0} :  new int[]{1};
		if (side == 0)
			return storage ? new int[]{4, 5} : new int[]{4};
		if (side == facing)
			return new int[]{6, 7, 8};
		return storage ? new int[]{3, 2} : new int[]{3};
	}

	/** Can an item could be inserted?
	 * {@link #canExtractItem(int, ItemStack, int)} always returns true, but here
	 * slot 4 and 5 can't be filled up*/
	public boolean canInsertItem(int slot, ItemStack stack, int side) {
		// Output slots 4 and 5 never accept inserted items.
		return slot != 4 && slot != 5;
	}

	public boolean canExtractItem(int slot, ItemStack stack, int side) {
		return true;
	}

	public int getSizeInventory() {
		return 9;
	}

	public ItemStack getStackInSlot(int slot) {
		return inventory[slot];
	}

	public ItemStack decrStackSize(int slot, int amount) {
		if (inventory[slot] != null) {
			if (inventory[slot].stackSize <= amount) {
				ItemStack stack = inventory[slot];
				inventory[slot] = null;
				// Changing an upgrade slot marks the block for update, since upgrades can change
				// the flame colour.
				if (slot > 5 && slot < 9)
					this.worldObj.markBlockForUpdate(xCoord, yCoord, zCoord);
				return stack;
			}
			ItemStack stack = inventory[slot].splitStack(amount);
			if (inventory[slot].stackSize == 0)
				inventory[slot] = null;
			if (slot > 5 && slot < 9)
				this.worldObj.markBlockForUpdate(xCoord, yCoord, zCoord);
			return stack;
		}
		return null;
	}

	public ItemStack getStackInSlotOnClosing(int slot) {
		if (inventory[slot] != null) {
			ItemStack stack = inventory[slot];
			inventory[slot] = null;
			return stack;
		}
		return null;
	}

	public void setInventorySlotContents(int slot, ItemStack stack) {
		inventory[slot] = stack;
		// The stored stack is cut down to 64 in place.
		if (stack != null && stack.stackSize > getInventoryStackLimit())
			stack.stackSize = getInventoryStackLimit();
		if (slot > 5 && slot < 9)
			worldObj.markBlockForUpdate(xCoord, yCoord, zCoord);
	}

	/** Gets the Name
	 * @return The name*/
	public String getInvName() {
		// Without a custom name, a translation key is built from the block metadata.
		return name == null ? "tile.brinorex.bf." + getBlockMetadata() + ".name" : name;
	}

	public boolean isInvNameLocalized() {
		return name != null;
	}

	public int getInventoryStackLimit() {
		return 64;
	}

	public boolean isUseableByPlayer(EntityPlayer player) {
		return true;
	}

	public void openChest() {
	}

	public void closeChest() {
	}

	public boolean isItemValidForSlot(int slot, ItemStack itemstack) {
		return true;
	}

	public double getXPos() {
		return xCoord;
	}

	public double getYPos() {
		return yCoord;
	}

	public double getZPos() {
		return zCoord;
	}

	public byte getFacing() {
		return facing;
	}

	/** Get all the possibel smelting-results*/
	public ItemStack[] getSmeltingResult(ItemStack input) {
		for (int i = 6; i < 9; ++i)
			if (inventory[i] != null && inventory[i].getItem() instanceof IBFUpgrade) {
				ItemStack[] is = ((IBFUpgrade)inventory[i].getItem()).getSmeltingResult(input, this);
				if (is != null)
					return is;
			}
		return new ItemStack[]{FurnaceRecipes.smelting().getSmeltingResult(input)};
	}

	public boolean hasExtraStorage() {
		return storage;
	}

	public boolean hasUpgrade(Item upgrade) {
		return getUpgradeIndex(upgrade) != -1;
	}

	public boolean hasElectricUpgrade() {
		if (inventory[3] != null && inventory[3].getItem() instanceof IElectricFuelItem)
			return true;
		return false;
	}

	public int getUpgradeIndex(Item upgrade) {
		for (int i = 6; i < 9; ++i)
			if (inventory[i] != null && inventory[i].getItem() == upgrade)
				return i;
		return -1;
	}
	/** Fill the tank*/
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		return tank.fill(resource, doFill);
	}
	/** Drain the tank*/
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		// Only the amount of resource is used, not its fluid type.
		return drain(from, resource.amount, doDrain);
	}
	/** Drain the tank*/
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return tank.drain(maxDrain, doDrain);
	}
	/** Can the tank be filled by this liquid
	 * @return If there is a registred Fuel*/
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		// The tank accepts only fluids registered as liquid fuels, from any side.
		for (LiquidFuels fuel : LiquidFuels.fuels)
			if (fuel.liquid.getFluid() == fluid)
				return true;
		return false;
	}

	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return true;
	}
	/** Gets the tank info*/
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[]{tank.getInfo()};
	}
}
