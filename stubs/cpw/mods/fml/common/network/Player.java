package cpw.mods.fml.common.network;

/** Stand-in for FML's Player (host): a player packets can be sent to. */
public interface Player {
}
