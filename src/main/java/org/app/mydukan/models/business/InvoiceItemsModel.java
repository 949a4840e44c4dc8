/*
 * Describes one invoice line for JSON: product and brand ids, name, description, hsn, unit, tax
 * figures, invoice number and date, serial number, notes, unit price and a MetaInfo object. From
 * the caller's side it is write-only, with setters and no getters, so Gson's serializer is its
 * only reader. Each setter stores its argument unchanged.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class InvoiceItemsModel implements Serializable {

    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("brandId")
    private String brandId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("hsn")
    private String hsn;
    @Expose
    @SerializedName("unit")
    private String unit;
    /**
     * Percentages, tax values and prices are kept as strings, so the JSON carries whatever text
     * the caller set. Nothing here checks them as numbers or rounds them.
     */
    @Expose
    @SerializedName("gstPercent")
    private String gstPercent;
    @Expose
    @SerializedName("taxValue")
    private String taxValue;
    /**
     * gst is a primitive, so an item whose caller never calls setGst is sent as false.
     */
    @Expose
    @SerializedName("gst")
    private boolean gst;
    @Expose
    @SerializedName("invoiceNo")
    private String invoiceNo;
    @Expose
    @SerializedName("invoiceDate")
    private String invoiceDate;
    @Expose
    @SerializedName("serialNumber")
    private String serialNumber;
    @Expose
    @SerializedName("notes")
    private String notes;
    @Expose
    @SerializedName("unitprice")
    private String unitprice;
    /**
     * MetaInfo is nested as its own JSON object under "metaInfo". Under Gson's default settings it
     * is left out of the output while it is null.
     */
    @Expose
    @SerializedName("metaInfo")
    private MetaInfo metaInfo;

    /**
     * Every setter overwrites the previous value with no checks, so calling one twice keeps only
     * the last argument.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHsn(String hsn) {
        this.hsn = hsn;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setGstPercent(String gstPercent) {
        this.gstPercent = gstPercent;
    }

    public void setTaxValue(String taxValue) {
        this.taxValue = taxValue;
    }

    public void setGst(boolean gst) {
        this.gst = gst;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setUnitprice(String unitprice) {
        this.unitprice = unitprice;
    }

    public void setMetaInfo(MetaInfo metaInfo) {
        this.metaInfo = metaInfo;
    }
}
