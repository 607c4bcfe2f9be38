package unnamed;

/** Stand-in for Minecraft 1.6.4's INetworkManager (host): a connection. */
public interface INetworkManager {
}
