package cpw.mods.fml.relauncher;

/** Stand-in for FML's Side (host): client or server. */
public enum Side {
	CLIENT, SERVER
}
