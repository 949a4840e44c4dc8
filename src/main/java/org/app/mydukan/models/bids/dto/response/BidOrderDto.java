/*
 * Declares an empty type with no fields or methods.
 */
package org.app.mydukan.models.bids.dto.response;

public class BidOrderDto {
}
