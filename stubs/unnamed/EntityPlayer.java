package unnamed;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;

/**
 * Stand-in for Minecraft 1.6.4's EntityPlayer (host). A server player also stands for its
 * connection: peer is the same player in the client, where screens, progress bars and packets
 * arrive.
 */
public class EntityPlayer extends EntityLivingBase implements Player, ICrafting {
	public InventoryPlayer inventory = new InventoryPlayer(this);
	public Container openContainer;
	/** The same player at the other end of the connection, set by the host. */
	public EntityPlayer peer;

	public EntityPlayer(World world) {
		super(world);
	}

	/**
	 * FML's openGui: the server opens the container, the client shows the screen around its own
	 * copy of it; a client alone just shows the screen.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.instance().getGuiHandler(mod);
		if (world.isRemote) {
			Minecraft.getMinecraft().displayGuiScreen((GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z));
			return;
		}
		openContainer = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
		if (peer != null) {
			Side before = FMLCommonHandler.instance().effectiveSide;
			FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
			try {
				peer.openGui(mod, id, peer.worldObj, x, y, z);
			} finally {
				FMLCommonHandler.instance().effectiveSide = before;
			}
		}
		openContainer.addCraftingToCrafters(this);
	}

	/** The client's player also closes its screen. */
	public void closeScreen() {
		openContainer = null;
		if (worldObj.isRemote)
			Minecraft.getMinecraft().displayGuiScreen(null);
	}

	/** The bar's value goes to the client's open container as the host sends it, as a short. */
	public void sendProgressBarUpdate(Container container, int id, int value) {
		if (peer != null && peer.openContainer != null)
			peer.openContainer.updateProgressBar(id, (short) value);
	}
}
