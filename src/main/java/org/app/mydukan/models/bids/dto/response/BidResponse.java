/*
 * Represents one bid for output, with optional nested bidder and artifact details, and orders bids
 * by amount through compareTo, so sorting a list by natural order puts lower amounts first. The
 * accessor pairs getArtifactResponse and getArtifactDetailsResponse share one field, so either
 * setter replaces what both getters return.
 */
package org.app.mydukan.models.bids.dto.response;

import java.io.Serializable;

public class BidResponse implements Serializable, Comparable<BidResponse> {

    private Long bidId;

    private Long artifactId;

    private String bidderId;

    private Boolean isActive;

    private Boolean isAccepted;

    /**
     * A Double, while BidRequest carries the amount as a Float; compareTo narrows it to float
     * before comparing.
     */
    private Double biddingAmount;

    private Boolean priceNegotiable;

    private String comments;

    private Integer alertCondition;

    private UserDetailResponse bidderDetails;

    private ArtifactResponse artifactDetailsResponse;

    private String createdOn;

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Fills the core bid fields only; bidderDetails, artifactDetailsResponse and createdOn stay
     * null until their setters run.
     */
    public BidResponse(Long bidId, Long artifactId, String bidderId, Boolean isActive, Boolean isAccepted, Double biddingAmount, Boolean priceNegotiable, String comments, Integer alertCondition) {
        this.bidId = bidId;
        this.artifactId = artifactId;
        this.bidderId = bidderId;
        this.isActive = isActive;
        this.isAccepted = isAccepted;
        this.biddingAmount = biddingAmount;
        this.priceNegotiable = priceNegotiable;
        this.comments = comments;
        this.alertCondition = alertCondition;
    }

    public BidResponse() {
    }

    /**
     * Takes the same first nine parameters as the shorter constructor, followed by the nested
     * details and the creation time.
     */
    public BidResponse(Long bidId, Long artifactId, String bidderId, Boolean isActive, Boolean isAccepted, Double biddingAmount, Boolean priceNegotiable, String comments, Integer alertCondition, UserDetailResponse bidderDetails, ArtifactResponse artifactDetailsResponse, String createdOn) {
        this.bidId = bidId;
        this.artifactId = artifactId;
        this.bidderId = bidderId;
        this.isActive = isActive;
        this.isAccepted = isAccepted;
        this.biddingAmount = biddingAmount;
        this.priceNegotiable = priceNegotiable;
        this.comments = comments;
        this.alertCondition = alertCondition;
        this.bidderDetails = bidderDetails;
        this.artifactDetailsResponse = artifactDetailsResponse;
        this.createdOn = createdOn;
    }

    public Long getBidId() {
        return bidId;
    }

    public void setBidId(Long bidId) {
        this.bidId = bidId;
    }

    public Long getArtifactId() {
        return artifactId;
    }

    public void setArtifactId(Long artifactId) {
        this.artifactId = artifactId;
    }

    public String getBidderId() {
        return bidderId;
    }

    public void setBidderId(String bidderId) {
        this.bidderId = bidderId;
    }

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public Boolean getAccepted() {
        return isAccepted;
    }

    public void setAccepted(Boolean accepted) {
        isAccepted = accepted;
    }

    public Double getBiddingAmount() {
        return biddingAmount;
    }

    public void setBiddingAmount(Double biddingAmount) {
        this.biddingAmount = biddingAmount;
    }

    public Boolean getPriceNegotiable() {
        return priceNegotiable;
    }

    public void setPriceNegotiable(Boolean priceNegotiable) {
        this.priceNegotiable = priceNegotiable;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Integer getAlertCondition() {
        return alertCondition;
    }

    public void setAlertCondition(Integer alertCondition) {
        this.alertCondition = alertCondition;
    }

    public ArtifactResponse getArtifactResponse() {
        return artifactDetailsResponse;
    }

    public void setArtifactResponse(ArtifactResponse artifactDetailsResponse) {
        this.artifactDetailsResponse = artifactDetailsResponse;
    }

    public UserDetailResponse getBidderDetails() {
        return bidderDetails;
    }

    public void setBidderDetails(UserDetailResponse bidderDetails) {
        this.bidderDetails = bidderDetails;
    }

    public ArtifactResponse getArtifactDetailsResponse() {
        return artifactDetailsResponse;
    }

    public void setArtifactDetailsResponse(ArtifactResponse artifactDetailsResponse) {
        this.artifactDetailsResponse = artifactDetailsResponse;
    }

    /**
     * Float.compare ranks NaN above every other value and -0.0 below 0.0, unlike the < and >
     * operators, so both special cases still sort consistently.
     */
    @Override
    public int compareTo(BidResponse bid) {
        // Narrowing from double to float makes amounts that differ only beyond float precision
        // compare equal: 100.000001 and 100.0 both become 100.0f, so the result is 0.
        float num1 = this.biddingAmount.floatValue();
        // Throws NullPointerException if the other bid is null or either bid has a null amount, so
        // every bid in a sorted list needs an amount.
        float num2 = bid.getBiddingAmount().floatValue();
        // The result is negative, zero or positive as this amount is smaller than, equal to or
        // larger than the other amount.
        return Float.compare(num1, num2);
    }
}
