package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for FML's NetworkRegistry (host): GUI handlers and tiny-packet handlers by mod. */
public class NetworkRegistry {
	private static final NetworkRegistry instance = new NetworkRegistry();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
	private final List<Object> mods = new ArrayList<Object>();
	private final List<ITinyPacketHandler> tinyHandlers = new ArrayList<ITinyPacketHandler>();

	public static NetworkRegistry instance() {
		return instance;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	public IGuiHandler getGuiHandler(Object mod) {
		return guiHandlers.get(mod);
	}

	/** Done by the host for a mod's NetworkMod; the mod's network id is its place here. */
	public void registerTinyPacketHandler(Object mod, ITinyPacketHandler handler) {
		mods.add(mod);
		tinyHandlers.add(handler);
	}

	short getNetworkId(Object mod) {
		return (short) mods.lastIndexOf(mod);
	}

	ITinyPacketHandler getTinyPacketHandler(short networkId) {
		return tinyHandlers.get(networkId);
	}
}
