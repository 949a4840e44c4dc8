package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ValueSchemes extends QuantityPriceScheme implements Parcelable {

    public ValueSchemes() {
    }

    protected ValueSchemes(Parcel in) {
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

    public static final Creator<ValueSchemes> CREATOR = new Creator<ValueSchemes>() {
        @Override
        public ValueSchemes createFromParcel(Parcel in) {
            return new ValueSchemes(in);
        }

        @Override
        public ValueSchemes[] newArray(int size) {
            return new ValueSchemes[size];
        }
    };
}
