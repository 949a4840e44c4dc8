/*
 * A text and sub-text pair that Gson reads from the keys text and subText. It has getters only, so
 * it stays as parsed.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ComponentsModel implements Serializable {

    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("subText")
    private String subText;

    public String getText() {
        return text;
    }

    public String getSubText() {
        return subText;
    }
}
