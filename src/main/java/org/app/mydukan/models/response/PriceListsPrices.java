package org.app.mydukan.models.response;
/**
 * A price row of a price list.
 */
public class PriceListsPrices {
}
