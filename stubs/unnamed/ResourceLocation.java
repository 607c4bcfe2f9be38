package unnamed;

/** Stand-in for Minecraft 1.6.4's ResourceLocation (host): a file under assets/domain/. */
public class ResourceLocation {
	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path) {
		this.domain = domain;
		this.path = path;
	}

	/**
	 * This stub takes the whole string as the path under minecraft, unlike the game, which splits
	 * "domain:path" at the colon.
	 */
	public ResourceLocation(String path) {
		this("minecraft", path);
	}

	public String getResourceDomain() {
		return domain;
	}

	public String getResourcePath() {
		return path;
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
