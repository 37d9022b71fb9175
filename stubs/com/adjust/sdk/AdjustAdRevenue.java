// Stand-in for Adjust's ad revenue record.
package com.adjust.sdk;

public final class AdjustAdRevenue {

    public final String source;
    public Double revenue;
    public String currency, network;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setAdRevenueNetwork(String network) {
        this.network = network;
    }
}
