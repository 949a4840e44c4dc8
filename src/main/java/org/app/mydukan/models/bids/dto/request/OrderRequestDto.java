/*
 * Holds the fields of an order request that Gson writes to JSON under the exact @SerializedName
 * keys. Every field is set once through the constructor, and afterwards only the artifact list can
 * be read or replaced. Because the class is Serializable, Java serialization can also carry it,
 * provided ArtifactDto is serializable too.
 */
package org.app.mydukan.models.bids.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import org.app.mydukan.models.bids.dto.ArtifactDto;

public class OrderRequestDto implements Serializable {

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("artifacts")
    private ArrayList<ArtifactDto> artifacts;
    /**
     * BigDecimal keeps the coordinates and radius exact when they are written as JSON numbers,
     * with no floating-point rounding.
     */
    @Expose
    @SerializedName("latitude")
    private BigDecimal latitude;
    @Expose
    @SerializedName("longitude")
    private BigDecimal longitude;
    @Expose
    @SerializedName("radius")
    private BigDecimal radius;
    /**
     * The timestamps are plain strings, so their format is whatever the caller passes in.
     */
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("validTill")
    private String validTill;

    public OrderRequestDto(String userId, boolean active, ArrayList<ArtifactDto> artifacts, BigDecimal latitude, BigDecimal longitude, BigDecimal radius, String createdAt, String validTill) {
        this.userId = userId;
        this.active = active;
        // The caller's list is stored as it is, not copied, so later changes to that list show up
        // in this request.
        this.artifacts = artifacts;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.createdAt = createdAt;
        this.validTill = validTill;
    }

    public ArrayList<ArtifactDto> getArtifacts() {
        return artifacts;
    }

    public void setArtifacts(ArrayList<ArtifactDto> artifacts) {
        this.artifacts = artifacts;
    }
}
