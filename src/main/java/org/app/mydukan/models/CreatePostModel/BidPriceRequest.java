package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;

public class BidPriceRequest extends OrderPostResponse {

    public BidPriceRequest() {
    }

    protected BidPriceRequest(Parcel in) {
        super(in);
    }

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
