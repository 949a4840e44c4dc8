/*
 * Adds no fields to PriceList; it only gives bid entries a type of their own, and the inherited
 * code moves its data.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;

/**
 * A bid's price entry: the same fields as a price list entry (phone model, price, quantity, flags).
 */
public class BidPriceList extends PriceList {

    public BidPriceList() {
    }

    protected BidPriceList(Parcel in) {
        super(in);
    }

    /**
     * Unparceling looks up CREATOR on the class whose name was written, so this field makes a bid
     * entry come back as a BidPriceList.
     */
    public static final Creator<BidPriceList> CREATOR = new Creator<BidPriceList>() {
        @Override
        public BidPriceList createFromParcel(Parcel in) {
            return new BidPriceList(in);
        }

        @Override
        public BidPriceList[] newArray(int size) {
            return new BidPriceList[size];
        }
    };
}
