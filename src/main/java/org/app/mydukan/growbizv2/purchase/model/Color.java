package org.app.mydukan.growbizv2.purchase.model;

/**
 * A colour of a product in the purchase entry: the same fields as the purchase API's colour.
 */
public class Color extends org.app.mydukan.growbizv2.purchaseV2.model.v1.Color {
}
