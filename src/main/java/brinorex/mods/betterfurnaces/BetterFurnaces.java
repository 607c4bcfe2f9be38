/*
 * Wires the mod into the loader in two phases. preInit reads the suggested config file into a
 * ConfigManager. init then uses its ids to create and register the furnace block with its item and
 * tile entity, build the upgrade items, add their recipes, and register the proxy as GUI handler
 * and the config as player tracker. init depends on cfg being set by preInit first, because both
 * the block id and UpgradeManager read it.
 */
package brinorex.mods.betterfurnaces;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import brinorex.mods.betterfurnaces.core.BlockBetterFurnace;
import brinorex.mods.betterfurnaces.core.ConfigManager;
import brinorex.mods.betterfurnaces.core.ItemBetterFurnace;
import brinorex.mods.betterfurnaces.core.TileEntityBetterFurnace;
import brinorex.mods.betterfurnaces.gui.ProxyCommon;
import brinorex.mods.betterfurnaces.upgrades.UpgradeManager;

@Mod(modid = "betterfurnaces", name = "Better Furnaces")
@NetworkMod(clientSideRequired = true, tinyPacketHandler = PacketHandler.class)
public class BetterFurnaces {
	@Mod.Instance("betterfurnaces")
	public static BetterFurnaces instance;

	/**
	 * The loader fills this with ProxyClient on a client and ProxyCommon on a dedicated server; it
	 * serves the screens and registers rendering.
	 */
	@SidedProxy(clientSide = "brinorex.mods.betterfurnaces.gui.ProxyClient", serverSide = "brinorex.mods.betterfurnaces.gui.ProxyCommon")
	public static ProxyCommon proxy;

	public ConfigManager cfg;
	public UpgradeManager upg;
	public BlockBetterFurnace blockbf;
	/** The render id of the furnace, 0 on a dedicated server*/
	public int renderID;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		cfg = new ConfigManager(event.getSuggestedConfigurationFile());
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		blockbf = new BlockBetterFurnace(cfg.getID("BetterFurnace"));
		GameRegistry.registerBlock(blockbf, ItemBetterFurnace.class, "BetterFurnace");
		GameRegistry.registerTileEntity(TileEntityBetterFurnace.class, "BetterFurnace");
		// The upgrade recipes added next have these upgrade items as outputs, so the items must
		// exist before initUpgradeRecipes runs.
		upg = new UpgradeManager();
		cfg.initUpgradeRecipes();
		NetworkRegistry.instance().registerGuiHandler(this, proxy);
		// The config is also registered as player tracker, so its onPlayerLogin runs for each
		// joining player and can bring the server's recipe settings to the client.
		GameRegistry.registerPlayerTracker(cfg);
		renderID = proxy.registerRendering();
	}
}
