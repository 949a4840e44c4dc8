/*
 * Describes one line item of an order for JSON exchange through Gson, each field tied to the
 * snake_case key in its annotation. Every value is held as a String, including prices, quantities,
 * tax figures and the gift card flag. Any arithmetic or comparison therefore needs the caller to
 * parse the value, and a missing key leaves the field null. Getters and setters only pass values
 * through, with no validation or defaults.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderItemModel {
    //Item details
    @SerializedName("bundle_price")
    @Expose
    private String bundle_price;
    /**
     * Quantities are text too. Compared as strings, "10" sorts before "9", so parse to a number
     * before ordering or summing.
     */
    @SerializedName("bundle_qty")
    @Expose
    private String bundle_qty;
    @SerializedName("bundle_sku")
    @Expose
    private String bundle_sku;
    /**
     * cancelled_qty is separate from order_qty, and nothing in this class subtracts one from the
     * other or keeps them consistent.
     */
    @SerializedName("cancelled_qty")
    @Expose
    private String cancelled_qty;
    @SerializedName("discount_amt")
    @Expose
    private String discount_amt;
    @SerializedName("gift_voucher_amt")
    @Expose
    private String gift_voucher_amt;
    /**
     * This flag is a String rather than a boolean. A test must match whatever text the JSON
     * carries, not a Java true or false.
     */
    @SerializedName("is_giftcard")
    @Expose
    private String is_giftcard;
    /**
     * The line number is held as text and is not checked for uniqueness across items.
     */
    @SerializedName("lineno")
    @Expose
    private String lineno;
    @SerializedName("mode")
    @Expose
    private String mode;
    @SerializedName("mrp")
    @Expose
    private String mrp;
    @SerializedName("order_qty")
    @Expose
    private String order_qty;
    @SerializedName("other_charge1")
    @Expose
    private String other_charge1;
    @SerializedName("shipping_charges")
    @Expose
    private String shipping_charges;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("store_credit")
    @Expose
    private String store_credit;
    /**
     * Both tax values are text. A percentage such as "18" must be parsed before any tax
     * arithmetic, and nothing here applies it to a price.
     */
    @SerializedName("tax_inclusive")
    @Expose
    private String tax_inclusive;
    @SerializedName("tax_percentage")
    @Expose
    private String tax_percentage;
    @SerializedName("transporter")
    @Expose
    private String transporter;
    /**
     * The five udf fields are free-form strings passed through unchanged, and this class gives
     * them no meaning.
     */
    @SerializedName("udf1")
    @Expose
    private String udf1;
    @SerializedName("udf2")
    @Expose
    private String udf2;
    @SerializedName("udf3")
    @Expose
    private String udf3;
    @SerializedName("udf4")
    @Expose
    private String udf4;
    @SerializedName("udf5")
    @Expose
    private String udf5;
    @SerializedName("unit_price")
    @Expose
    private String unit_price;
    @SerializedName("vendor")
    @Expose
    private String vendor;


    /**
     * The accessors keep the underscore names of the JSON keys. Renaming a field needs its
     * annotation kept to preserve the wire key, while renaming a getter affects only Java callers.
     */
    public String getBundle_price() {
        return bundle_price;
    }

    public void setBundle_price(String bundle_price) {
        this.bundle_price = bundle_price;
    }

    public String getBundle_qty() {
        return bundle_qty;
    }

    public void setBundle_qty(String bundle_qty) {
        this.bundle_qty = bundle_qty;
    }

    public String getBundle_sku() {
        return bundle_sku;
    }

    public void setBundle_sku(String bundle_sku) {
        this.bundle_sku = bundle_sku;
    }

    public String getCancelled_qty() {
        return cancelled_qty;
    }

    public void setCancelled_qty(String cancelled_qty) {
        this.cancelled_qty = cancelled_qty;
    }

    public String getDiscount_amt() {
        return discount_amt;
    }

    public void setDiscount_amt(String discount_amt) {
        this.discount_amt = discount_amt;
    }

    public String getGift_voucher_amt() {
        return gift_voucher_amt;
    }

    public void setGift_voucher_amt(String gift_voucher_amt) {
        this.gift_voucher_amt = gift_voucher_amt;
    }

    public String getIs_giftcard() {
        return is_giftcard;
    }

    public void setIs_giftcard(String is_giftcard) {
        this.is_giftcard = is_giftcard;
    }

    public String getLineno() {
        return lineno;
    }

    public void setLineno(String lineno) {
        this.lineno = lineno;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getOrder_qty() {
        return order_qty;
    }

    public void setOrder_qty(String order_qty) {
        this.order_qty = order_qty;
    }

    public String getOther_charge1() {
        return other_charge1;
    }

    public void setOther_charge1(String other_charge1) {
        this.other_charge1 = other_charge1;
    }

    public String getShipping_charges() {
        return shipping_charges;
    }

    public void setShipping_charges(String shipping_charges) {
        this.shipping_charges = shipping_charges;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getStore_credit() {
        return store_credit;
    }

    public void setStore_credit(String store_credit) {
        this.store_credit = store_credit;
    }

    public String getTax_inclusive() {
        return tax_inclusive;
    }

    public void setTax_inclusive(String tax_inclusive) {
        this.tax_inclusive = tax_inclusive;
    }

    public String getTax_percentage() {
        return tax_percentage;
    }

    public void setTax_percentage(String tax_percentage) {
        this.tax_percentage = tax_percentage;
    }

    public String getTransporter() {
        return transporter;
    }

    public void setTransporter(String transporter) {
        this.transporter = transporter;
    }

    public String getUdf1() {
        return udf1;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public String getUdf2() {
        return udf2;
    }

    public void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public String getUdf3() {
        return udf3;
    }

    public void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public String getUdf4() {
        return udf4;
    }

    public void setUdf4(String udf4) {
        this.udf4 = udf4;
    }

    public String getUdf5() {
        return udf5;
    }

    public void setUdf5(String udf5) {
        this.udf5 = udf5;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
