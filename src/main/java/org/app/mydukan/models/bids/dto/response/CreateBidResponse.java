/*
 * Returns the stored state of a bid after creation: its identifiers, flags, amount, negotiability,
 * comments and alert condition. It carries the same nine values as the shorter BidResponse
 * constructor, in the same order, but no nested bidder or artifact details and no creation time.
 * It implements neither Serializable nor Comparable.
 */
package org.app.mydukan.models.bids.dto.response;

public class CreateBidResponse {

    private Long bidId;

    private Long artifactId;

    private String bidderId;

    private Boolean isActive;

    /**
     * Named accepted here while the matching BidResponse field is isAccepted; both classes still
     * expose it as getAccepted and setAccepted, so mapping by accessor lines up.
     */
    private Boolean accepted;

    /**
     * A Double, wider than the Float that BidRequest uses for the same amount, so a value taken
     * from a request widens without loss.
     */
    private Double biddingAmount;

    private Boolean priceNegotiable;

    private String comments;

    private Integer alertCondition;

    public CreateBidResponse(Long bidId, Long artifactId, String bidderId, Boolean isActive, Boolean accepted, Double biddingAmount, Boolean priceNegotiable, String comments, Integer alertCondition) {
        this.bidId = bidId;
        this.artifactId = artifactId;
        this.bidderId = bidderId;
        this.isActive = isActive;
        this.accepted = accepted;
        this.biddingAmount = biddingAmount;
        this.priceNegotiable = priceNegotiable;
        this.comments = comments;
        this.alertCondition = alertCondition;
    }

    public CreateBidResponse() {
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
        return accepted;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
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
}
