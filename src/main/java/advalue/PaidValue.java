/*
 * Immutable record of one paid ad event: its precision type, currency code and value in micros,
 * all fixed in the constructor.
 */
package advalue;

// The value of one paid ad event.
public final class PaidValue {

    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    public PaidValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }
}
