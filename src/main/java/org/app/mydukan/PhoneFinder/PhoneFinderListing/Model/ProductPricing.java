/*
 * Carries a product's price points, each as its own nested object that Gson binds from the
 * matching JSON key, plus an id for the pricing record. It does no arithmetic; comparing or
 * formatting prices is left to the classes it holds and to their callers.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductPricing implements Serializable
{

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Any price object missing from the response is null.
     */
    @SerializedName("mrp")
    @Expose
    private Mrp mrp;
    @SerializedName("mop")
    @Expose
    private Mop mop;
    @SerializedName("dp")
    @Expose
    private Dp dp;
    @SerializedName("nlc")
    @Expose
    private Nlc nlc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Mrp getMrp() {
        return mrp;
    }

    public void setMrp(Mrp mrp) {
        this.mrp = mrp;
    }

    public Mop getMop() {
        return mop;
    }

    public void setMop(Mop mop) {
        this.mop = mop;
    }

    public Dp getDp() {
        return dp;
    }

    public void setDp(Dp dp) {
        this.dp = dp;
    }

    public Nlc getNlc() {
        return nlc;
    }

    public void setNlc(Nlc nlc) {
        this.nlc = nlc;
    }

}
