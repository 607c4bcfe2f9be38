package brinorex.api.betterfurnaces;

/** An item of another mod that powers a furnace from the fuel slot.*/
public interface IElectricFuelItem {
	/** Every server tick*/
	void update(IBetterFurnace furnace);

	/** A neighbour of the furnace changed*/
	void blockUpdate(IBetterFurnace furnace);

	/** @return if the energy for one smelt time was there and is now taken*/
	boolean canSmeltAndTakeEnergy(IBetterFurnace furnace);

	/** @return the stored energy scaled to 0..max*/
	int getEnergyScaled(IBetterFurnace furnace, int max);
}
