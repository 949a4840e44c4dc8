/*
 * An eligibility answer that Gson fills with one text value; it stays null when the key is absent.
 */
package org.app.mydukan.models.xChange;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class XchangeEligibleResponse implements Serializable {

    @Expose
    @SerializedName("xchangeIds")
    private String xchangeIds;

    public String getXchangeIds() {
        return xchangeIds;
    }
}
