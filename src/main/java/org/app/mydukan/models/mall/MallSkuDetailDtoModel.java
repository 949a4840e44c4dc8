/*
 * Holds a product's SKU detail block from the "skuDetailsDto" JSON key, with one field per key and
 * a getter and setter per field. Every value is a String except activeSku and backOrder, which are
 * booleans. Numeric-looking entries such as mrp, salePrice, baseCost, backOrderQty, serailCount,
 * size, weight, height, width and lenght therefore arrive as text, and whoever uses them must
 * parse them. No method here converts or validates a value, or relates one field to another.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallSkuDetailDtoModel {

    /**
     * The id is a String here, unlike the long ids in the other mall objects. Gson accepts either
     * a JSON string or a JSON number for it and stores the text, so code treating it as a number
     * must parse it and handle failure.
     */
    @Expose
    @SerializedName("skuDetailsId")
    private String skuDetailsId;

    /**
     * Keys are matched character for character, so uniquebarCode, serailCount, bottableValidation,
     * lenght and loneInstructions must keep exactly the spelling the payload uses. Renaming the
     * Java field is harmless, but editing the annotation string drops the value to null.
     */
    @Expose
    @SerializedName("uniquebarCode")
    private String uniquebarCode;

    /**
     * skuName and skuCode are separate keys, and nothing here derives one from the other.
     */
    @Expose
    @SerializedName("skuName")
    private String skuName;

    @Expose
    @SerializedName("skuList")
    private String skuList;

    @Expose
    @SerializedName("pdpUse")
    private String pdpUse;

    @Expose
    @SerializedName("size")
    private String size;

    /**
     * size, weight, height, width and lenght have no separate unit field, so any unit must come
     * inside the text itself.
     */
    @Expose
    @SerializedName("weight")
    private String weight;

    /**
     * serialTrackingRequired is text rather than a boolean, so a check on it compares strings
     * instead of reading a flag.
     */
    @Expose
    @SerializedName("serialTrackingRequired")
    private String serialTrackingRequired;

    @Expose
    @SerializedName("serailCount")
    private String serailCount;

    @Expose
    @SerializedName("bottableValidation")
    private String bottableValidation;

    /**
     * The four customDataField entries are opaque strings, and this class gives them no meaning.
     */
    @Expose
    @SerializedName("customDataField1")
    private String customDataField1;

    /**
     * mrp and salePrice are strings here, while MallProductPricingDto carries int prices. The two
     * are parsed separately, and nothing keeps them equal.
     */
    @Expose
    @SerializedName("mrp")
    private String mrp;

    @Expose
    @SerializedName("vendorCode")
    private String vendorCode;

    /**
     * A missing activeSku or backOrder key yields false, while a missing String key yields null.
     */
    @Expose
    @SerializedName("activeSku")
    private boolean activeSku;

    @Expose
    @SerializedName("height")
    private String height;

    @Expose
    @SerializedName("width")
    private String width;

    @Expose
    @SerializedName("brand")
    private String brand;

    @Expose
    @SerializedName("lenght")
    private String lenght;

    /**
     * This scalable is a String under the same key that MallProductModel reads as a boolean. For a
     * String field, Gson stores a JSON true as the text true.
     */
    @Expose
    @SerializedName("scalable")
    private String scalable;

    @Expose
    @SerializedName("backOrder")
    private boolean backOrder;

    /**
     * category1 and category2 are independent strings, and nothing here treats them as a
     * hierarchy.
     */
    @Expose
    @SerializedName("category1")
    private String category1;

    @Expose
    @SerializedName("customDataField2")
    private String customDataField2;

    /**
     * color is free text, and no fixed set of values is enforced here.
     */
    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("upcEqn")
    private String upcEqn;

    @Expose
    @SerializedName("baseCost")
    private String baseCost;

    /**
     * backOrderQty is text even though backOrder is a boolean, so code reading a quantity must
     * parse it and handle null when the key is missing.
     */
    @Expose
    @SerializedName("backOrderQty")
    private String backOrderQty;

    @Expose
    @SerializedName("detailsDesc")
    private String detailsDesc;

    @Expose
    @SerializedName("category2")
    private String category2;

    @Expose
    @SerializedName("loneInstructions")
    private String loneInstructions;

    @Expose
    @SerializedName("salePrice")
    private String salePrice;

    @Expose
    @SerializedName("skuCode")
    private String skuCode;

    @Expose
    @SerializedName("customDataField4")
    private String customDataField4;

    @Expose
    @SerializedName("customDataField3")
    private String customDataField3;

    /**
     * taxCategory is a single string, whereas MallProductModel holds a list of MallTaxCategories
     * objects, and the two are read separately.
     */
    @Expose
    @SerializedName("taxCategory")
    private String taxCategory;

    public String getSkuDetailsId() {
        return skuDetailsId;
    }

    public void setSkuDetailsId(String skuDetailsId) {
        this.skuDetailsId = skuDetailsId;
    }

    public String getUniquebarCode() {
        return uniquebarCode;
    }

    public void setUniquebarCode(String uniquebarCode) {
        this.uniquebarCode = uniquebarCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuList() {
        return skuList;
    }

    public void setSkuList(String skuList) {
        this.skuList = skuList;
    }

    public String getPdpUse() {
        return pdpUse;
    }

    public void setPdpUse(String pdpUse) {
        this.pdpUse = pdpUse;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSerialTrackingRequired() {
        return serialTrackingRequired;
    }

    public void setSerialTrackingRequired(String serialTrackingRequired) {
        this.serialTrackingRequired = serialTrackingRequired;
    }

    public String getSerailCount() {
        return serailCount;
    }

    public void setSerailCount(String serailCount) {
        this.serailCount = serailCount;
    }

    public String getBottableValidation() {
        return bottableValidation;
    }

    public void setBottableValidation(String bottableValidation) {
        this.bottableValidation = bottableValidation;
    }

    public String getCustomDataField1() {
        return customDataField1;
    }

    public void setCustomDataField1(String customDataField1) {
        this.customDataField1 = customDataField1;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public boolean isActiveSku() {
        return activeSku;
    }

    public void setActiveSku(boolean activeSku) {
        this.activeSku = activeSku;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getLenght() {
        return lenght;
    }

    public void setLenght(String lenght) {
        this.lenght = lenght;
    }

    public String getScalable() {
        return scalable;
    }

    public void setScalable(String scalable) {
        this.scalable = scalable;
    }

    public boolean isBackOrder() {
        return backOrder;
    }

    public void setBackOrder(boolean backOrder) {
        this.backOrder = backOrder;
    }

    public String getCategory1() {
        return category1;
    }

    public void setCategory1(String category1) {
        this.category1 = category1;
    }

    public String getCustomDataField2() {
        return customDataField2;
    }

    public void setCustomDataField2(String customDataField2) {
        this.customDataField2 = customDataField2;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getUpcEqn() {
        return upcEqn;
    }

    public void setUpcEqn(String upcEqn) {
        this.upcEqn = upcEqn;
    }

    public String getBaseCost() {
        return baseCost;
    }

    public void setBaseCost(String baseCost) {
        this.baseCost = baseCost;
    }

    public String getBackOrderQty() {
        return backOrderQty;
    }

    public void setBackOrderQty(String backOrderQty) {
        this.backOrderQty = backOrderQty;
    }

    public String getDetailsDesc() {
        return detailsDesc;
    }

    public void setDetailsDesc(String detailsDesc) {
        this.detailsDesc = detailsDesc;
    }

    public String getCategory2() {
        return category2;
    }

    public void setCategory2(String category2) {
        this.category2 = category2;
    }

    public String getLoneInstructions() {
        return loneInstructions;
    }

    public void setLoneInstructions(String loneInstructions) {
        this.loneInstructions = loneInstructions;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getCustomDataField4() {
        return customDataField4;
    }

    public void setCustomDataField4(String customDataField4) {
        this.customDataField4 = customDataField4;
    }

    public String getCustomDataField3() {
        return customDataField3;
    }

    public void setCustomDataField3(String customDataField3) {
        this.customDataField3 = customDataField3;
    }

    public String getTaxCategory() {
        return taxCategory;
    }

    public void setTaxCategory(String taxCategory) {
        this.taxCategory = taxCategory;
    }
}
