/*
 * Pairs a price-list month label (JSON key month) with its id (monthId), Serializable so it can
 * pass through Java serialization.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MonthwisePriceListModel implements Serializable {
    @Expose
    @SerializedName("monthId")
    String monthId;
    @Expose
    @SerializedName("month")
    String pricelistMonth;

    /**
     * Label first, id second; both are Strings, so a swapped call still compiles and stores each
     * value in the other field.
     */
    public MonthwisePriceListModel(String pricelistMonth, String monthId) {
        this.pricelistMonth = pricelistMonth;
        this.monthId = monthId;
    }

    public String getPricelistMonth() {
        return pricelistMonth;
    }

    public void setPricelistMonth(String pricelistMonth) {
        this.pricelistMonth = pricelistMonth;
    }

    public String getMonthId() {
        return monthId;
    }

    public void setMonthId(String monthId) {
        this.monthId = monthId;
    }
}
