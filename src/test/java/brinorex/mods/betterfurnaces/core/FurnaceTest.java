/*
 * Drives furnaces in the world loaded by Play to check placement and facing, the smelting speed of
 * each tier, the screen and its sync, shift-click routing, saving and client sync, side access for
 * automation, and drawing. All tests share one world and one player. Each test therefore builds
 * its furnaces at its own x coordinates so they do not touch each other.
 */
package brinorex.mods.betterfurnaces.core;

import static brinorex.mods.betterfurnaces.Play.*;
import static org.junit.Assert.*;

import brinorex.mods.betterfurnaces.Play;
import brinorex.mods.betterfurnaces.gui.ContainerBetterFurnace;
import brinorex.mods.betterfurnaces.gui.GuiBetterFurnace;
import brinorex.mods.betterfurnaces.gui.RenderBF;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Block;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.Minecraft;
import unnamed.NBTBase;
import unnamed.NBTTagCompound;
import unnamed.NBTTagInt;
import unnamed.RenderBlocks;
import unnamed.RenderItem;
import unnamed.StatCollector;
import unnamed.TextureManager;
import unnamed.TileEntity;

public class FurnaceTest {
	@BeforeClass
	public static void load() throws Exception {
		Play.start();
	}

	/**
	 * Serializes a tile's saved NBT to bytes, so two tiles can be compared with assertArrayEquals;
	 * equal bytes mean an equal saved state.
	 */
	static byte[] saved(TileEntity tile) throws IOException {
		NBTTagCompound nbt = new NBTTagCompound();
		tile.writeToNBT(nbt);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		NBTBase.writeNamedTag(nbt, new DataOutputStream(bytes));
		return bytes.toByteArray();
	}

	@Test
	public void placeFurnace() {
		ItemStack stack = new ItemStack(mod.blockbf, 1, 3).setItemName("Kitchen");
		// Using the stack on the top face (side 1) of the block at y 63 places the furnace at y
		// 64. With yaw 90 its facing is expected to be 5, and the stack's name becomes the
		// inventory name.
		player.rotationYaw = 90;
		assertTrue(stack.getItem().onItemUse(stack, player, world, 0, 63, 0, 1, 0, 0, 0));
		TileEntityBetterFurnace tile = (TileEntityBetterFurnace) world.getBlockTileEntity(0, 64, 0);
		assertEquals(3, world.getBlockMetadata(0, 64, 0));
		assertEquals(5, tile.getFacing());
		assertEquals("Kitchen", tile.getInvName());
		Set<String> names = new HashSet<String>();
		// Each of the five tiers has a different translated name, one of them Extreme Furnace.
		for (int meta = 0; meta < 5; meta++)
			names.add(StatCollector.translateToLocal(furnace(10 + meta * 2, meta).getInvName()));
		assertEquals(5, names.size());
		assertTrue(names.contains("Extreme Furnace"));
	}

	@Test
	public void defaultFacingTurnsFromOpaqueBlocks() {
		// Stone at z - 1 gives facing 3. Stone at x + 1 and z + 1 gives facing 4. Glass at x + 1
		// is expected to leave the facing at 0, as if there were no neighbour.
		world.setBlock(30, 64, -1, Block.stone.blockID, 0);
		assertEquals(3, furnace(30, 0).getFacing());
		world.setBlock(41, 64, 0, Block.stone.blockID, 0);
		world.setBlock(40, 64, 1, Block.stone.blockID, 0);
		assertEquals(4, furnace(40, 0).getFacing());
		world.setBlock(51, 64, 0, Block.glass.blockID, 0);
		assertEquals(0, furnace(50, 0).getFacing());
	}

	/** Each tier smelts in its own time, and one coal smelts eight on every tier. */
	@Test
	public void smeltEveryTier() {
		// The ticks needed to smelt one item on tiers 0 to 4. After eight of these periods, for
		// example 150 × 8 = 1200 ticks on tier 0, exactly 8 ingots are out and 56 of 64 ores are
		// left. The single coal is then used up, so the light drops from 15 to 0 on every tier.
		int[] times = {150, 100, 50, 8, 4};
		for (int meta = 0; meta < 5; meta++) {
			TileEntityBetterFurnace tile = furnace(100 + meta * 10, meta, null, ore(64), null, new ItemStack(Item.coal));
			tick(1);
			assertEquals(15, mod.blockbf.getLightValue(world, tile.xCoord, 64, 0));
			tick(times[meta] * 8);
			assertEquals(8, tile.getStackInSlot(4).stackSize);
			assertEquals(56, tile.getStackInSlot(1).stackSize);
			assertEquals(0, mod.blockbf.getLightValue(world, tile.xCoord, 64, 0));
		}
	}

	@Test
	public void furnaceScreen() {
		TileEntityBetterFurnace tile = furnace(200, 1, null, ore(5), null, new ItemStack(Item.coal));
		mod.blockbf.onBlockActivated(world, 200, 64, 0, player, 0, 0, 0, 0);
		ContainerBetterFurnace con = (ContainerBetterFurnace) player.openContainer;
		GuiBetterFurnace gui = (GuiBetterFurnace) Minecraft.getMinecraft().currentScreen;
		// 42 slots are the furnace's shown slots plus the player's 36. shiftClickRoutes assumes
		// the same layout, with container slots 0 to 5 for the furnace and slot 6 onward for
		// mainInventory from index 9.
		assertEquals(42, con.inventorySlots.size());
		tick(60);
		// detectAndSendChanges pushes the progress to the client copy, which is then expected to
		// show 60 running ticks and the server's burn ticks.
		con.detectAndSendChanges();
		TileEntityBetterFurnace shown = (TileEntityBetterFurnace) client.getBlockTileEntity(200, 64, 0);
		assertEquals(60, shown.ticksrunning);
		assertEquals(tile.ticksburning, shown.ticksburning);
		gui.drawScreen(0, 0, 0);
		assertTrue(Minecraft.getMinecraft().fontRenderer.drawn.containsAll(Arrays.asList("Gold Furnace", "Inventory")));
		assertArrayEquals(new int[]{204, 71, 176, 14, 15, 16}, gui.drawnRects.get(2));
		// Drawing the screen must not ask for any texture that is missing.
		assertEquals(Collections.emptyList(), TextureManager.missing);
	}

	/** Shift-click: smeltables to the input, fuel to the fuel slot, upgrades to theirs, others to the hotbar, output back. */
	@Test
	public void shiftClickRoutes() {
		TileEntityBetterFurnace tile = furnace(210, 0);
		tile.setInventorySlotContents(4, new ItemStack(Item.ingotIron, 3, 0));
		ContainerBetterFurnace con = new ContainerBetterFurnace(tile, player.inventory);
		ItemStack[] stacks = {ore(2), new ItemStack(Item.coal), new ItemStack(mod.upg.itemOre), new ItemStack(Item.diamond)};
		for (int i = 0; i < 4; i++) {
			player.inventory.mainInventory[9 + i] = stacks[i];
			// Container slot 6 + i holds mainInventory[9 + i], so each of the four stacks is
			// shift-clicked from the player's side.
			con.transferStackInSlot(player, 6 + i);
		}
		assertEquals(Block.oreIron.blockID, tile.getStackInSlot(1).itemID);
		assertEquals(Item.coal.itemID, tile.getStackInSlot(3).itemID);
		assertSame(mod.upg.itemOre, tile.getStackInSlot(6).getItem());
		assertEquals(Item.diamond.itemID, player.inventory.mainInventory[0].itemID);
		// Container slot 2 shows output slot 4. Its 3 ingots go back to the player, landing in
		// mainInventory[8], while the diamond went to mainInventory[0].
		con.transferStackInSlot(player, 2);
		assertNull(tile.getStackInSlot(4));
		assertEquals(3, player.inventory.mainInventory[8].stackSize);
	}

	@Test
	public void saveAndSync() throws IOException {
		TileEntityBetterFurnace tile = furnace(300, 2, ore(3), ore(5), null, new ItemStack(Item.coal, 2, 0));
		tile.placedBy(player, new ItemStack(mod.blockbf, 1, 2).setItemName("Forge"));
		tile.storage = true;
		tile.tank.fill(new FluidStack(FluidRegistry.LAVA, 500), true);
		tick(3);
		// A round trip through createAndLoadEntity must give the same bytes. The state covered
		// includes the custom name, the storage flag, 500 mB of lava and the running state after 3
		// ticks.
		assertArrayEquals(saved(tile), saved(TileEntity.createAndLoadEntity(new NBTTagCompound() {{
			tile.writeToNBT(this);
		}})));
		// markBlockForUpdate sends the tile to the client, whose copy must then save the same
		// bytes. decrStackSize(1, 64) empties the 5-ore input, and the second sync checks that the
		// emptied slot is cleared on the client as well.
		world.markBlockForUpdate(300, 64, 0);
		assertArrayEquals(saved(tile), saved(client.getBlockTileEntity(300, 64, 0)));
		tile.decrStackSize(1, 64);
		world.markBlockForUpdate(300, 64, 0);
		assertArrayEquals(saved(tile), saved(client.getBlockTileEntity(300, 64, 0)));
	}

	@Test
	public void sidesForPipesAndHoppers() {
		TileEntityBetterFurnace tile = furnace(400, 0);
		player.rotationYaw = 0;
		tile.placedBy(player, new ItemStack(mod.blockbf, 1, 0));
		// For sides 0 to 5 after placing with yaw 0: the bottom reaches output 4, the top reaches
		// input 1, side 2 reaches upgrades 6 to 8, and the rest reach fuel 3. The storage flag
		// adds the second slots 5, 0 and 2.
		int[][] plain = {{4}, {1}, {6, 7, 8}, {3}, {3}, {3}};
		int[][] storage = {{4, 5}, {1, 0}, {6, 7, 8}, {3, 2}, {3, 2}, {3, 2}};
		for (int side = 0; side < 6; side++) {
			assertArrayEquals(plain[side], tile.getAccessibleSlotsFromSide(side));
			tile.storage = true;
			assertArrayEquals(storage[side], tile.getAccessibleSlotsFromSide(side));
			tile.storage = false;
		}
		// Output slots accept nothing, while the input takes ore from the top.
		assertFalse(tile.canInsertItem(4, ore(1), 0) || tile.canInsertItem(5, ore(1), 0));
		assertTrue(tile.canInsertItem(1, ore(1), 1));
	}

	/** In the world the furnace is drawn twice, the second time tinted; in the inventory as a plain cube. */
	@Test
	public void drawing() {
		// A tier 4 furnace with a Color Upgrade set to 0x3366FF is drawn in two passes, first
		// untinted and then tinted. This gives 12 icons, six sides in each pass.
		TileEntityBetterFurnace tile = furnace(500, 4);
		ItemStack color = new ItemStack(mod.upg.itemColor);
		color.setTagInfo("Color", new NBTTagInt("Color", 0x3366FF));
		tile.setInventorySlotContents(6, color);
		RenderBlocks world = new RenderBlocks(client);
		assertTrue(world.renderBlockByRenderType(mod.blockbf, 500, 64, 0));
		assertEquals(Arrays.asList(0xFFFFFF, 0x3366FF), world.colors);
		assertEquals(12, world.icons.size());

		RenderItem item = new RenderItem();
		// The static item tint is set only around this render and then reset to white, so later
		// renders in the shared run are not tinted.
		ItemBetterFurnace.color = 0x123456;
		item.renderItemIntoGUI(null, null, new ItemStack(mod.blockbf, 1, 4), 0, 0);
		ItemBetterFurnace.color = 0xFFFFFF;
		assertEquals(0x123456, item.lastColor);
		// In the inventory the front is side 3, the only side getIcon gives a front for. The item
		// icon for damage 4 is therefore the side texture that getIcon returns for side 2.
		assertSame(mod.blockbf.getIcon(3, 4), item.renderBlocks.icons.get(3));
		assertEquals(mod.renderID, RenderBF.atmID);
		assertSame(mod.blockbf.getIcon(2, 4), Item.itemsList[mod.blockbf.blockID].getIconFromDamage(4));
	}
}
