/*
 * Carries the data of an invoice notification, filled by Gson from JSON keys and passed between
 * Android components as a Parcelable. All seventeen fields are Strings, amounts, dates and
 * quantities included, so nothing here parses or checks their contents. writeToParcel and the
 * Parcel constructor move the fields in one shared order. CREATOR, which getCREATOR also returns,
 * is how Android builds the object back from a parcel. The accessors read and write single fields
 * with no side effects.
 */
package org.app.mydukan.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateInvoiceNotificationModel implements Parcelable {
    @SerializedName("brandName")
    @Expose
    private String brandName;

    @SerializedName("taxIncluded")
    @Expose
    private String taxIncluded;

    @SerializedName("finalAmount")
    @Expose
    private String finalAmount;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    @SerializedName("brandId")
    @Expose
    private String brandId;

    @SerializedName("invoiceType")
    @Expose
    private String invoiceType;

    @SerializedName("invoiceDate")
    @Expose
    private String invoiceDate;

    @SerializedName("invoiceNo")
    @Expose
    private String invoiceNo;

    @SerializedName("customerName")
    @Expose
    private String customerName;

    @SerializedName("distributorName")
    @Expose
    private String distributorName;

    @SerializedName("quantity")
    @Expose
    private String quantity;


    /**
     * The key and the field are both named emailEd, so the JSON must use that exact spelling for
     * Gson to fill this field.
     */
    @SerializedName("emailEd")
    @Expose
    private String emailEd;


    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;


    @SerializedName("gstNo")
    @Expose
    private String gstNo;


    @SerializedName("customerAddress")
    @Expose
    private String customerAddress;

    /**
     * imei and invoiceId are the last two values in the parcel order. A field added after them
     * must also go last in both writeToParcel and the Parcel constructor.
     */
    @SerializedName("imei")
    @Expose
    private String imei;

    @SerializedName("invoiceId")
    @Expose
    private String invoiceId;

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }



    public String getEmailEd() {
        return emailEd;
    }

    public void setEmailEd(String emailEd) {
        this.emailEd = emailEd;
    }


    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }


    public String getGstNo() {
        return gstNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }


    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }





    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }


    /**
     * Returns the same static CREATOR instance. CREATOR is declared further down, but it is set
     * during class initialization, before this method can run.
     */
    public static Creator<GenerateInvoiceNotificationModel> getCREATOR() {
        return CREATOR;
    }


    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getTaxIncluded() {
        return taxIncluded;
    }

    public void setTaxIncluded(String taxIncluded) {
        this.taxIncluded = taxIncluded;
    }

    public String getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @Override
    public String toString()
    {
        // Only the nine fields from brandName to customerName appear in this text; distributorName
        // and the fields after it are not included.
        return "ClassPojo [brandName = "+brandName+", taxIncluded = "+taxIncluded+", finalAmount = "+finalAmount+", imageUrl = "+imageUrl+", brandId = "+brandId+", invoiceType = "+invoiceType+", invoiceDate = "+invoiceDate+", invoiceNo = "+invoiceNo+", customerName = "+customerName+"]";
    }

    /**
     * No-argument constructor leaves all fields null for Gson or the setters to fill.
     */
    public GenerateInvoiceNotificationModel(){

    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only Strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seventeen writeString calls in a fixed order, which the Parcel constructor below reads
        // back in the same order. A Parcel keeps no field names, so any mismatch shifts later
        // values into the wrong fields. A null field is written as null and read back as null.
        dest.writeString(brandName);
        dest.writeString(taxIncluded);
        dest.writeString(finalAmount);
        dest.writeString(imageUrl);
        dest.writeString(brandId);
        dest.writeString(invoiceType);
        dest.writeString(invoiceDate);
        dest.writeString(invoiceNo);
        dest.writeString(customerName);
        dest.writeString(distributorName);
        dest.writeString(quantity);
        dest.writeString(emailEd);
        dest.writeString(phoneNumber);
        dest.writeString(gstNo);
        dest.writeString(customerAddress);
        dest.writeString(imei);
        dest.writeString(invoiceId);

    }


    /**
     * Mirrors writeToParcel one value at a time, brandName first and invoiceId last. It must stay
     * in step with that method whenever a field is added or moved.
     */
    protected GenerateInvoiceNotificationModel(Parcel in) {
        brandName = in.readString();
        taxIncluded = in.readString();
        finalAmount = in.readString();
        imageUrl = in.readString();
        brandId = in.readString();
        invoiceType = in.readString();
        invoiceDate = in.readString();
        invoiceNo = in.readString();
        customerName = in.readString();
        distributorName = in.readString();
        quantity=in.readString();
        emailEd=in.readString();
        phoneNumber=in.readString();
        gstNo=in.readString();
        customerAddress=in.readString();
        imei=in.readString();
        invoiceId=in.readString();
    }

    /**
     * Android finds this public static field by name to unpack the object. newArray returns an
     * array of the requested size filled with nulls.
     */
    public static final Creator<GenerateInvoiceNotificationModel> CREATOR = new Creator<GenerateInvoiceNotificationModel>() {
        @Override
        public GenerateInvoiceNotificationModel createFromParcel(Parcel in) {
            return new GenerateInvoiceNotificationModel(in);
        }

        @Override
        public GenerateInvoiceNotificationModel[] newArray(int size) {
            return new GenerateInvoiceNotificationModel[size];
        }
    };
}
