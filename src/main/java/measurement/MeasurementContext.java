/*
 * Holds a configured id and a logger; ensureInitialized throws IllegalStateException for a null
 * logger, so callers can check before using one.
 */
package measurement;

// The measurement component: its configured id and its logger.
public class MeasurementContext {

    public String configuredId;
    public Logger logger;

    public MeasurementContext(String configuredId, Logger logger) {
        this.configuredId = configuredId;
        this.logger = logger;
    }

    public static void ensureInitialized(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
