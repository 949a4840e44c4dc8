/*
 * Bundles one listed artifact with its bids for serialisation: identity, pricing, quantity,
 * validity, per-colour quantities and the list of BidResponse objects, plus optional owner details
 * and a comment. The bulk constructor fills everything except the owner details and the comment,
 * which must be added through their setters afterwards. Both accessor pairs for owner details read
 * and write the same field, so a value set through one is visible through the other. bidCount is
 * stored separately from bids and is never recomputed from the list's size.
 */
package org.app.mydukan.models.bids.dto.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.models.bids.ColorQuantityMap;

public class ArtifactBidResponse implements Serializable {

    /**
     * Kept separately from bids, so a caller that changes the list must update this count itself;
     * no method here keeps the two in step.
     */
    private Integer bidCount;

    private Long artifactId;

    private Long productId;

    private String validTill;

    private Boolean isActive;

    private Float expectedPrice;

    private Float maxPrice;

    private String productName;

    private Integer quantity;

    private Boolean isNegotiable;

    /**
     * Stored by reference, not copied, so changes made to the passed list after construction show
     * up through getBids.
     */
    private List<BidResponse> bids;

    /**
     * Declared as ArrayList rather than List, so the constructor and setter accept only that
     * concrete class or its subclasses.
     */
    private ArrayList<ColorQuantityMap> colorMap;

    private String createdOn;

    private UserDetailResponse userDetails;

    private String comment;

    /**
     * Takes arguments in field order but leaves userDetails and comment null until their setters
     * run; because expectedPrice and maxPrice are adjacent Floats, swapping them still compiles.
     */
    public ArtifactBidResponse(Integer bidCount, Long artifactId, Long productId, String validTill, Boolean isActive, Float expectedPrice, Float maxPrice, String productName, Integer quantity, Boolean isNegotiable, List<BidResponse> bids, ArrayList<ColorQuantityMap> colorMap, String createdOn) {
        this.bidCount = bidCount;
        this.artifactId = artifactId;
        this.productId = productId;
        this.validTill = validTill;
        this.isActive = isActive;
        this.expectedPrice = expectedPrice;
        this.maxPrice = maxPrice;
        this.productName = productName;
        this.quantity = quantity;
        this.isNegotiable = isNegotiable;
        this.bids = bids;
        this.colorMap = colorMap;
        this.createdOn = createdOn;
    }

    public ArtifactBidResponse() {
    }

    public Integer getBidCount() {
        return bidCount;
    }

    public void setBidCount(Integer bidCount) {
        this.bidCount = bidCount;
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

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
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

    public Boolean getNegotiable() {
        return isNegotiable;
    }

    public void setNegotiable(Boolean negotiable) {
        isNegotiable = negotiable;
    }

    public List<BidResponse> getBids() {
        return bids;
    }

    public void setBids(List<BidResponse> bids) {
        this.bids = bids;
    }

    public ArrayList<ColorQuantityMap> getColorMap() {
        return colorMap;
    }

    public void setColorMap(ArrayList<ColorQuantityMap> colorMap) {
        this.colorMap = colorMap;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Reads and writes the same field as getUserDetails and setUserDetails, so whichever setter
     * runs last wins.
     */
    public UserDetailResponse getUserDetailResponse() {
        return userDetails;
    }

    public void setUserDetailResponse(UserDetailResponse userDetailResponse) {
        this.userDetails = userDetailResponse;
    }

    public UserDetailResponse getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetailResponse userDetails) {
        this.userDetails = userDetails;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
