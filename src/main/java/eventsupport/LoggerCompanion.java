/*
 * Empty type; PurchaseLogger keeps one instance of it as its Companion.
 */
package eventsupport;

public final class LoggerCompanion {
}
