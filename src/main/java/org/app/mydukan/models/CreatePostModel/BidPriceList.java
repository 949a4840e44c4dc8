package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

public class BidPriceList extends PriceList implements Parcelable {

    public BidPriceList() {
    }

    protected BidPriceList(Parcel in) {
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
