package net.minecraftforge.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Forge's Configuration (host): categories of typed entries in a text file,
 *   category {
 *       I:key=value
 *   }
 * An entry asked for and missing gets its default, which save() writes back.
 */
public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!file.exists())
			return;
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			Map<String, Property> category = null;
			for (String line; (line = in.readLine()) != null; ) {
				line = line.trim();
				if (line.endsWith("{"))
					category = getCategory(line.substring(0, line.length() - 1).trim());
				else if (line.equals("}"))
					category = null;
				else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.contains("="))
					category.put(line.substring(2, line.indexOf('=')), new Property(line.charAt(0), line.substring(line.indexOf('=') + 1)));
			}
			in.close();
		} catch (IOException e) {
			throw new RuntimeException("Error loading " + file, e);
		}
	}

	public void save() {
		try {
			if (file.getParentFile() != null)
				file.getParentFile().mkdirs();
			Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			out.write("# Configuration file\n");
			for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
				out.write("\n" + category.getKey() + " {\n");
				for (Map.Entry<String, Property> entry : category.getValue().entrySet())
					out.write("    " + entry.getValue().type + ":" + entry.getKey() + "=" + entry.getValue().value + "\n");
				out.write("}\n");
			}
			out.close();
		} catch (IOException e) {
			throw new RuntimeException("Error saving " + file, e);
		}
	}

	public Map<String, Property> getCategory(String name) {
		Map<String, Property> category = categories.get(name.toLowerCase());
		if (category == null)
			categories.put(name.toLowerCase(), category = new LinkedHashMap<String, Property>());
		return category;
	}

	private Property get(String category, String key, char type, String defaultValue) {
		Map<String, Property> entries = getCategory(category);
		Property property = entries.get(key);
		if (property == null)
			entries.put(key, property = new Property(type, defaultValue));
		return property;
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, 'B', String.valueOf(defaultValue));
	}

	/**
	 * A missing entry simply takes defaultId here, while Forge looks for a free block id when the
	 * default one is already taken.
	 */
	public Property getBlock(String key, int defaultId) {
		return get("block", key, 'I', String.valueOf(defaultId));
	}

	public Property getItem(String key, int defaultId) {
		return get("item", key, 'I', String.valueOf(defaultId));
	}
}
