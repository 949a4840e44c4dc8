/*
 * Gson target for the marketplace services call, holding userWebUrl and the "marketPlaceService"
 * array. Each getter returns null when its key is missing from the JSON.
 */
package org.app.mydukan.marketplace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketplaceServicesResponse {
    @SerializedName("userWebUrl")
    @Expose
    private String userWebUrl;
    @SerializedName("marketPlaceService")
    @Expose
    private List<MarketPlaceService> marketPlaceServices = null;

    public String getUserWebUrl() {
        return userWebUrl;
    }

    public List<MarketPlaceService> getMarketPlaceService() {
        return marketPlaceServices;
    }

}
