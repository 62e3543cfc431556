/*
 * Three final string literals, so compile-time constants inlined into every class reading them;
 * changing one needs callers recompiled.
 */
package com.norverio.full.highschoolphysics.consts;

public class IAPConstants
{
    public static final String SKU_REMOVE_ADS = "remove_ads";
    public static final String SKU_ALL_UNITS = "all_units";

    public static final String SKU_SUBSCRIBE_ALL_UNITS = "subscribe_all_units";
}
