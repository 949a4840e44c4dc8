/*
 * Describes one brand as both a Gson JSON model and an Android Parcelable, so the same object can
 * be filled from JSON and then passed inside a Parcel. It nests lists of Products, Series and
 * Imei, each parcelled through its own CREATOR, and keeps the isExpanded flag next to the data.
 * writeToParcel and the Parcel constructor must visit the fields in the same order with matching
 * types. CREATOR rebuilds instances through that constructor.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Brands implements Parcelable {

    @Expose
    @SerializedName("position")
    private String position;
    @Expose
    @SerializedName("brandImg")
    private String brandImg;
    @Expose
    @SerializedName("productBrandId")
    private String productBrandId;
    @Expose
    @SerializedName("active")
    private String active;
    @Expose
    @SerializedName("schemeCount")
    private String schemeCount;
    @Expose
    @SerializedName("brandDesc")
    private String brandDesc;
    /**
     * When reading JSON, Gson fills this from either brandName or the alternate key name, but
     * writing uses brandName only. If both keys appear, the value read last wins.
     */
    @Expose
    @SerializedName(value = "brandName",alternate = "name")
    private String brandName;
    /**
     * Likewise, this accepts brandId or the alternate key id on input and writes brandId.
     */
    @Expose
    @SerializedName(value ="brandId",alternate = "id")
    private String brandId;
    @Expose
    @SerializedName("priceDropMonth")
    private String priceDropMonth;
    @Expose
    @SerializedName("brandIdMonth")
    private String brandIdMonth;
    @Expose
    @SerializedName("productIdMonth")
    private String productIdMonth;
    @Expose
    @SerializedName("products")
    private List<Products> products;
    @Expose
    @SerializedName("priceDop")
    private Double priceDop;
    /**
     * Unlike priceDop, this price is a String, so it must be parsed before it can be compared with
     * or added to priceDop.
     */
    @Expose
    @SerializedName("priceMrp")
    private String priceMrp;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * This is a primitive, so it stays false when the JSON lacks the key, and Gson includes it
     * whenever it serializes the object.
     */
    @Expose
    @SerializedName("isExpanded")
    private boolean isExpanded;



    /**
     * Boxed so an absent count stays null. writeValue and readValue below carry that null through
     * a parcel.
     */
    @Expose
    @SerializedName("totalCount")
    private Integer totalCount;
    @Expose
    @SerializedName("totalValue")
    private Double totalValue;
    @Expose
    @SerializedName("series")
    private List<Series> series;


    @Expose
    @SerializedName("imeis")
    private List<Imei> imeis;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBrandImg() {
        return brandImg;
    }

    public void setBrandImg(String brandImg) {
        this.brandImg = brandImg;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getSchemeCount() {
        return schemeCount;
    }

    public void setSchemeCount(String schemeCount) {
        this.schemeCount = schemeCount;
    }

    public String getBrandDesc() {
        return brandDesc;
    }

    public void setBrandDesc(String brandDesc) {
        this.brandDesc = brandDesc;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public String getProductIdMonth() {
        return productIdMonth;
    }

    public void setProductIdMonth(String productIdMonth) {
        this.productIdMonth = productIdMonth;
    }

    public List<Products> getProducts() {
        return products;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public Double getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(Double priceDop) {
        this.priceDop = priceDop;
    }

    public String getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(String priceMrp) {
        this.priceMrp = priceMrp;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public List<Series> getSeries() {
        return series;
    }

    public void setSeries(List<Series> series) {
        this.series = series;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }
    /**
     * Android calls this to rebuild Brands from a parcel and to allocate typed arrays of them.
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<Brands> CREATOR = new Creator<Brands>() {
        @Override
        public Brands createFromParcel(Parcel in) {
            return new Brands(in);
        }

        @Override
        public Brands[] newArray(int size) {
            return new Brands[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout. Each write must match the read at the same
        // position in the Parcel constructor, or every later field is read from the wrong data. A
        // new field has to be added at the same place in both.
        dest.writeString(position);
        dest.writeString(brandImg);
        dest.writeString(productBrandId);
        dest.writeString(active);
        dest.writeString(schemeCount);
        dest.writeString(brandDesc);
        dest.writeString(brandName);
        dest.writeString(brandId);
        dest.writeString(priceDropMonth);
        dest.writeString(brandIdMonth);
        dest.writeString(productIdMonth);
        // writeTypedList records a null list so that createTypedArrayList gives null back for it.
        // It requires Products to be Parcelable.
        dest.writeTypedList(products);
        // writeValue tags the type and accepts null, so a missing price survives the round trip. A
        // primitive write would need a non-null value.
        dest.writeValue(priceDop);
        dest.writeString(priceMrp);
        dest.writeString(image);
        // The boolean is packed as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (isExpanded ? 1 : 0));
        dest.writeTypedList(series);
        dest.writeValue(totalCount);
        dest.writeValue(totalValue);
        dest.writeTypedList(imeis);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * This no-argument constructor is what a caller uses to build the object field by field
     * through the setters.
     */
    public Brands() {
    }

    /**
     * Reads the fields in exactly the sequence writeToParcel wrote them. createTypedArrayList
     * needs each element type's CREATOR.
     */
    protected Brands(Parcel in) {
        position = in.readString();
        brandImg = in.readString();
        productBrandId = in.readString();
        active = in.readString();
        schemeCount = in.readString();
        brandDesc = in.readString();
        brandName = in.readString();
        brandId = in.readString();
        priceDropMonth = in.readString();
        brandIdMonth = in.readString();
        productIdMonth = in.readString();
        products = in.createTypedArrayList(Products.CREATOR);
        // readValue returns Object, hence the cast. A null written by writeValue comes back as
        // null, and the class loader lets readValue resolve the stored class.
        priceDop = (Double) in.readValue(Double.class.getClassLoader());
        priceMrp = in.readString();
        image = in.readString();
        isExpanded = in.readByte() != 0;
        series = in.createTypedArrayList(Series.CREATOR);
        totalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        totalValue = (Double) in.readValue(Double.class.getClassLoader());
        imeis = in.createTypedArrayList(Imei.CREATOR);
    }

    @Override
    public String toString() {
        // Returns only the brand name, or null if it is unset, so anything that converts this
        // object to text shows just that name.
        return brandName;
    }
}
