/*
 * Represents a user account as Gson reads it from JSON and as it is handed between Android
 * components through a Parcel. Beyond the profile strings, it holds status flags, a group list, an
 * address, and lists of price drops, schemes, subscriptions and industries. Some JSON keys differ
 * from the field names, such as id for userId and schemes for schemesDetailModel. writeToParcel
 * and the Parcel constructor must stay in step: strings first, then three flag bytes, then the
 * lists and the address, then the profile status.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Users implements Parcelable {
    /**
     * Android uses createFromParcel to rebuild a user; newArray only allocates null slots.
     */
    public static final Creator<Users> CREATOR = new Creator<Users>() {
        @Override
        public Users createFromParcel(Parcel in) {
            return new Users(in);
        }

        @Override
        public Users[] newArray(int size) {
            return new Users[size];
        }
    };

    @Expose
    @SerializedName("isLogout")
    private boolean isLogout;

    @Expose
    @SerializedName("parentUserName")
    private String parentUserName;

    public boolean getIsLogout() {
        return isLogout;
    }

    public void setIsLogout(boolean logout) {
        isLogout = logout;
    }

    public String getParentUserName() {
        return parentUserName;
    }

    public void setParentUserName(String parentUserName) {
        this.parentUserName = parentUserName;
    }

    /**
     * Boxed, so it is null when the key is absent, and unboxing a null result of getSubUser into a
     * boolean throws a NullPointerException.
     */
    @Expose
    @SerializedName("isSubUser")
    private Boolean isSubUser;

    public Boolean getSubUser() {
        return isSubUser;
    }

    public void setSubUser(Boolean subUser) {
        isSubUser = subUser;
    }

    /**
     * Also boxed, so it is null when the key is missing, and unboxing it has the same effect.
     */
    @Expose
    @SerializedName("hasAccess")
    private Boolean hasAccess;

    public Boolean getHasAccess() {
        return hasAccess;
    }

    public void setHasAccess(Boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    @Expose
    @SerializedName("parentUserId")
    private String parentUserId;

    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    @Expose
    @SerializedName("accessCode")
    private String accessCode;

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public static Creator<Users> getCREATOR() {
        return CREATOR;
    }

    public List<UserIndustry> getIndustries() {
        return industries;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    public void setIndustries(List<UserIndustry> industries) {
        this.industries = industries;
    }

    public List<Subscriptions> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<Subscriptions> subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Expose
    @SerializedName("userType")
    private String userType;


    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public ArrayList<UserGroups> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<UserGroups> groups) {
        this.groups = groups;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public List<PriceDropModel> getPriceDrops() {
        return priceDrops;
    }

    public void setPriceDrops(List<PriceDropModel> priceDrops) {
        this.priceDrops = priceDrops;
    }

    public List<SchemesDetailModel> getSchemesDetailModel() {
        return schemesDetailModel;
    }

    public void setSchemesDetailModel(List<SchemesDetailModel> schemesDetailModel) {
        this.schemesDetailModel = schemesDetailModel;
    }

    public Boolean getUserProfileStatus() {
        return userProfileStatus;
    }

    public void setUserProfileStatus(Boolean userProfileStatus) {
        this.userProfileStatus = userProfileStatus;
    }

    /**
     * Filled from the JSON key id, and written as the first string in the parcel.
     */
    @Expose
    @SerializedName("id")
    private String userId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("contactNumber")
    private String contactNumber;

    @Expose
    @SerializedName("userTypeId")
    private String userTypeId;

    @Expose
    @SerializedName("approved")
    private boolean approved;

    /**
     * Starts as an empty list, so a freshly constructed user has non-null groups; the Parcel
     * constructor also replaces it with a new list.
     */
    @Expose
    @SerializedName("groups")
    ArrayList<UserGroups> groups = new ArrayList<>();

    @Expose
    @SerializedName("lock")
    private boolean lock;

    @Expose
    @SerializedName("delete")
    private boolean delete;

    @Expose
    @SerializedName("address")
    private Address address;

    @Expose
    @SerializedName("priceDrops")
    private List<PriceDropModel> priceDrops;

    /**
     * The JSON key is schemes, not the field name.
     */
    @Expose
    @SerializedName("schemes")
    private List<SchemesDetailModel> schemesDetailModel;

    @Expose
    @SerializedName("subscriptions")
    private List<Subscriptions> subscriptions;

    @Expose
    @SerializedName("industries")
    private List<UserIndustry> industries;

    /**
     * Boxed, so an absent value stays null; the parcel code uses writeValue and readValue for it,
     * which lets null survive the round trip.
     */
    @Expose
    @SerializedName("userProfileStatus")
    private Boolean userProfileStatus;

    public Users() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them. Each list is created fresh and then
     * filled by readList, so after unparceling every list field holds a non-null list. The access
     * and sub-user fields are not read and keep their defaults.
     */
    protected Users(Parcel in) {
        userId = in.readString();
        name = in.readString();
        email = in.readString();
        contactNumber = in.readString();
        userType = in.readString();
        userTypeId = in.readString();
        // Any non-zero byte reads back as true.
        approved = in.readByte() != 0;
        lock = in.readByte() != 0;
        delete = in.readByte() != 0;
        groups = new ArrayList<UserGroups>();
        in.readList(groups, UserGroups.class.getClassLoader());
        // Address must be Parcelable for writeParcelable to accept it, and its class loader is
        // passed so that the reader can find its Creator.
        address = in.readParcelable(Address.class.getClassLoader());
        priceDrops = new ArrayList<PriceDropModel>();
        in.readList(priceDrops, PriceDropModel.class.getClassLoader());
        schemesDetailModel = new ArrayList<SchemesDetailModel>();
        in.readList(schemesDetailModel, SchemesDetailModel.class.getClassLoader());
        subscriptions = new ArrayList<Subscriptions>();
        in.readList(subscriptions, Subscriptions.class.getClassLoader());
        industries = new ArrayList<>();
        in.readList(industries, UserIndustry.class.getClassLoader());
        userProfileStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads: six strings, three flag bytes, the groups
     * list, the address, four more lists, then the profile status. isLogout, parentUserName,
     * isSubUser, hasAccess, parentUserId and accessCode are not written, so a copy rebuilt from
     * the Parcel has them false or null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(contactNumber);
        dest.writeString(userType);
        dest.writeString(userTypeId);
        dest.writeByte((byte) (approved ? 1 : 0));
        dest.writeByte((byte) (lock ? 1 : 0));
        dest.writeByte((byte) (delete ? 1 : 0));
        // writeList writes each element as a value, so list elements must be of types that Parcel
        // can write.
        dest.writeList(groups);
        dest.writeParcelable(address, flags);
        dest.writeList(priceDrops);
        dest.writeList(schemesDetailModel);
        dest.writeList(subscriptions);
        dest.writeList(industries);
        dest.writeValue(userProfileStatus);
    }
}
