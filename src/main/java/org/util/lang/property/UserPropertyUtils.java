package org.util.lang.property;

import org.slf4j.Logger;

/**
 * Logs the user properties: name, home, dir, language and country.
 */
public class UserPropertyUtils {

    /**
     * Logs user properties: name, home, dir, language and country.
     *
     * @param logger logger whose level is at least {@code INFO}.
     */
    public static void logInfoUserProperties(Logger logger) {
        // Each property goes on its own log line. A missing property is logged as null.
        logger.info("user.name = {}", System.getProperty("user.name"));
        logger.info("user.home = {}", System.getProperty("user.home"));
        logger.info("user.dir = {}", System.getProperty("user.dir"));
        logger.info("user.language = {}", System.getProperty("user.language"));
        logger.info("user.country = {}", System.getProperty("user.country"));
    }

}
