package unnamed;

/** Stand-in for Minecraft 1.6.4's Packet (host): something sent between client and server. */
public abstract class Packet {
}
