/*
 * Wraps one page of bid results with the overall record and page totals; unlike
 * ArtifactFeedResponse it does not implement Serializable.
 */
package org.app.mydukan.models.bids.dto.response;

import java.util.List;

public class BidFeedResponse {

    /**
     * Both totals come from the caller and stay null under the no-argument constructor until set;
     * they are never checked against the size of bidResponses.
     */
    private Long totalNumberOfRecords;
    private Long totalNumberOfPages;

    private List<BidResponse> bidResponses;

    public BidFeedResponse() {
    }

    public BidFeedResponse(Long totalNumberOfRecords, Long totalNumberOfPages, List<BidResponse> bidResponses) {
        this.totalNumberOfRecords = totalNumberOfRecords;
        this.totalNumberOfPages = totalNumberOfPages;
        this.bidResponses = bidResponses;
    }

    public Long getTotalNumberOfRecords() {
        return totalNumberOfRecords;
    }

    public void setTotalNumberOfRecords(Long totalNumberOfRecords) {
        this.totalNumberOfRecords = totalNumberOfRecords;
    }

    public Long getTotalNumberOfPages() {
        return totalNumberOfPages;
    }

    public void setTotalNumberOfPages(Long totalNumberOfPages) {
        this.totalNumberOfPages = totalNumberOfPages;
    }

    public List<BidResponse> getBidResponses() {
        return bidResponses;
    }

    public void setBidResponses(List<BidResponse> bidResponses) {
        this.bidResponses = bidResponses;
    }
}
