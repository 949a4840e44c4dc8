/*
 * Wraps a single PollItem under the JSON key pollItem, so Gson sends it as a nested object.
 */
package org.app.mydukan.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.app.mydukan.models.CreatePostModel.PollItem;

public class CreateVotePollRequest {

    @SerializedName("pollItem")
    @Expose
    private PollItem pollItem;

    public PollItem getPollItem() {
        return pollItem;
    }

    public void setPollItem(PollItem pollItem) {
        this.pollItem = pollItem;
    }

}
