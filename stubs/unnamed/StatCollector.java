package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** Stand-in for Minecraft 1.6.4's StatCollector (host): en_US translations of the game and of each loaded domain. */
public class StatCollector {
	private static final Map<String, String> names = new HashMap<String, String>();

	static {
		names.put("container.inventory", "Inventory");
	}

	/** Reads assets/domain/lang/en_US.lang, as the game does for each resource domain. */
	public static void loadLanguage(String domain) {
		InputStream in = StatCollector.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_US.lang");
		if (in == null)
			return;
		try {
			Properties lang = new Properties();
			lang.load(new InputStreamReader(in, "UTF-8"));
			for (String key : lang.stringPropertyNames())
				names.put(key, lang.getProperty(key));
			in.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static String translateToLocal(String key) {
		String name = names.get(key);
		return name == null ? key : name;
	}
}
