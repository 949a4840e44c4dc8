/*
 * Holds the input for placing a bid as boxed fields that stay null until assigned, and neither the
 * constructor nor the setters check ranges or required values. The amount is a Float here, while
 * the bid response types carry it as a Double.
 */
package org.app.mydukan.models.bids.dto.request;

public class BidRequest {

    private Float biddingAmount;

    private Boolean priceNegotiable;

    private String comments;

    private Integer alertCondition;

    private String bidderId;

    private Boolean active;

    /**
     * Stores each argument unchecked, so a null amount or bidder id passes straight through to
     * whoever reads the getters.
     */
    public BidRequest(Float biddingAmount, Boolean priceNegotiable, String comments, Integer alertCondition, String bidderId, Boolean active) {
        this.biddingAmount = biddingAmount;
        this.priceNegotiable = priceNegotiable;
        this.comments = comments;
        this.alertCondition = alertCondition;
        this.bidderId = bidderId;
        this.active = active;
    }

    /**
     * Leaves every field null, including active, which then stays null because setActive does not
     * assign it.
     */
    public BidRequest() {
    }

    public Float getBiddingAmount() {
        return biddingAmount;
    }

    public void setBiddingAmount(Float biddingAmount) {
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

    public String getBidderId() {
        return bidderId;
    }

    public void setBidderId(String bidderId) {
        this.bidderId = bidderId;
    }

    public Boolean getActive() {
        return active;
    }

    // Does not change the active flag; it is only set through the constructor.
    public void setActive(Boolean active) {
    }
}
