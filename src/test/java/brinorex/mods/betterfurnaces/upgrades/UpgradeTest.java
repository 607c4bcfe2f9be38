/*
 * JUnit tests of the furnace upgrades, run against one shared world, player and client from Play
 * that Play.start sets up once before all tests. Most tests build a furnace tile through
 * Play.furnace with an upgrade in slot 6, call tick, and check the tile's tank, burn time and
 * slots, or the container and screen that block activation opens. Each test builds at its own x,
 * so furnaces from different tests stand at different positions in the shared world. Upgrade
 * settings screens are reached through settings and driven with click or raw mouse calls, and the
 * stack they edit is read back from the player's first hotbar slot.
 */
package brinorex.mods.betterfurnaces.upgrades;

import static brinorex.mods.betterfurnaces.Play.*;
import static org.junit.Assert.*;

import brinorex.api.betterfurnaces.IBetterFurnace;
import brinorex.api.betterfurnaces.IElectricFuelItem;
import brinorex.mods.betterfurnaces.Play;
import brinorex.mods.betterfurnaces.core.TileEntityBetterFurnace;
import brinorex.mods.betterfurnaces.gui.ContainerBetterFurnace;
import brinorex.mods.betterfurnaces.gui.GuiBetterFurnace;
import brinorex.mods.betterfurnaces.gui.GuiUpgrade;

import java.util.Arrays;
import java.util.Collections;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Block;
import unnamed.GuiContainer;
import unnamed.IInventory;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.Minecraft;
import unnamed.Slot;
import unnamed.Tessellator;
import unnamed.TextureManager;

public class UpgradeTest {
	@BeforeClass
	public static void load() throws Exception {
		Play.start();
	}

	/**
	 * Passes meta and the leading slot contents to Play.furnace, then sets slot 6 to a new stack
	 * of the upgrade, or clears it when upgrade is null.
	 */
	static TileEntityBetterFurnace furnace(int x, int meta, Item upgrade, ItemStack... slots) {
		TileEntityBetterFurnace tile = Play.furnace(x, meta, slots);
		tile.setInventorySlotContents(6, upgrade == null ? null : new ItemStack(upgrade));
		return tile;
	}

	/**
	 * Sums the stack sizes of all slots holding id, so items split over several slots count
	 * together; empty slots add 0, and an inventory with no match gives 0.
	 */
	static int count(IInventory inv, int id) {
		int n = 0;
		for (int i = 0; i < inv.getSizeInventory(); i++)
			n += inv.getStackInSlot(i) != null && inv.getStackInSlot(i).itemID == id ? inv.getStackInSlot(i).stackSize : 0;
		return n;
	}

	/** Right-click with the upgrade held; its settings screen opens on the client. */
	static GuiUpgrade settings(Item upgrade) {
		ItemStack held = new ItemStack(upgrade);
		player.inventory.mainInventory[0] = held;
		// The peer gets a copy rather than the same stack, so the two players do not share one
		// stack instance.
		player.peer.inventory.mainInventory[0] = held.copy();
		held.getItem().onItemRightClick(held, world, player);
		return (GuiUpgrade) Minecraft.getMinecraft().currentScreen;
	}

	/**
	 * Press, one draw at the same point, then release, in the same order colourUpgrade uses by
	 * hand.
	 */
	static void click(GuiUpgrade gui, int x, int y) {
		gui.handleMouseInput(x, y, 0, true);
		gui.drawScreen(x, y, 0);
		gui.handleMouseInput(x, y, 0, false);
	}

	@Test
	public void liquidFuel() {
		TileEntityBetterFurnace tile = furnace(600, 0, mod.upg.itemLiquid, null, ore(8), null, new ItemStack(Item.bucketLava));
		tick(1);
		// After one tick the lava bucket in the fourth stack has been emptied into the tank, which
		// then holds 990.
		assertEquals(990, tile.tank.getFluid().amount);
		assertEquals(Item.bucketEmpty.itemID, tile.getStackInSlot(3).itemID);
		assertEquals(150, tile.tickswouldburn);
		// The tank takes lava from above but refuses water.
		assertTrue(tile.canFill(ForgeDirection.UP, FluidRegistry.LAVA));
		assertFalse(tile.canFill(ForgeDirection.UP, FluidRegistry.WATER));
		mod.blockbf.onBlockActivated(world, 600, 64, 0, player, 0, 0, 0, 0);
		GuiBetterFurnace gui = (GuiBetterFurnace) Minecraft.getMinecraft().currentScreen;
		gui.drawScreen(0, 0, 0);
		// The client container mirrors the tank amount, and drawing the screen adds one quad to
		// the tessellator.
		assertEquals(990, ((ContainerBetterFurnace) gui.inventorySlots).getFluidStack().amount);
		assertEquals(1, Tessellator.instance.quads);
		tile.drain(ForgeDirection.DOWN, 990, true);
		player.openContainer.detectAndSendChanges();
		// Draining the full 990 and syncing leaves the container with a null fluid stack, not one
		// of amount 0.
		assertNull(((ContainerBetterFurnace) gui.inventorySlots).getFluidStack());
	}

	@Test
	public void onlyUpgradesFitUpgradeSlots() {
		furnace(700, 0, null);
		mod.blockbf.onBlockActivated(world, 700, 64, 0, player, 0, 0, 0, 0);
		Slot slot = ((GuiBetterFurnace) Minecraft.getMinecraft().currentScreen).inventorySlots.getSlot(3);
		assertTrue(slot.isItemValid(new ItemStack(mod.upg.itemOre)));
		// Coal and a null stack are both rejected by the upgrade slot.
		assertFalse(slot.isItemValid(new ItemStack(Item.coal)) || slot.isItemValid(null));
		int redraws = client.renderUpdates.size();
		slot.putStack(new ItemStack(mod.upg.itemOre));
		// Putting an upgrade in the slot queues exactly two render updates, both at the furnace's
		// position.
		assertEquals(Collections.nCopies(2, "700,64,0"), client.renderUpdates.subList(redraws, client.renderUpdates.size()));
	}

	@Test
	public void fuelUpgradesBurnLonger() {
		Item[] upgrades = {null, mod.upg.itemEnder, mod.upg.itemAdvEnder};
		for (int i = 0; i < 3; i++) {
			TileEntityBetterFurnace tile = furnace(800 + i * 10, 0, upgrades[i], null, ore(1), null, new ItemStack(Item.coal));
			tick(1);
			// Expected burn time for one coal: no upgrade 1200*2/2 = 1200, ender 1200*3/2 = 1800,
			// advanced ender 1200*4/2 = 2400.
			assertEquals(1200 * (i + 2) / 2, tile.tickswouldburn);
		}
	}

	/** An ore smelts into two (advanced: three); what the output can't hold goes into the storage output. */
	@Test
	public void oreUpgradesSmeltMore() {
		Item[] upgrades = {mod.upg.itemOre, mod.upg.itemAdvOre};
		for (int i = 0; i < 2; i++) {
			TileEntityBetterFurnace tile = furnace(900 + i * 10, 3, upgrades[i], null, ore(1), null, new ItemStack(Item.coal));
			tick(8);
			// One ore gives 2 outputs with the ore upgrade and 3 with the advanced one.
			assertEquals(2 + i, tile.getStackInSlot(4).stackSize);
		}
		for (boolean storage : new boolean[]{false, true}) {
			// The fifth stack puts 63 iron ingots in the output slot, one short of a full stack.
			TileEntityBetterFurnace tile = furnace(storage ? 930 : 920, 3, mod.upg.itemOre, null, ore(1), null, new ItemStack(Item.coal), new ItemStack(Item.ingotIron, 63, 0));
			tile.storage = storage;
			tick(8);
			// The upgraded smelt yields 2 ingots. Without storage, 63 + 2 would overflow, so
			// nothing is added and the count stays 63. With storage, the output fills to 64 and
			// the 1 left over lands in another slot, for a total of 65.
			assertEquals(storage ? 64 + 1 : 63, count(tile, Item.ingotIron.itemID));
			assertEquals(storage ? 64 : 63, tile.getStackInSlot(4).stackSize);
		}
	}

	@Test
	public void storageUpgradeIsBuiltIn() {
		TileEntityBetterFurnace tile = furnace(1000, 0, mod.upg.itemStorage);
		tick(1);
		assertTrue(tile.storage);
		// A tick turns the storage upgrade into the tile's storage flag and empties slot 6; the
		// client's tile has the flag too.
		assertNull(tile.getStackInSlot(6));
		assertTrue(((TileEntityBetterFurnace) client.getBlockTileEntity(1000, 64, 0)).storage);
		mod.blockbf.onBlockActivated(world, 1000, 64, 0, player, 0, 0, 0, 0);
		assertEquals(45, player.openContainer.inventorySlots.size());
	}

	@Test
	public void colourUpgrade() {
		GuiUpgrade gui = settings(mod.upg.itemColor);
		gui.handleMouseInput(134, 100, 0, true);
		gui.drawScreen(134, 100, 0);
		gui.drawScreen(134, 100, 0);
		// Two draws while the button is held set the item renderer's last color to 0x00FFFF.
		assertEquals(0x00FFFF, GuiContainer.itemRenderer.lastColor);
		gui.handleMouseInput(134, 100, 0, false);
		ItemStack upgrade = player.inventory.mainInventory[0];
		// Releasing stores the chosen color in the held stack's tag under "Color".
		assertEquals(0x00FFFF, upgrade.getTagCompound().getInteger("Color"));
		assertTrue(Minecraft.getMinecraft().fontRenderer.drawn.containsAll(Arrays.asList("Color Upgrade", "Red")));
		assertEquals(Collections.emptyList(), TextureManager.missing);
		TileEntityBetterFurnace tile = furnace(1100, 0, null);
		// A color upgrade in slot 7 sets the tile's color.
		tile.setInventorySlotContents(7, upgrade);
		assertEquals(0x00FFFF, tile.getColor());
		player.peer.inventory.mainInventory[0] = null;
		upgrade.getItem().onItemRightClick(upgrade, world, player);
		// With the peer's hotbar slot cleared, right-clicking opens no screen.
		assertNull(Minecraft.getMinecraft().currentScreen);
	}

	/** Out set to up and fuel-in to up in the screen: outputs go up, ores come from below, fuel from above. */
	@Test
	public void factoryUpgrade() {
		GuiUpgrade gui = settings(mod.upg.itemFactory);
		click(gui, 140, 100);
		click(gui, 140, 144);
		ItemStack upgrade = player.inventory.mainInventory[0];
		// The two clicks leave Out stored as 1 in the Factory tag, shown on screen as "Output:
		// Up".
		assertEquals(1, upgrade.getTagCompound().getCompoundTag("Factory").getByte("Out"));
		assertTrue(Minecraft.getMinecraft().fontRenderer.drawn.contains("Output: Up"));
		TileEntityBetterFurnace tile = furnace(1200, 0, null, null, null, null, null, new ItemStack(Item.ingotIron, 5, 0));
		tile.setInventorySlotContents(6, upgrade);
		world.setBlock(1200, 65, 0, mod.blockbf.blockID, 0);
		world.setBlock(1200, 63, 0, mod.blockbf.blockID, 0);
		IInventory above = (IInventory) world.getBlockTileEntity(1200, 65, 0);
		IInventory below = (IInventory) world.getBlockTileEntity(1200, 63, 0);
		above.setInventorySlotContents(2, new ItemStack(Item.coal));
		below.setInventorySlotContents(0, ore(4));
		tick(1);
		// After one tick all 5 ingots have moved to the furnace above, the 4 ores have come in
		// from the furnace below, and the coal from above is burning.
		assertEquals(5, count(above, Item.ingotIron.itemID));
		assertEquals(4, count(tile, Block.oreIron.blockID));
		assertTrue(tile.isBurning());
	}

	/**
	 * Test electric fuel with two units of energy: each canSmeltAndTakeEnergy call spends one, and
	 * blockUpdate counts its calls.
	 */
	static class Battery extends Item implements IElectricFuelItem {
		int energy = 2;
		int updates;

		Battery() {
			super(3000);
		}

		public void update(IBetterFurnace furnace) {
		}

		public void blockUpdate(IBetterFurnace furnace) {
			updates++;
		}

		public boolean canSmeltAndTakeEnergy(IBetterFurnace furnace) {
			// Post-decrement: calls see 2 and 1 and succeed, then 0 and fail; energy keeps going
			// negative after that.
			return energy-- > 0;
		}

		public int getEnergyScaled(IBetterFurnace furnace, int max) {
			// Integer scale over a capacity of 2: 2 gives max, 1 gives max/2 rounded down.
			return energy * max / 2;
		}
	}

	@Test
	public void electricFuel() {
		Battery battery = new Battery();
		TileEntityBetterFurnace tile = furnace(1300, 4, null, null, ore(5), null, new ItemStack(battery));
		world.setBlock(1300, 65, 0, Block.stone.blockID, 0);
		// Placing a block beside the furnace calls blockUpdate once on the fuel item in its slot.
		assertEquals(1, battery.updates);
		mod.blockbf.onBlockActivated(world, 1300, 64, 0, player, 0, 0, 0, 0);
		tick(1);
		assertEquals(4, tile.tickswouldburn);
		player.openContainer.detectAndSendChanges();
		GuiBetterFurnace gui = (GuiBetterFurnace) Minecraft.getMinecraft().currentScreen;
		// After the tick and sync, the client container reports energy 8.
		assertEquals(8, ((ContainerBetterFurnace) gui.inventorySlots).energy);
		gui.drawScreen(0, 0, 0);
		assertArrayEquals(new int[]{163, 98, 176, 39, 16, 8}, gui.drawnRects.get(gui.drawnRects.size() - 1));
	}
}
