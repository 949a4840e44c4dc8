/*
 * Wraps a single brand identifier string so Gson can fill it from the "brandId" key and Android
 * can pass it between components as a Parcelable. writeToParcel and the Parcel constructor carry
 * this one value and must stay in step.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandId implements Parcelable
{

    @SerializedName("brandId")
    @Expose
    private String brandId;
    public final static Parcelable.Creator<BrandId> CREATOR = new Creator<BrandId>() {


        @SuppressWarnings({
                "unchecked"
        })
        public BrandId createFromParcel(Parcel in) {
            return new BrandId(in);
        }

        public BrandId[] newArray(int size) {
            return (new BrandId[size]);
        }

    }
            ;

    protected BrandId(Parcel in) {
        this.brandId = ((String) in.readValue((String.class.getClassLoader())));
    }

    public BrandId() {
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * writeValue tags the value with its type, so a null id is read back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(brandId);
    }

    public int describeContents() {
        return  0;
    }

}
