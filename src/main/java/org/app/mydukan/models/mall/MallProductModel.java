/*
 * Describes one product as received from JSON: flags, names, brand, images, discounts, tax
 * categories, and nested quantity, pricing, type and SKU objects, each bound to its key by
 * @SerializedName. The one piece of client-side state is noOfPcs, which the JSON annotations do
 * not cover. getTotalPrice multiplies the nested pricing object's primaryPriceValue by noOfPcs, so
 * a caller sets the count with setNoOfPcs before asking for a total. Every other accessor only
 * reads or replaces a field.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallProductModel {


    @Expose
    @SerializedName("active")
    private boolean active;

    @Expose
    @SerializedName("addedToStore")
    private boolean addedToStore;

    @Expose
    @SerializedName("brandId")
    private long brandId;

    /**
     * This scalable is a boolean, while the SKU object's field under the same key is a String;
     * Gson parses the two independently.
     */
    @Expose
    @SerializedName("scalable")
    private boolean scalable;

    /**
     * Lists absent from the JSON stay null rather than empty, so code iterating discounts, images,
     * details or tax categories needs a null check.
     */
    @Expose
    @SerializedName("discounts")
    private List<MallDiscountModel> mallDiscountModelList;

    @Expose
    @SerializedName("images")
    private List<StoreImagesModel> storeImagesModelList;

    /**
     * The quantity bounds arrive as separate nested objects, and nothing here checks that the
     * minimum does not exceed the maximum.
     */
    @Expose
    @SerializedName("maxQuantityDto")
    private MallMaxQuantityDto mallMaxQuantityDto;

    @Expose
    @SerializedName("minQuantityDto")
    private MallMinQuantityDto mallMinQuantityDto;

    @Expose
    @SerializedName("primaryName")
    private String primaryName;

    @Expose
    @SerializedName("secondaryName")
    private String secondaryName;

    @Expose
    @SerializedName("productDetails")
    private List<MallProductDetailModel> mallProductDetailModelList;

    @Expose
    @SerializedName("productId")
    private long productId;

    /**
     * getTotalPrice reads primaryPriceValue from this object, so it must be present before that
     * method is called.
     */
    @Expose
    @SerializedName("productPricingDto")
    private MallProductPricingDto mallProductPricingDto;

    @Expose
    @SerializedName("productTypeDto")
    private MallProductTypDto mallProductTypDto;

    @Expose
    @SerializedName("skuDetailsDto")
    private MallSkuDetailDtoModel mallSkuDetailDtoModel;

    @Expose
    @SerializedName("taxCategories")
    private List<MallTaxCategories> mallTaxCategoriesList;

    /**
     * primaryImage is a single string kept apart from the images list, and nothing here keeps the
     * two consistent.
     */
    @Expose
    @SerializedName("primaryImage")
    private String primaryImage;

    @Expose
    @SerializedName("brandName")
    private String brandName;


    @Expose
    @SerializedName("uniqueCode")
    private String uniqueCode;

    private int noOfPcs;

    public String getPrimaryImage() {
        return primaryImage;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    /**
     * Returns price times pieces using int arithmetic. A primaryPriceValue of 250 with a noOfPcs
     * of 4 gives 1000, and an unset count gives 0. If the pricing object is null, the call throws
     * NullPointerException.
     */
    public int getTotalPrice() {
        return this.getMallProductPricingDto().getPrimaryPriceValue() * getNoOfPcs();
    }

    public int getNoOfPcs() {
        return noOfPcs;
    }

    /**
     * The total is computed on every call and never cached, so a new count changes the very next
     * getTotalPrice result.
     */
    public void setNoOfPcs(int noOfPcs) {
        this.noOfPcs = noOfPcs;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * addedToStore is taken from JSON as is, and only its setter changes it here.
     */
    public boolean isAddedToStore() {
        return addedToStore;
    }

    public void setAddedToStore(boolean addedToStore) {
        this.addedToStore = addedToStore;
    }

    public long getBrandId() {
        return brandId;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public List<MallDiscountModel> getMallDiscountModelList() {
        return mallDiscountModelList;
    }

    public void setMallDiscountModelList(List<MallDiscountModel> mallDiscountModelList) {
        this.mallDiscountModelList = mallDiscountModelList;
    }

    public List<StoreImagesModel> getStoreImagesModelList() {
        return storeImagesModelList;
    }

    public void setStoreImagesModelList(List<StoreImagesModel> storeImagesModelList) {
        this.storeImagesModelList = storeImagesModelList;
    }

    public MallMaxQuantityDto getMallMaxQuantityDto() {
        return mallMaxQuantityDto;
    }

    public void setMallMaxQuantityDto(MallMaxQuantityDto mallMaxQuantityDto) {
        this.mallMaxQuantityDto = mallMaxQuantityDto;
    }

    public MallMinQuantityDto getMallMinQuantityDto() {
        return mallMinQuantityDto;
    }

    public void setMallMinQuantityDto(MallMinQuantityDto mallMinQuantityDto) {
        this.mallMinQuantityDto = mallMinQuantityDto;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public List<MallProductDetailModel> getMallProductDetailModelList() {
        return mallProductDetailModelList;
    }

    public void setMallProductDetailModelList(List<MallProductDetailModel> mallProductDetailModelList) {
        this.mallProductDetailModelList = mallProductDetailModelList;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public MallProductPricingDto getMallProductPricingDto() {
        return mallProductPricingDto;
    }

    public void setMallProductPricingDto(MallProductPricingDto mallProductPricingDto) {
        this.mallProductPricingDto = mallProductPricingDto;
    }

    public MallProductTypDto getMallProductTypDto() {
        return mallProductTypDto;
    }

    public void setMallProductTypDto(MallProductTypDto mallProductTypDto) {
        this.mallProductTypDto = mallProductTypDto;
    }

    public boolean isScalable() {
        return scalable;
    }

    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public MallSkuDetailDtoModel getMallSkuDetailDtoModel() {
        return mallSkuDetailDtoModel;
    }

    public void setMallSkuDetailDtoModel(MallSkuDetailDtoModel mallSkuDetailDtoModel) {
        this.mallSkuDetailDtoModel = mallSkuDetailDtoModel;
    }

    public List<MallTaxCategories> getMallTaxCategoriesList() {
        return mallTaxCategoriesList;
    }

    public void setMallTaxCategoriesList(List<MallTaxCategories> mallTaxCategoriesList) {
        this.mallTaxCategoriesList = mallTaxCategoriesList;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
