/*
 * Holds one marketplace service as Gson reads it from JSON, using the keys in the annotations: a
 * name, a description, an image address, a list of plans and a list of feature lines. There are
 * getters only, so nothing here changes after parsing. Java serialization of the whole tree works
 * because MpServiceDetailsList and ServicePoint are Serializable too.
 */
package org.app.mydukan.marketplace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A service offered in the marketplace, with its plans and the points that describe it.
 */
public class MarketPlaceService implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * Null when the JSON has no such key. The getter hands back this same list, so a caller that
     * edits it edits this service's plans.
     */
    @SerializedName("mpServiceDetailsList")
    @Expose
    private List<MpServiceDetailsList> mpServiceDetailsList;
    @SerializedName("servicePoints")
    @Expose
    private List<ServicePoint> servicePoints;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<MpServiceDetailsList> getMpServiceDetailsList() {
        return mpServiceDetailsList;
    }

    public List<ServicePoint> getServicePoints() {
        return servicePoints;
    }

    /**
     * One line of the service's feature list.
     */
    public static class ServicePoint implements Serializable {
        @SerializedName("details")
        @Expose
        private String details;

        public String getDetails() {
            return details;
        }
    }
}
