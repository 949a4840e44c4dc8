/*
 * Carries a company profile that Gson fills from JSON and that can be copied across Android
 * components through a Parcel. Three members, user, brand and type role, are nested model objects,
 * and the other five are strings. writeToParcel writes the eight fields in a fixed order. The
 * Parcel constructor, which CREATOR calls when unparceling, reads them back in that same order.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyProfile implements Parcelable
{

    @SerializedName("companyProfileId")
    @Expose
    private String companyProfileId;
    /**
     * The JSON key is "user" although the field and its accessors say userId. Gson matches on the
     * annotation string, so keep "user" even if the field is renamed.
     */
    @SerializedName("user")
    @Expose
    private UserIdModel userIdModel;
    /**
     * The "brand" key holds a single BrandId object here, whereas ServiceCenterProfile holds a
     * list of them.
     */
    @SerializedName("brand")
    @Expose
    private BrandId brandId;
    @SerializedName("typeRole")
    @Expose
    private TypeRoleIdModel typeRoleId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("bizCardImgUrl")
    @Expose
    private String bizCardImgUrl;
    @SerializedName("bizDesc")
    @Expose
    private String bizDesc;
    public final static Parcelable.Creator<CompanyProfile> CREATOR = new Creator<CompanyProfile>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CompanyProfile createFromParcel(Parcel in) {
            return new CompanyProfile(in);
        }

        public CompanyProfile[] newArray(int size) {
            return (new CompanyProfile[size]);
        }

    }
            ;

    /**
     * Reads in exactly the order writeToParcel writes: companyProfileId, user, brand, typeRole,
     * then four strings. Swapping two reads would put values in the wrong fields or fail a cast
     * with ClassCastException. The class loaders let readValue rebuild the nested model types.
     */
    protected CompanyProfile(Parcel in) {
        this.companyProfileId = ((String) in.readValue((String.class.getClassLoader())));
        this.userIdModel = ((UserIdModel) in.readValue((UserIdModel.class.getClassLoader())));
        this.brandId = ((BrandId) in.readValue((BrandId.class.getClassLoader())));
        this.typeRoleId = ((TypeRoleIdModel) in.readValue((TypeRoleIdModel.class.getClassLoader())));
        this.email = ((String) in.readValue((String.class.getClassLoader())));
        this.designation = ((String) in.readValue((String.class.getClassLoader())));
        this.bizCardImgUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.bizDesc = ((String) in.readValue((String.class.getClassLoader())));
    }

    public CompanyProfile() {
    }

    public String getCompanyProfileId() {
        return companyProfileId;
    }

    public void setCompanyProfileId(String companyProfileId) {
        this.companyProfileId = companyProfileId;
    }

    public UserIdModel getUserId() {
        return userIdModel;
    }

    public void setUserId(UserIdModel userIdModel) {
        this.userIdModel = userIdModel;
    }

    public BrandId getBrandId() {
        return brandId;
    }

    public void setBrandId(BrandId brandId) {
        this.brandId = brandId;
    }

    public TypeRoleIdModel getTypeRoleId() {
        return typeRoleId;
    }

    public void setTypeRoleId(TypeRoleIdModel typeRoleId) {
        this.typeRoleId = typeRoleId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getBizCardImgUrl() {
        return bizCardImgUrl;
    }

    public void setBizCardImgUrl(String bizCardImgUrl) {
        this.bizCardImgUrl = bizCardImgUrl;
    }

    public String getBizDesc() {
        return bizDesc;
    }

    public void setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
    }

    /**
     * writeValue throws at runtime if a nested object is of a type Parcel cannot marshal. A null
     * member is written as a null marker and read back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(companyProfileId);
        dest.writeValue(userIdModel);
        dest.writeValue(brandId);
        dest.writeValue(typeRoleId);
        dest.writeValue(email);
        dest.writeValue(designation);
        dest.writeValue(bizCardImgUrl);
        dest.writeValue(bizDesc);
    }

    public int describeContents() {
        return 0;
    }

}
