/*
 * Pairs one revenue amount with the AdStateTracker it was reported for; both are fixed at
 * construction.
 */
package app.adstate;

import advalue.PaidValue;

public final class RevenueTask {

    public final double revenue;
    public final AdStateTracker tracker;

    public RevenueTask(double revenue, PaidValue info, String adUnitId, AdStateTracker tracker, String precisionType) {
        this.revenue = revenue;
        this.tracker = tracker;
    }
}
