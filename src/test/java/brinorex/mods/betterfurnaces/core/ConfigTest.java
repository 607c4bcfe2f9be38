/*
 * Tests that a first start writes a config with the default ids and recipe switches. It also tests
 * that an edited config changes the block and item ids and which upgrade recipes are added.
 * Finally, a server's config sent at login replaces the client's recipe settings without adding a
 * recipe twice on repeated logins.
 */
package brinorex.mods.betterfurnaces.core;

import static org.junit.Assert.*;

import brinorex.mods.betterfurnaces.BetterFurnaces;
import brinorex.mods.betterfurnaces.gui.ProxyClient;

import cpw.mods.fml.relauncher.Side;

import host.Host;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import unnamed.CraftingManager;
import unnamed.EntityPlayer;
import unnamed.Item;

public class ConfigTest {
	@Test
	public void firstStartWritesDefaults() throws Exception {
		File dir = Files.createTempDirectory("config").toFile();
		BetterFurnaces mod = (BetterFurnaces) Host.load(Side.SERVER, dir);
		// On the server side the proxy is ProxyCommon, and with no rendering registered the render
		// id stays 0.
		assertFalse(BetterFurnaces.proxy instanceof ProxyClient);
		assertEquals(0, mod.renderID);
		String text = new String(Files.readAllBytes(new File(dir, "betterfurnaces.cfg").toPath()));
		for (String line : new String[]{"I:BetterFurnace=1023", "B:Extreme_Furnace_Updates_Light=true", "I:Ender_Upgrade=8003",
				"I:Factory_Upgrade=8017", "B:Ender_Upgrade=true", "B:Factory_Upgrade=true"})
			assertTrue(line, text.contains(line));
	}

	@Test
	public void editedConfig() throws Exception {
		File dir = Files.createTempDirectory("config").toFile();
		FileWriter out = new FileWriter(new File(dir, "betterfurnaces.cfg"));
		out.write("block {\n I:BetterFurnace=1500\n}\nitem {\n I:Ore_Upgrade=9000\n}\nrecipes {\n B:Storage_Upgrade=false\n}\n");
		out.close();
		BetterFurnaces mod = (BetterFurnaces) Host.load(Side.CLIENT, dir);
		assertEquals(1500, mod.blockbf.blockID);
		// Item ids are shifted by 256 in itemsList, so the config value 9000 lands at index 9256.
		assertSame(mod.upg.itemOre, Item.itemsList[256 + 9000]);
		// Keys absent from the edited file are written back with their defaults.
		assertTrue(new String(Files.readAllBytes(new File(dir, "betterfurnaces.cfg").toPath())).contains("I:Ender_Upgrade=8003"));
		List recipes = CraftingManager.getInstance().getRecipeList();
		assertTrue(recipes.contains(mod.cfg.recipes[1]));
		// recipes[2] is the Storage Upgrade's recipe, which the edited file switched off.
		assertFalse(recipes.contains(mod.cfg.recipes[2]));
		EntityPlayer player = Host.join();
		// A fresh config in an empty directory has every recipe on. Logging in twice sends it
		// twice, and a count of 1 shows that the recipe is not added again.
		ConfigManager server = new ConfigManager(new File(Files.createTempDirectory("server").toFile(), "betterfurnaces.cfg"));
		server.onPlayerLogin(player);
		server.onPlayerLogin(player);
		assertEquals(1, Collections.frequency(recipes, mod.cfg.recipes[2]));
		// Applying the client's own config, with Storage off, removes that recipe again.
		mod.cfg.onPlayerLogin(player);
		assertFalse(recipes.contains(mod.cfg.recipes[2]));
	}
}
