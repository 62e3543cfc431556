package com.norverio.full.highschoolphysics.utils;

/**
 * The billing licence key. This project holds no key and makes none, so billing gets none.
 */
public class IAPUtils {

	public static String getMyBase64EncodedPublicKey() {
		return null;
	}
}
