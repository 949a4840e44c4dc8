/*
 * Holds an industry's id, name and description, filled by Gson from the JSON keys id, name and
 * desc and sent between components as a Parcelable. writeToParcel and the Parcel constructor move
 * the three strings in the same order: id, name, then description. Reordering either side alone
 * swaps the values on the receiving end.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserIndustry implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild an industry, and newArray only allocates an array
     * of null slots.
     */
    public static final Creator<UserIndustry> CREATOR = new Creator<UserIndustry>() {
        @Override
        public UserIndustry createFromParcel(Parcel in) {
            return new UserIndustry(in);
        }

        @Override
        public UserIndustry[] newArray(int size) {
            return new UserIndustry[size];
        }
    };

    public String getIndustry_id() {
        return Industry_id;
    }

    public void setIndustry_id(String industry_id) {
        Industry_id = industry_id;
    }

    public String getIndustry_name() {
        return Industry_name;
    }

    public void setIndustry_name(String industry_name) {
        Industry_name = industry_name;
    }

    public String getIndustry_description() {
        return Industry_description;
    }

    public void setIndustry_description(String industry_description) {
        Industry_description = industry_description;
    }

    @Expose
    @SerializedName("id")
    private String Industry_id;

    @Expose
    @SerializedName("name")
    private String Industry_name;

    @Expose
    @SerializedName("desc")
    private String Industry_description;

    /**
     * Gson and callers start from here with all three fields null.
     */
    public UserIndustry() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Industry_id);
        dest.writeString(Industry_name);
        dest.writeString(Industry_description);
    }

    protected UserIndustry(Parcel in) {
        Industry_id = in.readString();
        Industry_name = in.readString();
        Industry_description = in.readString();
    }
}
