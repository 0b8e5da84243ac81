/*
 * Immutable order to pay; the tested adapter parses price as a float, so "six" throws
 * NumberFormatException before buying, and it puts the order id in both the serial and reserved
 * fields.
 */
package com.gartavia.utils;

public class JuHePayInfo {
	private final String productId;
	private final String productName;
	private final String productPrice;
	private final String juHeOrderId;

	public JuHePayInfo(String productId, String productName, String productPrice, String juHeOrderId) {
		this.productId = productId;
		this.productName = productName;
		this.productPrice = productPrice;
		this.juHeOrderId = juHeOrderId;
	}

	public String getProductId() { return productId; }
	public String getProductName() { return productName; }
	public String getProductPrice() { return productPrice; }
	public String getJuHeOrderId() { return juHeOrderId; }
}
