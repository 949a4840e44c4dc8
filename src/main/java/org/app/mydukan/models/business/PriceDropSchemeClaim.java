/*
 * Wraps the two claim groups that Gson reads from the pricedropClaims and schemeClaims keys; only
 * the price-drop group has a getter and setter here.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDropSchemeClaim {

    @SerializedName("pricedropClaims")
    @Expose
    private PriceDropClaims pricedropClaims;
    @SerializedName("schemeClaims")
    @Expose
    private SchemeClaims schemeClaims;

    public PriceDropClaims getPriceDropClaims() {
        return pricedropClaims;
    }

    public void setPriceDropClaims(PriceDropClaims pricedropClaims) {
        this.pricedropClaims = pricedropClaims;
    }

}
