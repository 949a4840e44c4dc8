package org.app.mydukan.models.response;

/**
 * Store prices of a product, read through BaseResponse.getProducts().
 */
public class StorePriceResponse extends BaseResponse {
}
