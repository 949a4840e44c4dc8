/*
 * Read-only summary of one subscription, filled by Gson. The price and both dates arrive as
 * strings and are handed out unparsed, so any formatting or date math is left to callers.
 * remainingDays and active are separate server fields and are not worked out from the dates here;
 * a missing key gives 0 or false.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Subscriptions implements Serializable {

    @Expose
    @SerializedName("subscriptionName")
    private String subscriptionName;
    @Expose
    @SerializedName("subscriptionDesc")
    private String subscriptionDesc;
    @Expose
    @SerializedName("subscriptionPrice")
    private String subscriptionPrice;
    @Expose
    @SerializedName("subscriptionStartDate")
    private String subscriptionStartDate;
    @Expose
    @SerializedName("subscriptionExpiryDate")
    private String subscriptionExpiryDate;
    /**
     * Gson reads this as an exact int, so a JSON value such as 2.5 fails to parse instead of being
     * rounded.
     */
    @Expose
    @SerializedName("remainingDays")
    private int remainingDays;
    @Expose
    @SerializedName("active")
    private boolean active;

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public String getSubscriptionDesc() {
        return subscriptionDesc;
    }

    public String getSubscriptionPrice() {
        return subscriptionPrice;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public String getSubscriptionExpiryDate() {
        return subscriptionExpiryDate;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public boolean isActive() {
        return active;
    }
}
