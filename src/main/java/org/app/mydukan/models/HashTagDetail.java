/*
 * A hashtag entry parsed from JSON: an id, the tag text, a count and whether it is followed. count
 * and following are primitives, so a missing key reads as 0 or false rather than null.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class HashTagDetail implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("hashtag")
    private String hashtag;
    @Expose
    @SerializedName("count")
    private int count;
    @Expose
    @SerializedName("following")
    private boolean following;

    public Long getId() {
        return id;
    }

    public String getHashtag() {
        return hashtag;
    }

    public int getCount() {
        return count;
    }

    public boolean getFollowing() {
        return following;
    }
}
