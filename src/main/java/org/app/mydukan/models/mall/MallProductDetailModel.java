/*
 * Pairs a header string with a text string read from JSON; Gson fills both, and a missing key
 * leaves its getter returning null.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MallProductDetailModel implements Serializable {

    @Expose
    @SerializedName("header")
    private String header;
    @Expose
    @SerializedName("text")
    private String text;

    public String getHeader() {
        return header;
    }

    public String getText() {
        return text;
    }
}
