/*
 * Static front for the mod's log4j logger. registry stores the logger that the pre-initialization
 * event hands out. It must run before info, warn or error, since all three use that field
 * directly.
 */
package muka2533.mods.asphaltmod.util;

import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod's log. Messages take {} placeholders for their parameters.
 */
public class AsphaltModLogger {

    /**
     * Null until registry has run.
     */
    private static Logger logger;

    public static void registry(FMLPreInitializationEvent event) {
        logger = event.getModLog();
    }

    public static void info(String message, Object... params) {
        logger.info(message, params);
    }

    public static void warn(String message, Object... params) {
        logger.warn(message, params);
    }

    public static void error(String message, Object... params) {
        logger.error(message, params);
    }
}
