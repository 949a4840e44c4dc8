/*
 * Subtype of QuantityPriceScheme that adds no fields; it has its own constructors and CREATOR, so
 * parcelled values come back as ValueSchemes.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;

/**
 * A value-based discount slab: the same range, percent, value and discounted price as a quantity scheme.
 */
public class ValueSchemes extends QuantityPriceScheme {

    public ValueSchemes() {
    }

    protected ValueSchemes(Parcel in) {
        super(in);
    }

    /**
     * Delegates to the Parcel constructor, which leaves all reading to the superclass.
     */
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
