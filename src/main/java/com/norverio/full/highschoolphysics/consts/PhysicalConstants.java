/*
 * Three physical constants stored as plain doubles with no power of ten; this class applies no
 * scaling.
 */
package com.norverio.full.highschoolphysics.consts;

public class PhysicalConstants {
    public static final double GRAVITATIONAL_CONSTANT = 6.67398;
    public static final double EPSILON_CONSTANT = 8.85419;
    public static final double ELECTRON_CHARGE_CONSTANT = 1.602176565;
}
