/*
 * Holds one text value parsed from JSON under the text key; getter only, null when absent.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PostFeedBackComponentModel implements Serializable {

    @Expose
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
