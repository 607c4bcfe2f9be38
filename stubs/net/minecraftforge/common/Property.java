package net.minecraftforge.common;

/** Stand-in for Forge's Property (host): one configuration value. */
public class Property {
	final char type;
	String value;

	Property(char type, String value) {
		this.type = type;
		this.value = value;
	}

	public int getInt() {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public boolean getBoolean(boolean defaultValue) {
		String v = value.trim();
		return v.equalsIgnoreCase("true") || (!v.equalsIgnoreCase("false") && defaultValue);
	}
}
