/*
 * Reads block and item IDs, a light-update flag and ten recipe toggles from a Forge configuration
 * file, then writes the file back. initUpgradeRecipes registers ten upgrade recipes and removes
 * those whose local toggle is off. On each player login the local toggles are packed into a short
 * bit field, where bit i is toggle i, and sent to that player. loadServerConfig unpacks such a
 * field into sconfigs and rebuilds the recipe list to match it. Index i means the same upgrade in
 * cconfigs, sconfigs, recipes and the packet's bit i, so all four must keep one order.
 */
package brinorex.mods.betterfurnaces.core;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.common.registry.GameRegistry;

import brinorex.mods.betterfurnaces.BetterFurnaces;
import brinorex.mods.betterfurnaces.upgrades.UpgradeManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.logging.Level;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.oredict.ShapedOreRecipe;

import unnamed.CraftingManager;
import unnamed.IRecipe;
import unnamed.Block;
import unnamed.Packet;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;

/**
 * This class manages configuration IDs and recipe settings stored in the Config File.
 *
 */
public class ConfigManager implements IPlayerTracker
{
	/**
	 * Keyed by the same strings used as config names; getID unboxes the stored Integer, so a key
	 * that was never put throws a NullPointerException.
	 */
	private HashMap<String, Integer> ids = new HashMap();
	boolean eflight;
	/**
	 * Local recipe toggles from the config file; sconfigs holds the toggles last received from a
	 * server.
	 */
	boolean[] cconfigs = new boolean[10];
	boolean[] sconfigs = new boolean[10];
	IRecipe[] recipes = new IRecipe[10];

	/**
	 * Initialize the Config Manager and retrieve the configuration Values
	 *
	 * @param cf A File where the configuration information should be stored
	 */
	public ConfigManager(File cf)
	{
		//Start loading the configuration
		Configuration cfg = new Configuration(cf);

		try
		{
			// If an exception is thrown part-way, later keys are never put in ids and later
			// toggles keep the array default of false; the finally block still saves the file.
			cfg.load();

			//Load Block IDs
			ids.put("BetterFurnace", cfg.getBlock("BetterFurnace", 1023).getInt());

			//Load eflight
			eflight = cfg.get("general", "Extreme_Furnace_Updates_Light", true).getBoolean(true);

			//Load Item IDs
			ids.put("Ender_Upgrade", cfg.getItem("Ender_Upgrade", 8003).getInt());
			ids.put("Ore_Upgrade", cfg.getItem("Ore_Upgrade", 8004).getInt());
			ids.put("Storage_Upgrade", cfg.getItem("Storage_Upgrade", 8005).getInt());
			ids.put("Liquid_Upgrade", cfg.getItem("Liquid_Upgrade", 8006).getInt());
			ids.put("Advanced_Ender_Upgrade", cfg.getItem("Advanced_Ender_Upgrade", 8009).getInt());
			ids.put("Advanced_Ore_Upgrade", cfg.getItem("Advanced_Ore_Upgrade", 8010).getInt());
			ids.put("Color_Upgrade", cfg.getItem("Color_Upgrade", 8013).getInt());
			ids.put("Auto_Output_Upgrade", cfg.getItem("Auto_Output_Upgrade", 8015).getInt());
			ids.put("Auto_Input_Upgrade", cfg.getItem("Auto_Input_Upgrade", 8016).getInt());
			ids.put("Factory_Upgrade", cfg.getItem("Factory_Upgrade", 8017).getInt());
			
			cfg.getCategory("Recipes");
			// The file default is true; the false passed to getBoolean is only the fallback when
			// the stored value cannot be read as a boolean.
			cconfigs[0] = cfg.get("Recipes", "Ender_Upgrade", true).getBoolean(false);
			cconfigs[1] = cfg.get("Recipes", "Ore_Upgrade", true).getBoolean(false);
			cconfigs[2] = cfg.get("Recipes", "Storage_Upgrade", true).getBoolean(false);
			cconfigs[3] = cfg.get("Recipes", "Liquid_Upgrade", true).getBoolean(false);
			cconfigs[4] = cfg.get("Recipes", "Advanced_Ender_Upgrade", true).getBoolean(false);
			cconfigs[5] = cfg.get("Recipes", "Advanced_Ore_Upgrade", true).getBoolean(false);
			cconfigs[6] = cfg.get("Recipes", "Color_Upgrade", true).getBoolean(false);
			cconfigs[7] = cfg.get("Recipes", "Auto_Output_Upgrade", true).getBoolean(false);
			cconfigs[8] = cfg.get("Recipes", "Auto_Input_Upgrade", true).getBoolean(false);
			cconfigs[9] = cfg.get("Recipes", "Factory_Upgrade", true).getBoolean(false);
			
		}
		catch (Exception e)
		{

			FMLLog.log(Level.SEVERE, e, "BetterFurnaces has a problem loading it's configuration");
		}
		finally
		{
			//save it
			cfg.save();
		}
	}

	/**
	 * Add all of the upgrade recipes.
	 */
	public void initUpgradeRecipes()
	{
		UpgradeManager um = BetterFurnaces.instance.upg;
		// Each recipe is kept in the slot matching its toggle so it can be removed, or re-added
		// later by loadServerConfig.
		recipes[0] = GameRegistry.addShapedRecipe(new ItemStack(um.itemEnder), new Object[]
		{
			"LXL", "XFX", "LXL", 'X', Item.enderPearl, 'F', Item.coal, 'L', Block.blockLapis
		});
		recipes[1] = GameRegistry.addShapedRecipe(new ItemStack(um.itemOre), new Object[]
		{
			"LLL", "LFL", "LXL", 'X', Block.pistonBase, 'F', Item.flint, 'L', Block.stone
		});
		recipes[2] = GameRegistry.addShapedRecipe(new ItemStack(um.itemStorage), new Object[]
		{
			"SGS", "GCG", "SGS", 'S', Block.stone, 'G', Block.glass, 'C', Block.chest
		});
		recipes[3] = GameRegistry.addShapedRecipe(new ItemStack(um.itemLiquid), new Object[]
		{
			"IAI", "GBG", "IGI", 'I', Item.ingotIron, 'G', Block.glass, 'B', Item.bucketEmpty
		});
		recipes[4] = GameRegistry.addShapedRecipe(new ItemStack(um.itemAdvEnder), new Object[]
		{
			"DTD", "PUP", "DPD", 'D', Item.diamond, 'P', Item.eyeOfEnder, 'U', um.itemEnder, 'T', Item.ghastTear
		});
		recipes[5] = GameRegistry.addShapedRecipe(new ItemStack(um.itemAdvOre), new Object[]
		{
			"DPD", "OUO", "DPD", 'D', Item.diamond, 'P', Block.pistonBase, 'O', Block.obsidian, 'U', um.itemOre
		});
		// An ore-dictionary recipe lets each dye slot take any item registered under that dye
		// name; since it is built directly, it is added with addRecipe so the reference is kept.
		recipes[6] = new ShapedOreRecipe(new ItemStack(um.itemColor), new Object[]
		{
			"ABC", "DEF", "GHI", 'A', "dyeWhite", 'B', "dyeBlack", 'C', "dyeBrown", 'D', "dyeRed", 'E', Item.ingotGold, 'F', "dyeYellow", 'G', "dyeGreen", 'H', "dyeBlue", 'I', "dyePink"
		});
		GameRegistry.addRecipe(recipes[6]);
		recipes[7] = GameRegistry.addShapedRecipe(new ItemStack(um.itemOutput), new Object[]
		{
			"IAI", "MGM", "IAI", 'I', Item.ingotIron, 'M', Item.ingotGold, 'G', Block.glass
		});
		recipes[8] = GameRegistry.addShapedRecipe(new ItemStack(um.itemInput), new Object[]
		{
			"IGI", "IDI", "IGI", 'I', Item.ingotGold, 'D', Item.diamond, 'G', Block.glass
		});
		// The factory upgrade consumes the auto input and auto output upgrade items.
		recipes[9] = GameRegistry.addShapedRecipe(new ItemStack(um.itemFactory), new Object[]
		{
			"DID", "DGD", "DOD", 'D', Item.diamond, 'G', Block.glass, 'I', um.itemInput, 'O', um.itemOutput
		});

		// Recipes are registered first and removed afterwards, so even disabled ones keep a
		// reference in recipes for a later server config.
		for (int i = 0; i < cconfigs.length; i++)
		{
			if (!cconfigs[i])
			{
				CraftingManager.getInstance().getRecipeList().remove(recipes[i]);
			}
		}
	}

	/**
	 * Applies the recipe settings received from the server, encoded as a bit field in a short.
	 *
	 * @param bytesin The packet data sent by the server
	 */
	public void loadServerConfig(byte[] bytesin)
	{
		System.out.println("[BetterFurnaces]: Recieving Server Config.");
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytesin));
		// If readShort fails, for example on fewer than two bytes, datain stays 0 and every
		// upgrade recipe ends up disabled.
		short datain = 0;
		boolean[] config = new boolean[10];
		try
		{
			datain = in.readShort();
		}
		catch (Exception e)
		{

		}
		// Decodes from the highest bit down, subtracting each set bit: 5 gives bit 2 (5/4=1,
		// leaving 1), not bit 1 (1/2=0), then bit 0 (1/1=1, leaving 0), so toggles 0 and 2 are on.
		for (int i = config.length - 1; i >= 0; i--)
		{
			int d = (int) Math.pow(2, i);
			if (datain / d == 1)
			{
				config[i] = true;
				datain -= d;
			}
			else
			{
				config[i] = false;
			}
		}
		// A leftover means bits above index 9 were set (1024/512=2 is not 1, so nothing is
		// subtracted) or the short was negative, where no quotient is ever 1.
		if (datain != 0)
		{
			System.out.println("[BetterFurnaces]: Had an Error recieving Server config, as there was a leftover of " + datain);
		}
		for (int i = 0; i < sconfigs.length; i++)
		{
			sconfigs[i] = config[i];
		}
		// Every upgrade recipe is removed first, whether this client registered it at startup or an
		// earlier server's config added it, so only the server's enabled set remains afterwards.
		for (int i = 0; i < cconfigs.length; i++)
		{
			CraftingManager.getInstance().getRecipeList().remove(recipes[i]);
		}
		for (int i = 0; i < sconfigs.length; i++)
		{
			if (sconfigs[i])
			{
				CraftingManager.getInstance().getRecipeList().add(recipes[i]);
			}
		}
	}

	public void onPlayerLogin(EntityPlayer ep)
	{
		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
		DataOutputStream stream = new DataOutputStream(bytestream);
		short write = 0;
		// Encoding mirrors loadServerConfig: toggles 0 and 2 give 1+4=5; the compound assignment
		// narrows the double from Math.pow back to short, and ten bits top out at 1023.
		for (int i = 0; i < cconfigs.length; i++)
		{
			if (cconfigs[i])
			{
				write += Math.pow(2, i);
			}
		}
		try
		{
			stream.writeShort(write);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		System.out.println("[BetterFurnaces]: Sending Server Config to Client");
		
		// The payload is just the two-byte short that loadServerConfig reads.
		Packet packet = PacketDispatcher.getTinyPacket(BetterFurnaces.instance, (short) 0, bytestream.toByteArray());
		PacketDispatcher.sendPacketToPlayer(packet, (Player) ep);
	}

	public void onPlayerLogout(EntityPlayer ep)
	{
	}

	public void onPlayerChangedDimension(EntityPlayer ep)
	{
	}

	public void onPlayerRespawn(EntityPlayer ep)
	{
	}

	/**
	 * Returns the ID associated with the String "key".
	 *
	 * @param key The identifier for a specific ID
	 * @return integer that should be used as the ID
	 */
	public int getID(String key)
	{
		// Unboxing a null from an unknown key throws a NullPointerException.
		return ids.get(key);
	}

	/**
	 * Returns the boolean for true extreme furnace light updates.
	 *
	 * @return boolean
	 */
	public boolean getLightUpdates()
	{
		// Defaults to true when the config entry is new.
		return eflight;
	}
}
