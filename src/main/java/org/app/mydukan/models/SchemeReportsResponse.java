/*
 * Models a scheme report response that Gson fills from JSON: a status, a message, three totals,
 * and lists of brand and product earnings. The fields are private and are set by reflection. Boxed
 * numbers and lists stay null when their keys are absent.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeReportsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("totalSchemeEarnings")
    @Expose
    private Double totalSchemeEarnings;

    @SerializedName("totalSellinAmount")
    @Expose
    private Double totalSellInAmount;

    @SerializedName("totalSelloutAmount")
    @Expose
    private Double totalSellOutAmount;

    @SerializedName("brandEarnings")
    @Expose
    private List<BrandSchemeEarningsModel> brandEarnings;

    @SerializedName("productEarnings")
    @Expose
    private List<ProductSchemeEarningsModel> productEarnings;


}
