package unnamed;

/** Stand-in for Minecraft 1.6.4's IconRegister (host): where blocks and items ask for their icons. */
public interface IconRegister {
	Icon registerIcon(String name);
}
