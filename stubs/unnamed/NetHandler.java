package unnamed;

/** Stand-in for Minecraft 1.6.4's NetHandler (host): one end of a player's connection. */
public class NetHandler {
	private final EntityPlayer player;

	public NetHandler(EntityPlayer player) {
		this.player = player;
	}

	public EntityPlayer getPlayer() {
		return player;
	}
}
