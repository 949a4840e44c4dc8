/*
 * Pairs a scheme month label (JSON key month) with its id (monthId), Serializable so it can pass
 * through Java serialization.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * api model to populate monthwise schemes
 */
public class MonthwiseSchemeModel implements Serializable {
    @Expose
    @SerializedName("monthId")
    String monthId;

    @Expose
    @SerializedName("month")
    String schemeMonth;

    /**
     * Argument order is label then id, opposite to the field declarations; both are Strings, so
     * mixing them up is not caught by the compiler.
     */
    public MonthwiseSchemeModel(String schemeMonth, String monthId) {
        this.schemeMonth = schemeMonth;
        this.monthId = monthId;
    }

    public String getSchemeMonth() {
        return schemeMonth;
    }

    public void setSchemeMonth(String schemeMonth) {
        this.schemeMonth = schemeMonth;
    }

    public String getMonthId() {
        return monthId;
    }

    public void setMonthId(String monthId) {
        this.monthId = monthId;
    }
}
