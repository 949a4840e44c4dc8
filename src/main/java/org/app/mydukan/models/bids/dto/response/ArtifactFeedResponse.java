/*
 * Wraps one page of artifact-with-bids results together with the overall record and page totals
 * for a paged feed. The totals are stored as given and are not derived from the list, so an empty
 * list can sit alongside non-zero totals.
 */
package org.app.mydukan.models.bids.dto.response;

import java.io.Serializable;
import java.util.List;

public class ArtifactFeedResponse implements Serializable {
    private Long totalNumberOfRecords;
    private Long totalNumberOfPages;

    /**
     * Kept by reference as passed, and null when the object is built with the no-argument
     * constructor and never set.
     */
    private List<ArtifactBidResponse> artifactBidResponses;

    public ArtifactFeedResponse() {
    }

    public ArtifactFeedResponse(Long totalNumberOfRecords, Long totalNumberOfPages, List<ArtifactBidResponse> artifactBidResponses) {
        this.totalNumberOfRecords = totalNumberOfRecords;
        this.totalNumberOfPages = totalNumberOfPages;
        this.artifactBidResponses = artifactBidResponses;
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

    public List<ArtifactBidResponse> getArtifactBidResponses() {
        return artifactBidResponses;
    }

    public void setArtifactBidResponses(List<ArtifactBidResponse> artifactBidResponses) {
        this.artifactBidResponses = artifactBidResponses;
    }
}
