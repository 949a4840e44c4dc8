/*
 * Holds one tax entry of a mall order as parsed by Gson: each @SerializedName binds a JSON key to
 * a field, and @Expose marks the field for a Gson instance built to handle only exposed fields.
 * The accessors just read or write the fields, with no checks or conversion. A key missing from
 * the JSON leaves its field at the Java default: null for the strings and 0 for the numbers.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderTax {

    /**
     * Kept as the raw JSON text; nothing here parses or validates it as a date.
     */
    @SerializedName("addedOn")
    @Expose
    private String addedOn;
    /**
     * The tax amounts and the percent are int, so Gson needs whole JSON numbers in int range here.
     * A value such as 12.5 makes the parse fail rather than being rounded.
     */
    @SerializedName("finalTaxValue")
    @Expose
    private int finalTaxValue;
    @SerializedName("grossTaxPercent")
    @Expose
    private int grossTaxPercent;
    @SerializedName("grossTaxValue")
    @Expose
    private int grossTaxValue;
    @SerializedName("orderFormTax")
    @Expose
    private int orderFormTax;
    /**
     * Declared long, unlike the int tax fields, so ids above 2147483647 still parse.
     */
    @SerializedName("orderFormTaxId")
    @Expose
    private long orderFormTaxId;
    /**
     * Free text carried as received; nothing in this class builds it from the numeric fields.
     */
    @SerializedName("taxText")
    @Expose
    private String taxText;
    @SerializedName("usersOrdersTax")
    @Expose
    private int usersOrdersTax;

    /**
     *
     * @return
     * The addedOn
     */
    public String getAddedOn() {
        return addedOn;
    }

    /**
     *
     * @param addedOn
     * The addedOn
     */
    public void setAddedOn(String addedOn) {
        this.addedOn = addedOn;
    }

    /**
     *
     * @return
     * The finalTaxValue
     */
    public int getFinalTaxValue() {
        return finalTaxValue;
    }

    /**
     *
     * @param finalTaxValue
     * The finalTaxValue
     */
    public void setFinalTaxValue(int finalTaxValue) {
        this.finalTaxValue = finalTaxValue;
    }

    /**
     *
     * @return
     * The grossTaxPercent
     */
    public int getGrossTaxPercent() {
        return grossTaxPercent;
    }

    /**
     *
     * @param grossTaxPercent
     * The grossTaxPercent
     */
    public void setGrossTaxPercent(int grossTaxPercent) {
        this.grossTaxPercent = grossTaxPercent;
    }

    /**
     *
     * @return
     * The grossTaxValue
     */
    public int getGrossTaxValue() {
        return grossTaxValue;
    }

    /**
     *
     * @param grossTaxValue
     * The grossTaxValue
     */
    public void setGrossTaxValue(int grossTaxValue) {
        this.grossTaxValue = grossTaxValue;
    }

    /**
     *
     * @return
     * The orderFormTax
     */
    public int getOrderFormTax() {
        return orderFormTax;
    }

    /**
     *
     * @param orderFormTax
     * The orderFormTax
     */
    public void setOrderFormTax(int orderFormTax) {
        this.orderFormTax = orderFormTax;
    }

    /**
     *
     * @return
     * The orderFormTaxId
     */
    public long getOrderFormTaxId() {
        return orderFormTaxId;
    }

    /**
     *
     * @param orderFormTaxId
     * The orderFormTaxId
     */
    public void setOrderFormTaxId(long orderFormTaxId) {
        this.orderFormTaxId = orderFormTaxId;
    }

    /**
     *
     * @return
     * The taxText
     */
    public String getTaxText() {
        return taxText;
    }

    /**
     *
     * @param taxText
     * The taxText
     */
    public void setTaxText(String taxText) {
        this.taxText = taxText;
    }

    /**
     *
     * @return
     * The usersOrdersTax
     */
    public int getUsersOrdersTax() {
        return usersOrdersTax;
    }

    /**
     *
     * @param usersOrdersTax
     * The usersOrdersTax
     */
    public void setUsersOrdersTax(int usersOrdersTax) {
        this.usersOrdersTax = usersOrdersTax;
    }


}
