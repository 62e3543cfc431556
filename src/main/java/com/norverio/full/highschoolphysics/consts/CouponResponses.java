/*
 * Enumerates four coupon outcomes, each with a fixed message that the private constructor stores
 * and getDescription() returns; name() gives the identifier, not the message.
 */
package com.norverio.full.highschoolphysics.consts;

public enum CouponResponses {
    INVALID_COUPON("Invalid Coupon / No such coupon exists."), COUPON_EXPIRED("This Coupon has Expired."), COUPON_USED("You have already used this Coupon."), COUPON_SUCCESSFUL("Coupon has been applied Successfully.");

    private String description;

    public String getDescription() {
        return description;
    }

    private CouponResponses(String description) {
        this.description = description;
    }
}
