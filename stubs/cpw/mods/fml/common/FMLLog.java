package cpw.mods.fml.common;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Stand-in for FML's FMLLog (host): the loader's log. */
public class FMLLog {
	private static final Logger log = Logger.getLogger("ForgeModLoader");

	public static void log(Level level, Throwable ex, String format, Object... data) {
		log.log(level, String.format(format, data), ex);
	}
}
