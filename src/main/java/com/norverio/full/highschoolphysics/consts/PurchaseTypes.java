/*
 * Enumerates five purchase states, each with a fixed text set by the private constructor;
 * reordering constants changes ordinal() and values() order.
 */
package com.norverio.full.highschoolphysics.consts;

public enum PurchaseTypes {
    NOT_PURCHASED("Not Bought the App Yet."), TRIAL_COUPON("Using Trial Coupon."), PURCHASED("Bought the App."), TRIAL_FACEBOOK("Trial for sharing in Facebook."), TRIAL_TWITTER("Trial for sharing in Twitter.");

    private String description;

    public String getDescription() {
        return description;
    }

    private PurchaseTypes(String description) {
        this.description = description;
    }
}
