/*
 * Models one record keyed by an imei string, with product, brand, series, date, price-drop,
 * invoice, color and UI-flag data. Gson fills the annotated fields from JSON, and the Parcelable
 * half lets a record be written to and rebuilt from an Android Parcel. writeToParcel and the
 * Parcel constructor must handle fields in exactly the same order, because a Parcel stores no
 * field names. shallowCopy builds a new record from a fixed subset of identity, date and
 * price-drop fields and leaves the rest at defaults. The other members are unchecked getter/setter
 * pairs, so each value is whatever the JSON or a caller last set.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Imei implements Parcelable {
    /**
     * count is a boxed Integer, so a JSON record without this key leaves it null rather than 0.
     * Callers that unbox it must check for null first.
     */
    @SerializedName("count")
    @Expose
    private Integer count;

    @SerializedName("imei")
    @Expose
    private String imei;

    /**
     * claimed is a primitive int, unlike priceDropClaimed below. A missing key therefore reads as
     * 0, and "absent" cannot be told apart from an explicit 0.
     */
    @SerializedName("claimed")
    @Expose
    private int claimed;

    @SerializedName("primaryName")
    @Expose
    private String primaryName;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("priceDropClaimed")
    @Expose
    private Integer priceDropClaimed;

    @SerializedName("priceDropValue")
    @Expose
    private Double priceDropValue;

    @SerializedName("priceDropDate")
    @Expose
    private String priceDropDate;

    @SerializedName("priceDropClaimedDate")
    @Expose
    private String priceDropClaimedDate;

    @SerializedName("sellInDate")
    @Expose
    private String sellInDate;

    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;

    @SerializedName("skPDClaimHistoryId")
    @Expose
    private String skPDClaimHistoryId;

    /**
     * isSelected, isChecked and choosed are independent flags with their own accessors, and
     * setting one leaves the others unchanged. Each defaults to false when its key is absent.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    @SerializedName("sellOutDate")
    @Expose
    private String sellOutDate;

    @SerializedName("brandName")
    @Expose
    private String brandName;

    @SerializedName("isUpdated")
    @Expose
    private boolean isUpdated;

    @SerializedName("isActivated")
    @Expose
    private boolean isActivated;

    /**
     * totalStocks is an int that defaults to 0, while totalCount further down holds a count-like
     * value as a String that defaults to null.
     */
    @SerializedName("totalStocks")
    @Expose
    private int totalStocks;

    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;

    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId;

    @SerializedName("createdOn")
    @Expose
    private String createdOn;

    @SerializedName("brandId")
    @Expose
    private String brandId;

    @SerializedName("priceDropMonth")
    @Expose
    private String priceDropMonth;

    @SerializedName("brandIdMonth")
    @Expose
    private String brandIdMonth;

    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;

    @SerializedName("activationDate")
    @Expose
    private String activationDate;

    @SerializedName("priceDop")
    @Expose
    private String priceDop;

    @SerializedName("seriesName")
    @Expose
    private String seriesName;

    @SerializedName("totalCount")
    @Expose
    private String totalCount;

    @SerializedName("seriesId")
    @Expose
    private String seriesId;

    @SerializedName("priceMrp")
    @Expose
    private String priceMrp;

    @SerializedName("isChecked")
    @Expose
    private boolean isChecked;

    @SerializedName("userPurchasePrice")
    @Expose
    private Double userPurchasePrice;

    @SerializedName("invoiceBuyerModel")
    @Expose
    private InvoiceBuyerModel invoiceBuyerModel;

    /**
     * invoiceId is a list, whereas invoiceNo and invoiceUrl below are single strings. The list
     * travels through the Parcel as a string list and stays null when never set.
     */
    @SerializedName("invoiceId")
    @Expose
    private List<String> invoiceId;

    @SerializedName("invoiceNo")
    @Expose
    private String invoiceNo;

    @SerializedName("notes")
    @Expose
    private String notes;

    @SerializedName("invoiceUrl")
    @Expose
    private String invoiceUrl;

    @SerializedName("categoryId")
    @Expose
    private String categoryId;

    /**
     * writeToParcel does not write choosed, chargerNumber or batteryNumber. A record rebuilt from
     * a Parcel therefore has choosed false and both numbers null, even if they were set
     * beforehand.
     */
    @SerializedName("choosed")
    @Expose
    private boolean choosed;

    @SerializedName("chargerNumber")
    @Expose
    private String chargerNumber;

    @SerializedName("batteryNumber")
    @Expose
    private String batteryNumber;

    @SerializedName("colorHex")
    @Expose
    private String colorHex;

    @SerializedName("imeiColor")
    @Expose
    private String imeiColor;

    @SerializedName("userSellPrice")
    @Expose
    private Double userSellPrice;

    @SerializedName("colors")
    @Expose
    private List<Colors> colors;

    private String productIdMonth;

    public void setChargerNumber(String chargerNumber) {
        this.chargerNumber = chargerNumber;
    }

    public void setBatteryNumber(String batteryNumber) {
        this.batteryNumber = batteryNumber;
    }

    public String getBatteryNumber() {
        return batteryNumber;
    }

    public String getChargerNumber() {
        return chargerNumber;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public boolean getChoosed() {
        return choosed;
    }

    public String getImeiColor() {
        return imeiColor;
    }

    public void setImeiColor(String imeiColor) {
        this.imeiColor = imeiColor;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public InvoiceBuyerModel getInvoiceBuyerModel() {
        return invoiceBuyerModel;
    }

    public void setInvoiceBuyerModel(InvoiceBuyerModel invoiceBuyerModel) {
        this.invoiceBuyerModel = invoiceBuyerModel;
    }

    public Double getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public void setUserPurchasePrice(Double userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    public Double getUserSellPrice() {
        return userSellPrice;
    }

    public void setUserSellPrice(Double userSellPrice) {
        this.userSellPrice = userSellPrice;
    }

    public String getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(String priceDop) {
        this.priceDop = priceDop;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(String priceMrp) {
        this.priceMrp = priceMrp;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getPriceDropMonth() {
        return priceDropMonth;
    }

    public void setPriceDropMonth(String priceDropMonth) {
        this.priceDropMonth = priceDropMonth;
    }

    public String getBrandIdMonth() {
        return brandIdMonth;
    }

    public void setBrandIdMonth(String brandIdMonth) {
        this.brandIdMonth = brandIdMonth;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public String getProductIdMonth() {
        return productIdMonth;
    }

    public void setProductIdMonth(String productIdMonth) {
        this.productIdMonth = productIdMonth;
    }

    /**
     * The public no-arg constructor leaves every field at its Java default: null for objects, 0
     * for int and false for boolean. shallowCopy starts from this state before it copies values
     * in.
     */
    public Imei() {
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public Integer getPriceDropClaimed() {
        return priceDropClaimed;
    }

    public void setPriceDropClaimed(Integer priceDropClaimed) {
        this.priceDropClaimed = priceDropClaimed;
    }

    public String getPriceDropClaimedDate() {
        return priceDropClaimedDate;
    }

    public void setPriceDropClaimedDate(String priceDropClaimedDate) {
        this.priceDropClaimedDate = priceDropClaimedDate;
    }

    public String getPriceDropDate() {
        return priceDropDate;
    }

    public void setPriceDropDate(String priceDropDate) {
        this.priceDropDate = priceDropDate;
    }

    public Double getPriceDropValue() {
        return priceDropValue;
    }

    public void setPriceDropValue(Double priceDropValue) {
        this.priceDropValue = priceDropValue;
    }

    /**
     * Static accessor for the CREATOR field declared further down. It returns that same instance
     * on every call.
     */
    public static Creator<Imei> getCREATOR() {
        return CREATOR;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSellInDate() {
        return sellInDate;
    }

    public void setSellInDate(String sellInDate) {
        this.sellInDate = sellInDate;
    }

    public String getSkPDClaimHistoryId() {
        return skPDClaimHistoryId;
    }

    public void setSkPDClaimHistoryId(String skPDClaimHistoryId) {
        this.skPDClaimHistoryId = skPDClaimHistoryId;
    }

    public int getClaimed() {
        return claimed;
    }

    public void setClaimed(int claimed) {
        this.claimed = claimed;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSellOutDate() {
        return sellOutDate;
    }

    public void setSellOutDate(String sellOutDate) {
        this.sellOutDate = sellOutDate;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isUpdated() {
        return isUpdated;
    }

    public void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    public int getTotalStocks() {
        return totalStocks;
    }

    public void setTotalStocks(int totalStocks) {
        this.totalStocks = totalStocks;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public List<Colors> getColors() {
        return colors;
    }

    public void setColors(List<Colors> colors) {
        this.colors = colors;
    }

    /**
     * Copies 21 fields by reference into a fresh Imei: the imei, product, series and brand
     * identity, the sell-in, sell-out and activation dates, the daily transaction id, and the
     * price-drop and claim fields. All other fields keep the no-arg defaults. For example, a
     * source with isChecked true, totalStocks 5 and a colors list yields a copy with isChecked
     * false, totalStocks 0 and colors null. The shared values are Strings and a Double, which are
     * immutable, so calling setters on the copy never changes the source.
     */
    public Imei shallowCopy() {
        Imei imei = new Imei();
        imei.setImei(this.getImei());
        imei.setProductId(this.getProductId());
        imei.setPrimaryName(this.getPrimaryName());
        imei.setSeriesName(this.getSeriesName());
        imei.setSeriesId(this.getSeriesId());
        imei.setBrandName(this.getBrandName());
        imei.setBrandId(this.getBrandId());
        imei.setSellInDate(this.getSellInDate());
        imei.setSellOutDate(this.getSellOutDate());
        imei.setActivationDate(this.getActivationDate());
        imei.setDailyTxnImeiId(this.getDailyTxnImeiId());
        imei.setPriceDropDate(this.getPriceDropDate());
        imei.setPriceDropClaimedDate(this.getPriceDropClaimedDate());
        // priceDropValue is a boxed Double, so a null on the source stays null on the copy, since
        // only the reference is passed across.
        imei.setPriceDropValue(this.getPriceDropValue());
        imei.setPriceDropMonth(this.getPriceDropMonth());
        // claimed is a primitive int and is copied by value; a source with claimed 1 gives a copy
        // with claimed 1.
        imei.setClaimed(this.getClaimed());
        imei.setProductIdMonth(this.getProductIdMonth());
        imei.setBrandIdMonth(this.getBrandIdMonth());
        imei.setSkPDClaimHistoryId(this.getSkPDClaimHistoryId());
        imei.setPriceDop(this.getPriceDop());
        imei.setCriteriaType(this.getCriteriaType());
        return imei;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only case this bitmask
        // reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the wire format. The Parcel constructor reads the same 44 values
        // in the same order, so adding, removing or reordering a field here without the matching
        // change there shifts every later read onto the wrong value.
        dest.writeValue(this.count);
        dest.writeString(this.imei);
        // Boxed Integer and Double fields go through writeValue, which stores a type tag and can
        // therefore carry null. A primitive write such as writeInt would unbox the value and throw
        // on null.
        dest.writeValue(this.priceDropClaimed);
        dest.writeString(this.priceDropClaimedDate);
        dest.writeString(this.priceDropDate);
        dest.writeValue(this.priceDropValue);
        dest.writeString(this.primaryName);
        dest.writeString(this.productBrandId);
        dest.writeString(this.productId);
        dest.writeString(this.sellInDate);
        dest.writeString(this.skPDClaimHistoryId);
        dest.writeInt(this.claimed);
        // Booleans are written as one byte: 1 for true and 0 for false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.sellOutDate);
        dest.writeString(this.brandName);
        dest.writeByte(this.isUpdated ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isActivated ? (byte) 1 : (byte) 0);
        dest.writeInt(this.totalStocks);
        dest.writeString(this.criteriaType);
        dest.writeString(this.dailyTxnImeiId);
        dest.writeString(this.createdOn);
        dest.writeString(this.brandId);
        dest.writeString(this.priceDropMonth);
        dest.writeString(this.brandIdMonth);
        dest.writeString(this.lastUpdatedOn);
        dest.writeString(this.activationDate);
        dest.writeString(this.priceDop);
        dest.writeString(this.seriesName);
        dest.writeString(this.totalCount);
        dest.writeString(this.seriesId);
        dest.writeString(this.priceMrp);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeValue(this.userPurchasePrice);
        // invoiceBuyerModel is written with its class name and contents, and the same flags are
        // passed on. A null model is written as a null marker and comes back as null.
        dest.writeParcelable(this.invoiceBuyerModel, flags);
        dest.writeString(this.invoiceNo);
        dest.writeString(this.notes);
        dest.writeString(this.invoiceUrl);
        dest.writeString(this.categoryId);
        dest.writeString(this.colorHex);
        dest.writeString(this.imeiColor);
        dest.writeValue(this.userSellPrice);
        dest.writeString(this.productIdMonth);
        // colors is written as a typed list of Colors and invoiceId as a plain string list. A null
        // list is written with length -1 and is read back as null, not as an empty list.
        dest.writeTypedList(this.colors);
        dest.writeStringList(this.invoiceId);
    }

    /**
     * Rebuilds a record from a Parcel produced by writeToParcel. It is protected and is reached
     * through CREATOR.
     */
    protected Imei(Parcel in) {
        // readValue needs a class loader to resolve the stored type. The cast back to Integer or
        // Double holds only because writeToParcel stored exactly that type at this position.
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.imei = in.readString();
        this.priceDropClaimed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.priceDropClaimedDate = in.readString();
        this.priceDropDate = in.readString();
        this.priceDropValue = (Double) in.readValue(Double.class.getClassLoader());
        this.primaryName = in.readString();
        this.productBrandId = in.readString();
        this.productId = in.readString();
        this.sellInDate = in.readString();
        this.skPDClaimHistoryId = in.readString();
        this.claimed = in.readInt();
        // Any non-zero byte reads as true, which matches the 1/0 written above. For example,
        // isSelected true is written as 1 and read back as true.
        this.isSelected = in.readByte() != 0;
        this.sellOutDate = in.readString();
        this.brandName = in.readString();
        this.isUpdated = in.readByte() != 0;
        this.isActivated = in.readByte() != 0;
        this.totalStocks = in.readInt();
        this.criteriaType = in.readString();
        this.dailyTxnImeiId = in.readString();
        this.createdOn = in.readString();
        this.brandId = in.readString();
        this.priceDropMonth = in.readString();
        this.brandIdMonth = in.readString();
        this.lastUpdatedOn = in.readString();
        this.activationDate = in.readString();
        this.priceDop = in.readString();
        this.seriesName = in.readString();
        this.totalCount = in.readString();
        this.seriesId = in.readString();
        this.priceMrp = in.readString();
        this.isChecked = in.readByte() != 0;
        this.userPurchasePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.invoiceBuyerModel = in.readParcelable(InvoiceBuyerModel.class.getClassLoader());
        this.invoiceNo = in.readString();
        this.notes = in.readString();
        this.invoiceUrl = in.readString();
        this.categoryId = in.readString();
        this.colorHex = in.readString();
        this.imeiColor = in.readString();
        this.userSellPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.productIdMonth = in.readString();
        // Colors.CREATOR must create the same Colors type that writeTypedList wrote, or each
        // element is misread.
        this.colors = in.createTypedArrayList(Colors.CREATOR);
        this.invoiceId = in.createStringArrayList();
    }

    /**
     * Android looks up this static factory by the exact name CREATOR to unparcel an Imei. newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<Imei> CREATOR = new Creator<Imei>() {
        @Override
        public Imei createFromParcel(Parcel source) {
            return new Imei(source);
        }

        @Override
        public Imei[] newArray(int size) {
            return new Imei[size];
        }
    };

    public List<String> getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(List<String> invoiceId) {
        this.invoiceId = invoiceId;
    }

}
