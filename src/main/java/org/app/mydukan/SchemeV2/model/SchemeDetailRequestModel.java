/*
 * Request body for saving scheme details; Gson writes the list given to the setter under the
 * "userSchemes" key.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the save scheme details call: the user schemes to store.
 */
public class SchemeDetailRequestModel {
    @SerializedName("userSchemes")
    @Expose
    private List<UserScheme> userSchemes;

    public void setUserSchemes(List<UserScheme> userSchemes) {
        this.userSchemes = userSchemes;
    }
}
