/*
 * Request body that sends a list of Tokens entries under the "tokens" key. It has a setter but no
 * getter.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class PushyTokenRequest implements Serializable {

    @Expose
    @SerializedName("tokens")
    private List<Tokens> tokens;

    public void setTokens(List<Tokens> tokens) {
        this.tokens = tokens;
    }
}
