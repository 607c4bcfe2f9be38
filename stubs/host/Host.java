package host;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Block;
import unnamed.CraftingManager;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemBlock;
import unnamed.Minecraft;
import unnamed.StatCollector;
import unnamed.TextureMap;
import unnamed.World;

/**
 * Stand-in for the host's start (Minecraft 1.6.4 with FML): finds the @Mod class, sets its
 * instance and its sided proxy, fires preInit with the suggested config file, then init, and on
 * a client loads the icons. Run: Host client|server [config folder]
 */
public class Host {
	public static void main(String[] args) throws Exception {
		Side side = args.length > 0 && args[0].equals("server") ? Side.SERVER : Side.CLIENT;
		File config = new File(args.length > 1 ? args[1] : "config");
		List<Object> before = registered();
		int recipes = CraftingManager.getInstance().getRecipeList().size();
		Object mod = load(side, config);
		System.out.println("Loaded " + mod.getClass().getAnnotation(Mod.class).modid() + " as " + side + ", config in " + config);
		for (Object o : registered())
			if (!before.contains(o) && o instanceof Block)
				System.out.println("block " + ((Block) o).blockID + " " + ((Block) o).getUnlocalizedName());
			else if (!before.contains(o))
				System.out.println("item " + ((Item) o).itemID + " " + ((Item) o).getUnlocalizedName());
		System.out.println("recipes added: " + (CraftingManager.getInstance().getRecipeList().size() - recipes));
		System.out.println("render ids: " + RenderingRegistry.instance().getHandlers().keySet());
	}

	private static List<Object> registered() {
		List<Object> all = new ArrayList<Object>();
		Collections.addAll(all, Block.blocksList);
		Collections.addAll(all, Item.itemsList);
		all.removeAll(Collections.singleton(null));
		return all;
	}

	public static Object load(Side side, File configDir) throws Exception {
		FMLCommonHandler.instance().side = side;
		FMLCommonHandler.instance().effectiveSide = null;
		if (side == Side.CLIENT)
			new Minecraft();
		// Only the first @Mod class found in file-based class folders is loaded here, while FML
		// loads every mod it discovers, jars included.
		Class<?> modClass = findMod();
		String modid = modClass.getAnnotation(Mod.class).modid();
		Object mod = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(mod, mod);
			if (proxy != null)
				field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		NetworkMod network = modClass.getAnnotation(NetworkMod.class);
		if (network != null)
			NetworkRegistry.instance().registerTinyPacketHandler(mod, network.tinyPacketHandler().newInstance());
		StatCollector.loadLanguage(modid);
		fire(mod, new FMLPreInitializationEvent(configDir, modid));
		// Only preInit and init are fired here; FML also fires a post-initialization event after
		// init.
		fire(mod, new FMLInitializationEvent());
		if (side == Side.CLIENT) {
			TextureMap blocks = new TextureMap(0);
			TextureMap items = new TextureMap(1);
			for (Block block : Block.blocksList)
				if (block != null)
					block.registerIcons(blocks);
			for (Item item : Item.itemsList)
				if (item != null && !(item instanceof ItemBlock))
					item.registerIcons(items);
		}
		return mod;
	}

	/** A client joins: a world and the player on each side, then the server's login. */
	public static EntityPlayer join() {
		EntityPlayer player = new EntityPlayer(new World(false));
		player.peer = new EntityPlayer(new World(true));
		player.peer.peer = player;
		Minecraft.getMinecraft().theWorld = player.peer.worldObj;
		Minecraft.getMinecraft().thePlayer = player.peer;
		GameRegistry.onPlayerLogin(player);
		return player;
	}

	private static void fire(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
	}

	/** Looks through the class folders for the class annotated with @Mod. */
	private static Class<?> findMod() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL root : Collections.list(loader.getResources(""))) {
			if (!root.getProtocol().equals("file"))
				continue;
			Path dir = Paths.get(root.toURI());
			for (Path file : (Iterable<Path>) Files.walk(dir)::iterator) {
				if (!file.toString().endsWith(".class") || !new String(Files.readAllBytes(file), "ISO-8859-1").contains("Lcpw/mods/fml/common/Mod;"))
					continue;
				String name = dir.relativize(file).toString().replace(File.separatorChar, '.');
				Class<?> cls = Class.forName(name.substring(0, name.length() - 6), false, loader);
				if (cls.isAnnotationPresent(Mod.class))
					return cls;
			}
		}
		throw new IllegalStateException("No @Mod class found");
	}
}
