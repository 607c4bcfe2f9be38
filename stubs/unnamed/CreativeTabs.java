package unnamed;

/** Stand-in for Minecraft 1.6.4's CreativeTabs (host); the mod only passes it on. */
public class CreativeTabs {
}
