/*
 * Describes one daily transaction record that is exchanged as JSON through Gson and moved between
 * Android components as a Parcelable. Its fields cover retailer, brand, scheme and product ids,
 * IMEI and product lists, claims and totals, and most of them are strings, including the money
 * amounts. writeToParcel and the Parcel constructor form a pair that must list the same values in
 * the same order, because a Parcel is read by position. message and status are not part of that
 * pair, so they travel only through JSON. DailyTransactionResponse holds a list of these and
 * parcels them through CREATOR.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DialyTransactionRequest implements Parcelable {


    /**
     * DailyTransactionResponse's Parcel constructor passes this to createTypedArrayList to rebuild
     * each element. Android also requires this exact field name.
     */
    public static final Creator<DialyTransactionRequest> CREATOR = new Creator<DialyTransactionRequest>() {
        @Override
        public DialyTransactionRequest createFromParcel(Parcel in) {
            return new DialyTransactionRequest(in);
        }

        @Override
        public DialyTransactionRequest[] newArray(int size) {
            return new DialyTransactionRequest[size];
        }
    };
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as null for Gson, but the Parcel constructor replaces it with a new ArrayList, so
     * after unparcelling it is never null.
     */
    @SerializedName("claims")
    @Expose
    private List<Claim> claims = null;
    /**
     * An array rather than a list, so it is parcelled with writeStringArray and createStringArray,
     * and a null array round-trips as null.
     */
    @SerializedName("existingImeiIdList")
    @Expose
    private String[] existingImeiIdList = null;
    @SerializedName("schemeId")
    @Expose
    private String schemeId;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;
    @SerializedName("retailerName")
    @Expose
    private String retailerName;
    /**
     * Elements are Imei, not the Imeis type that DailyTransactionResponse uses. The Parcel
     * rebuilds them through Imei.CREATOR.
     */
    @SerializedName("imeis")
    @Expose
    private List<Imei> imeis;
    @SerializedName("retailerId")
    @Expose
    private String retailerId;
    @SerializedName("dailyTransactionId")
    @Expose
    private String dailyTransactionId;
    /**
     * Amounts such as this are kept as text. Arithmetic needs parsing first, and
     * Double.parseDouble throws on null or non-numeric text.
     */
    @SerializedName("totalSelloutAmount")
    @Expose
    private String totalSelloutAmount;
    @SerializedName("schemeName")
    @Expose
    private String schemeName;
    @SerializedName("retailerTypeId")
    @Expose
    private String retailerTypeId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("totalSellInAmount")
    @Expose
    private String totalSellInAmount;
    @SerializedName("targetAchievementPrice")
    @Expose
    private String targetAchievementPrice;
    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;
    @SerializedName("totalProfitAmount")
    @Expose
    private String totalProfitAmount;
    @SerializedName("products")
    @Expose
    private List<Product> products;
    /**
     * A primitive int, unlike status, which is Integer: a missing "sellInCount" key leaves 0,
     * while a missing "status" key leaves null.
     */
    @SerializedName("sellInCount")
    @Expose
    private int sellInCount;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;

    /**
     * Lets Gson construct instances so that field initialisers and defaults apply for keys that
     * are absent from the JSON.
     */
    public DialyTransactionRequest() {
    }

    /**
     * Mirrors writeToParcel read for read. For example, if categoryId were written before
     * existingImeiIdList but still read after it, createStringArray would consume the bytes of the
     * category string.
     */
    protected DialyTransactionRequest(Parcel in) {
        schemeId = in.readString();
        criteriaType = in.readString();
        retailerName = in.readString();
        imeis = in.createTypedArrayList(Imei.CREATOR);
        retailerId = in.readString();
        dailyTransactionId = in.readString();
        totalSelloutAmount = in.readString();
        schemeName = in.readString();
        retailerTypeId = in.readString();
        primaryName = in.readString();
        brandId = in.readString();
        brandName = in.readString();
        transactionDate = in.readString();
        productId = in.readString();
        totalSellInAmount = in.readString();
        targetAchievementPrice = in.readString();
        userGroupId = in.readString();
        totalProfitAmount = in.readString();
        products = in.createTypedArrayList(Product.CREATOR);
        sellInCount = in.readInt();
        // readList appends into an existing list and never creates one, so a new ArrayList is
        // supplied here first.
        claims = new ArrayList<Claim>();
        // Passing Claim's class loader lets readList locate the element classes when it rebuilds
        // each entry.
        in.readList(claims, Claim.class.getClassLoader());
        existingImeiIdList = in.createStringArray();
        categoryId = in.readString();
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Returns the array itself, so a caller that changes its elements also changes this object.
     */
    public String[] getExistingImeiIdList() {
        return existingImeiIdList;
    }

    public void setExistingImeiIdList(String[] existingImeiIdList) {
        this.existingImeiIdList = existingImeiIdList;
    }

    public static Creator<DialyTransactionRequest> getCREATOR() {
        return CREATOR;
    }

    public int getSellInCount() {
        return sellInCount;
    }

    public void setSellInCount(int sellInCount) {
        this.sellInCount = sellInCount;
    }

    /**
     * @return The schemeId
     */
    public String getSchemeId() {
        return schemeId;
    }

    /**
     * @param schemeId The schemeId
     */
    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    /**
     * @return The criteriaType
     */
    public String getCriteriaType() {
        return criteriaType;
    }

    /**
     * @param criteriaType The criteriaType
     */
    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    /**
     * @return The retailerName
     */
    public String getRetailerName() {
        return retailerName;
    }

    /**
     * @param retailerName The retailerName
     */
    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    /**
     * @return The imeis
     */
    public List<Imei> getImeis() {
        return imeis;
    }

    /**
     * @param imeis The imeis
     */
    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    /**
     * @return The retailerId
     */
    public String getRetailerId() {
        return retailerId;
    }

    /**
     * @param retailerId The retailerId
     */
    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    /**
     * @return The dailyTransactionId
     */
    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    /**
     * @param dailyTransactionId The dailyTransactionId
     */
    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    /**
     * @return The totalSelloutAmount
     */
    public String getTotalSelloutAmount() {
        return totalSelloutAmount;
    }

    /**
     * @param totalSelloutAmount The totalSelloutAmount
     */
    public void setTotalSelloutAmount(String totalSelloutAmount) {
        this.totalSelloutAmount = totalSelloutAmount;
    }

    /**
     * @return The schemeName
     */
    public String getSchemeName() {
        return schemeName;
    }

    /**
     * @param schemeName The schemeName
     */
    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    /**
     * @return The retailerTypeId
     */
    public String getRetailerTypeId() {
        return retailerTypeId;
    }

    /**
     * @param retailerTypeId The retailerTypeId
     */
    public void setRetailerTypeId(String retailerTypeId) {
        this.retailerTypeId = retailerTypeId;
    }

    /**
     * @return The primaryName
     */
    public String getPrimaryName() {
        return primaryName;
    }

    /**
     * @param primaryName The primaryName
     */
    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    /**
     * @return The brandId
     */
    public String getBrandId() {
        return brandId;
    }

    /**
     * @param brandId The brandId
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * @return The brandName
     */
    public String getBrandName() {
        return brandName;
    }

    /**
     * @param brandName The brandName
     */
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * @return The transactionDate
     */
    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * @param transactionDate The transactionDate
     */
    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * @return The productId
     */
    public String getProductId() {
        return productId;
    }

    /**
     * @param productId The productId
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * @return The totalSellInAmount
     */
    public String getTotalSellInAmount() {
        return totalSellInAmount;
    }

    /**
     * @param totalSellInAmount The totalSellInAmount
     */
    public void setTotalSellInAmount(String totalSellInAmount) {
        this.totalSellInAmount = totalSellInAmount;
    }

    /**
     * @return The targetAchievementPrice
     */
    public String getTargetAchievementPrice() {
        return targetAchievementPrice;
    }

    /**
     * @param targetAchievementPrice The targetAchievementPrice
     */
    public void setTargetAchievementPrice(String targetAchievementPrice) {
        this.targetAchievementPrice = targetAchievementPrice;
    }

    /**
     * @return The userGroupId
     */
    public String getUserGroupId() {
        return userGroupId;
    }

    /**
     * @param userGroupId The userGroupId
     */
    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    /**
     * @return The totalProfitAmount
     */
    public String getTotalProfitAmount() {
        return totalProfitAmount;
    }

    /**
     * @param totalProfitAmount The totalProfitAmount
     */
    public void setTotalProfitAmount(String totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }

    /**
     * @return The products
     */
    public List<Product> getProducts() {
        return products;
    }

    /**
     * @param products The products
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }


    /**
     * Returns the live list. After unparcelling, this is the ArrayList created in the Parcel
     * constructor.
     */
    public List<Claim> getClaims() {
        return claims;
    }

    public void setClaims(List<Claim> claims) {
        this.claims = claims;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Prints the identifying and total fields. imeis and products print through their
        // elements' own toString. message, status, sellInCount, claims, existingImeiIdList and
        // categoryId do not appear.
        return "DialyTransactionRequest [schemeId = " + schemeId + ", criteriaType = " + criteriaType + ", retailerName = " + retailerName + ", imeis = " + imeis + ", retailerId = " + retailerId + ", dailyTransactionId = " + dailyTransactionId + ", totalSelloutAmount = " + totalSelloutAmount + ", schemeName = " + schemeName + ", retailerTypeId = " + retailerTypeId + ", primaryName = " + primaryName + ", brandId = " + brandId + ", brandName = " + brandName + ", transactionDate = " + transactionDate + ", productId = " + productId + ", totalSellInAmount = " + totalSellInAmount + ", targetAchievementPrice = " + targetAchievementPrice + ", userGroupId = " + userGroupId + ", totalProfitAmount = " + totalProfitAmount + ", products = " + products + "]";
    }


    @Override
    public int describeContents() {
        // Returns 0 because no written value is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 23 values, each matched by a read at the same position in the Parcel constructor.
        dest.writeString(schemeId);
        dest.writeString(criteriaType);
        dest.writeString(retailerName);
        // writeTypedList calls each Imei's own writeToParcel, so Imei must implement Parcelable
        // for this line to compile.
        dest.writeTypedList(imeis);
        dest.writeString(retailerId);
        dest.writeString(dailyTransactionId);
        dest.writeString(totalSelloutAmount);
        dest.writeString(schemeName);
        dest.writeString(retailerTypeId);
        dest.writeString(primaryName);
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeString(transactionDate);
        dest.writeString(productId);
        dest.writeString(totalSellInAmount);
        dest.writeString(targetAchievementPrice);
        dest.writeString(userGroupId);
        dest.writeString(totalProfitAmount);
        dest.writeTypedList(products);
        dest.writeInt(sellInCount);
        // writeList writes each Claim through writeValue, which throws at run time unless each
        // element is a type Parcel can write, such as a Parcelable or a Serializable.
        dest.writeList(claims);
        dest.writeStringArray(existingImeiIdList);
        dest.writeString(categoryId);
    }
}
