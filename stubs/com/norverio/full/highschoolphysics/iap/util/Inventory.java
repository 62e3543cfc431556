/*
 * Stand-in for the in-app billing inventory, a billing service that is not rebuilt here: it holds
 * no purchase.
 */
package com.norverio.full.highschoolphysics.iap.util;

public class Inventory {

	public boolean hasPurchase(String sku) {
		return false;
	}
}
