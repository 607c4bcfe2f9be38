package unnamed;

/** Stand-in for Minecraft 1.6.4's I18n (host): the client's translations. */
public class I18n {
	public static String getString(String key) {
		return StatCollector.translateToLocal(key);
	}
}
