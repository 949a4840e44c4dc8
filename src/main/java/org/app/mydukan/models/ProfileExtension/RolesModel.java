/*
 * One selectable role, read from JSON by Gson and passed between components as a Parcelable. The
 * nested RoleType is not Parcelable, so writeValue stores it as a Serializable and readValue
 * rebuilds it through Java serialization. writeToParcel and the parcel constructor must handle the
 * three fields in the same order.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RolesModel implements Parcelable {

    @Expose
    @SerializedName("typeRoleId")
    private String typeRoleId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private RoleType type;

    public RolesModel() {
    }

    public String getTypeRoleId() {
        return typeRoleId;
    }

    public String getName() {
        return name;
    }

    public RoleType getType() {
        return type;
    }

    /** The role's user type, as the roles list sends it. */
    public static class RoleType implements java.io.Serializable {
        @Expose
        @SerializedName("typeName")
        private String typeName;

        public String getTypeName() {
            return typeName;
        }
    }

    protected RolesModel(Parcel in) {
        // Each cast depends on the value read being the one writeToParcel wrote in the same
        // position.
        this.typeRoleId = (String) in.readValue(getClass().getClassLoader());
        this.name = (String) in.readValue(getClass().getClassLoader());
        this.type = (RoleType) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order typeRoleId, name, type must match the constructor's reads. Swapping two of
        // them would make a cast there fail or assign the wrong value.
        dest.writeValue(typeRoleId);
        dest.writeValue(name);
        dest.writeValue(type);
    }

    public static final Creator<RolesModel> CREATOR = new Creator<RolesModel>() {
        @Override
        public RolesModel createFromParcel(Parcel in) {
            return new RolesModel(in);
        }

        @Override
        public RolesModel[] newArray(int size) {
            return new RolesModel[size];
        }
    };
}
