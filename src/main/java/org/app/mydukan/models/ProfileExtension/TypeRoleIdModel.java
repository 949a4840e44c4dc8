/*
 * Wraps a single typeRoleId string so that Gson can parse it from the key typeRoleId and it can
 * pass through Parcels as a nested value of SupplierProfile.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypeRoleIdModel implements Parcelable {

    @SerializedName("typeRoleId")
    @Expose
    private String typeRoleId;

    protected TypeRoleIdModel(Parcel in) {
        // readValue pairs with the writeValue call below, so a null id is written and restored as
        // null.
        typeRoleId = (String) in.readValue(String.class.getClassLoader());
    }

    public TypeRoleIdModel() {
    }

    public String getTypeRoleId() {
        return typeRoleId;
    }

    public void setTypeRoleId(String typeRoleId) {
        this.typeRoleId = typeRoleId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are stored.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(typeRoleId);
    }

    @SuppressWarnings("unused")
    public static final Creator<TypeRoleIdModel> CREATOR = new Creator<TypeRoleIdModel>() {
        @Override
        public TypeRoleIdModel createFromParcel(Parcel in) {
            return new TypeRoleIdModel(in);
        }

        @Override
        public TypeRoleIdModel[] newArray(int size) {
            return new TypeRoleIdModel[size];
        }
    };
}
