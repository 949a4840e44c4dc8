/*
 * Has no fields; its only method, getData, returns null on every call.
 */
package org.app.mydukan.models.bids.dto.response;

public class CreateOrderResponse {

    public BidOrderDto getData() {
        return null;
    }
}
