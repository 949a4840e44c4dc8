package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

public class BidPriceRequest extends OrderPostResponse implements Parcelable {

    public BidPriceRequest() {
    }

    protected BidPriceRequest(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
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
