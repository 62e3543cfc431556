/*
 * Stand-in for an in-app billing purchase, a billing service that is not rebuilt here. The
 * stand-in billing makes no purchase, so none is ever created.
 */
package com.norverio.full.highschoolphysics.iap.util;

public class Purchase {
	private String sku;
	private String developerPayload;

	public String getSku() {
		return sku;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}
}
