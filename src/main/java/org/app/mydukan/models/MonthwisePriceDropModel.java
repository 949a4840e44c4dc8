/*
 * Pairs a month label with its month id for the monthwise price-drop list, read from JSON keys
 * month and monthId, and Serializable so it can pass through Java serialization.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * api model to populate monthwise price drop
 */
public class MonthwisePriceDropModel implements Serializable {
    @Expose
    @SerializedName("monthId")
    String monthId;
    @Expose
    @SerializedName("month")
    String pricedropMonth;

    /**
     * Takes the month label first and the id second, the reverse of the field order; both are
     * Strings, so swapped arguments still compile and land in the wrong fields.
     */
    public MonthwisePriceDropModel(String pricedropMonth, String monthId) {
        this.pricedropMonth = pricedropMonth;
        this.monthId = monthId;
    }

    public String getPricedropMonth() {
        return pricedropMonth;
    }

    public void setPricedropMonth(String pricedropMonth) {
        this.pricedropMonth = pricedropMonth;
    }

    public String getMonthId() {
        return monthId;
    }

    public void setMonthId(String monthId) {
        this.monthId = monthId;
    }
}
