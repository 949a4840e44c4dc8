/*
 * Describes a single artifact without its bid list, adding a bid count and a minBidAmount figure
 * where ArtifactBidResponse embeds the bids themselves. Two constructors cover a bare artifact and
 * one that also carries owner details and those two bid figures. Under either constructor the
 * comment is filled only through setComment.
 */
package org.app.mydukan.models.bids.dto.response;

import java.io.Serializable;
import java.util.ArrayList;

import org.app.mydukan.models.bids.ColorQuantityMap;

public class ArtifactResponse implements Serializable {

    private Long artifactId;

    private Long productId;

    private String validTill;

    private Float expectedPrice;

    private Float maxPrice;

    private String productName;

    private Integer quantity;

    /**
     * Held as the concrete ArrayList type and stored by reference, so the caller's list is shared
     * with this object, not copied.
     */
    private ArrayList<ColorQuantityMap> colorMap;

    private Boolean isNegotiable;

    private UserDetailResponse userDetails;

    /**
     * A Long here, while ArtifactBidResponse holds its bid count as an Integer, so copying between
     * them needs a conversion, and a count above Integer.MAX_VALUE would not fit.
     */
    private Long bidCount;

    /**
     * Set only by the longer constructor or its setter; nothing here derives it from any bids, and
     * it stays null otherwise.
     */
    private Float minBidAmount;

    private String comment;

    public ArtifactResponse() {
    }

    /**
     * Leaves userDetails, bidCount, minBidAmount and comment null, so code reading those getters
     * must handle null.
     */
    public ArtifactResponse(Long artifactId, Long productId, String validTill, Float expectedPrice, Float maxPrice, String productName, Integer quantity, ArrayList<ColorQuantityMap> colorMap, Boolean isNegotiable) {
        this.artifactId = artifactId;
        this.productId = productId;
        this.validTill = validTill;
        this.expectedPrice = expectedPrice;
        this.maxPrice = maxPrice;
        this.productName = productName;
        this.quantity = quantity;
        this.colorMap = colorMap;
        this.isNegotiable = isNegotiable;
    }

    /**
     * Starts with the same nine parameters in the same order as the shorter constructor and
     * appends owner details and the two bid figures, so a call can be upgraded by adding three
     * arguments.
     */
    public ArtifactResponse(Long artifactId, Long productId, String validTill, Float expectedPrice, Float maxPrice, String productName, Integer quantity, ArrayList<ColorQuantityMap> colorMap, Boolean isNegotiable, UserDetailResponse userDetails, Long bidCount, Float minBidAmount) {
        this.artifactId = artifactId;
        this.productId = productId;
        this.validTill = validTill;
        this.expectedPrice = expectedPrice;
        this.maxPrice = maxPrice;
        this.productName = productName;
        this.quantity = quantity;
        this.colorMap = colorMap;
        this.isNegotiable = isNegotiable;
        this.userDetails = userDetails;
        this.bidCount = bidCount;
        this.minBidAmount = minBidAmount;
    }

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

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public ArrayList<ColorQuantityMap> getColorMap() {
        return colorMap;
    }

    public void setColorMap(ArrayList<ColorQuantityMap> colorMap) {
        this.colorMap = colorMap;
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

    public Long getBidCount() {
        return bidCount;
    }

    public void setBidCount(Long bidCount) {
        this.bidCount = bidCount;
    }

    public Float getMinBidAmount() {
        return minBidAmount;
    }

    public void setMinBidAmount(Float minBidAmount) {
        this.minBidAmount = minBidAmount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
