/*
 * Adds nothing to OrderPostResponse; it only gives a bid its own type, and the inherited Parcel
 * constructor reads its fields.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;

/**
 * The bid sent on a price-list post: the same order body as OrderPostResponse (post, user, bid price lists, status).
 */
public class BidPriceRequest extends OrderPostResponse {

    public BidPriceRequest() {
    }

    protected BidPriceRequest(Parcel in) {
        super(in);
    }

    /**
     * Because unparceling uses the CREATOR of the recorded class, this field rebuilds a
     * BidPriceRequest, not the parent type.
     */
    public static final Creator<BidPriceRequest> CREATOR = new Creator<BidPriceRequest>() {
        @Override
        public BidPriceRequest createFromParcel(Parcel in) {
            return new BidPriceRequest(in);
        }

        @Override
        public BidPriceRequest[] newArray(int size) {
            return new BidPriceRequest[size];
        }
    };
}
