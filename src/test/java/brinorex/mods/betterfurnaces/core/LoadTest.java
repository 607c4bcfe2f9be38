/*
 * Checks what loading the mod as a client registers: the block and its item, the ten upgrade items
 * by id, the tile entity, the GUI handler, the renderer and the textures. It also checks that the
 * ten upgrade recipes are in UpgradeManager's order. Finally, it checks how the server's recipe
 * settings sent at login add or remove recipes on the client. All tests share one loaded mod and
 * one recipe list, so the recipe tests first reset the switches through loadServerConfig.
 */
package brinorex.mods.betterfurnaces.core;

import static brinorex.mods.betterfurnaces.Play.*;
import static org.junit.Assert.*;

import brinorex.api.betterfurnaces.IBFUpgrade;
import brinorex.mods.betterfurnaces.BetterFurnaces;
import brinorex.mods.betterfurnaces.Play;
import brinorex.mods.betterfurnaces.gui.ProxyClient;
import brinorex.mods.betterfurnaces.gui.RenderBF;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.PacketDispatcher;

import host.Host;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Block;
import unnamed.CraftingManager;
import unnamed.Item;
import unnamed.NBTTagCompound;
import unnamed.TextureManager;
import unnamed.TileEntity;

public class LoadTest {
	static ConfigManager cfg;
	static List recipes = CraftingManager.getInstance().getRecipeList();

	@BeforeClass
	public static void load() throws Exception {
		Play.start();
		cfg = mod.cfg;
	}

	@Test
	public void loadRegistersTheMod() {
		assertSame(mod, BetterFurnaces.instance);
		assertTrue(BetterFurnaces.proxy instanceof ProxyClient);
		// The block and its item sit at the same id 1023, while upgrade items are shifted by 256
		// from their config ids.
		assertSame(mod.blockbf, Block.blocksList[1023]);
		assertTrue(Item.itemsList[1023] instanceof ItemBetterFurnace);
		for (int id : new int[]{8003, 8004, 8005, 8006, 8009, 8010, 8013, 8015, 8016, 8017})
			assertTrue(Item.itemsList[256 + id] instanceof IBFUpgrade);
		NBTTagCompound saved = new NBTTagCompound();
		saved.setString("id", "BetterFurnace");
		assertTrue(TileEntity.createAndLoadEntity(saved) instanceof TileEntityBetterFurnace);
		assertSame(BetterFurnaces.proxy, NetworkRegistry.instance().getGuiHandler(mod));
		assertTrue(RenderingRegistry.instance().getHandlers().get(mod.renderID) instanceof RenderBF);
		assertEquals(Collections.emptyList(), TextureManager.missing);
	}

	@Test
	public void tenUpgradeRecipes() {
		Item[] outputs = {mod.upg.itemEnder, mod.upg.itemOre, mod.upg.itemStorage, mod.upg.itemLiquid, mod.upg.itemAdvEnder,
				mod.upg.itemAdvOre, mod.upg.itemColor, mod.upg.itemOutput, mod.upg.itemInput, mod.upg.itemFactory};
		for (int i = 0; i < 10; i++)
			assertSame(outputs[i], cfg.recipes[i].getRecipeOutput().getItem());
		// Only the Color Upgrade's recipe, index 6, is checked to be an ore dictionary recipe.
		assertTrue(cfg.recipes[6] instanceof ShapedOreRecipe);
	}

	/** The server's settings reach the client at login: only its enabled recipes stay. */
	@Test
	public void loginSendsServerRecipes() throws Exception {
		cfg.loadServerConfig(new byte[2]);
		// Joining runs the login, after which all ten recipes are expected in the list.
		Host.join();
		assertTrue(recipes.containsAll(Arrays.asList(cfg.recipes)));
		File server = Files.createTempDirectory("server").resolve("betterfurnaces.cfg").toFile();
		FileWriter out = new FileWriter(server);
		out.write("recipes {\n B:Liquid_Upgrade=false\n}\n");
		out.close();
		// This server config turns off only the Liquid Upgrade, index 3. After its login that
		// recipe is gone and every other recipe appears exactly once.
		new ConfigManager(server).onPlayerLogin(player);
		for (int i = 0; i < 10; i++)
			assertEquals(i == 3 ? 0 : 1, Collections.frequency(recipes, cfg.recipes[i]));
	}

	/** A short packet, or one with only a bit past the tenth, turns every recipe off. */
	@Test
	public void shortOrOverlongServerConfig() {
		for (byte[] data : new byte[][]{new byte[1], {4, 0}}) {
			// This packet is expected to switch all ten recipes on, so each case starts from a
			// full list.
			cfg.loadServerConfig(new byte[]{3, -1});
			assertTrue(recipes.containsAll(Arrays.asList(cfg.recipes)));
			// A tiny packet with id 0 reaches PacketHandler, which passes the bytes to
			// loadServerConfig on the client.
			PacketDispatcher.sendPacketToPlayer(PacketDispatcher.getTinyPacket(mod, (short) 0, data), player);
			for (int i = 0; i < 10; i++)
				assertFalse(recipes.contains(cfg.recipes[i]));
		}
	}
}
