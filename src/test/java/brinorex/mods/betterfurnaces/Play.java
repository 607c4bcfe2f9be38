package brinorex.mods.betterfurnaces;

import brinorex.mods.betterfurnaces.core.TileEntityBetterFurnace;

import cpw.mods.fml.relauncher.Side;

import host.Host;

import java.nio.file.Files;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.World;

/** The mod loaded by the stand-in host as a client, with a player joined; furnaces set in both worlds. */
public class Play {
	public static BetterFurnaces mod;
	public static EntityPlayer player;
	public static World world;
	public static World client;

	public static void start() throws Exception {
		// Loaded as a client, so both the server world and the client peer exist. Each start gets
		// a fresh config folder.
		mod = (BetterFurnaces) Host.load(Side.CLIENT, Files.createTempDirectory("config").toFile());
		player = Host.join();
		world = player.worldObj;
		client = player.peer.worldObj;
	}

	/** A furnace of the tier at x, 64, 0, its slots from 0 filled with the stacks. */
	public static TileEntityBetterFurnace furnace(int x, int meta, ItemStack... slots) {
		// Set in both worlds so tests can compare the client copy with the server tile.
		client.setBlock(x, 64, 0, mod.blockbf.blockID, meta);
		world.setBlock(x, 64, 0, mod.blockbf.blockID, meta);
		TileEntityBetterFurnace tile = (TileEntityBetterFurnace) world.getBlockTileEntity(x, 64, 0);
		for (int i = 0; i < slots.length; i++)
			tile.setInventorySlotContents(i, slots[i]);
		return tile;
	}

	/**
	 * Iron ore, smeltable by the vanilla recipe.
	 */
	public static ItemStack ore(int n) {
		return new ItemStack(Block.oreIron, n, 0);
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}
}
