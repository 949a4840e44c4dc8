/*
 * Holds one subscription description read from "desc". It has no setter.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SubscriptionDetail implements Serializable {

    @Expose
    @SerializedName("desc")
    private String desc;

    public String getDesc() {
        return desc;
    }
}
