package unnamed;

/** Stand-in for Minecraft 1.6.4's ICrafting (host): who watches a container. */
public interface ICrafting {
	void sendProgressBarUpdate(Container container, int id, int value);
}
