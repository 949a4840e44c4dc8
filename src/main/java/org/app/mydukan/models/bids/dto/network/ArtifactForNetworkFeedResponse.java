/*
 * Holds one feed entry for a product artifact: product ids, a validity window, expected and
 * maximum prices, per-colour quantities, a total quantity, a negotiable flag, user details, the
 * bids placed on it and a comment. It is a Serializable bean with no logic. Its setters store
 * references as given, so any list passed in stays shared with the caller. The eleven-argument
 * constructor fills most fields, while validFrom and comment are set only through their setters.
 */
package org.app.mydukan.models.bids.dto.network;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.models.bids.ColorQuantityMap;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.models.bids.dto.response.UserDetailResponse;

public class ArtifactForNetworkFeedResponse implements Serializable {
    private Long artifactId;
    private Long productId;
    /**
     * Both validity bounds are kept as raw strings, and this class neither parses nor checks any
     * date format.
     */
    private String validTill;
    private String validFrom;
    /**
     * The Float prices can be null, and unboxing a null in a comparison throws
     * NullPointerException.
     */
    private Float expectedPrice;
    private Float maxPrice;
    private String productName;
    private ArrayList<ColorQuantityMap> colorMap;
    /**
     * Stored apart from colorMap, and this class neither derives nor checks one against the other.
     */
    private Integer quantity;
    /**
     * A boxed flag with three states: true, false, or null when unset. getNegotiable returns it
     * without a default.
     */
    private Boolean isNegotiable;
    private UserDetailResponse userDetails;
    private List<BidResponse> bidResponses;
    private String comment;

    public Long getArtifactId() {
        return artifactId;
    }

    public void setArtifactId(Long artifactId) {
        this.artifactId = artifactId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getValidTill() {
        return validTill;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    public Float getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(Float expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public Float getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ArrayList<ColorQuantityMap> getColorMap() {
        return colorMap;
    }

    public void setColorMap(ArrayList<ColorQuantityMap> colorMap) {
        this.colorMap = colorMap;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Boolean getNegotiable() {
        return isNegotiable;
    }

    public void setNegotiable(Boolean negotiable) {
        isNegotiable = negotiable;
    }

    public UserDetailResponse getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetailResponse userDetails) {
        this.userDetails = userDetails;
    }

    public List<BidResponse> getBidResponses() {
        return bidResponses;
    }

    public void setBidResponses(List<BidResponse> bidResponses) {
        this.bidResponses = bidResponses;
    }

    /**
     * Sets eleven fields from the arguments, while validFrom and comment stay null until their
     * setters run. The two Long parameters sit side by side, as do the two Float ones, so swapping
     * either pair compiles silently.
     */
    public ArtifactForNetworkFeedResponse(Long artifactId, Long productId, String validTill, Float expectedPrice,
                                          Float maxPrice, String productName, ArrayList<ColorQuantityMap> colorMap, Integer quantity,
                                          Boolean isNegotiable, UserDetailResponse userDetails, List<BidResponse> bidResponses) {
        this.artifactId = artifactId;
        this.productId = productId;
        this.validTill = validTill;
        this.expectedPrice = expectedPrice;
        this.maxPrice = maxPrice;
        this.productName = productName;
        this.colorMap = colorMap;
        this.quantity = quantity;
        this.isNegotiable = isNegotiable;
        this.userDetails = userDetails;
        this.bidResponses = bidResponses;
    }

    public ArtifactForNetworkFeedResponse() {
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
