/*
 * Gson-mapped response shared by the save, fetch and delete user-scheme calls. It carries a
 * message, the userSchemes list, and success and failed lists.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSchemesResponse {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The success and failed lists have raw Object elements and no getters, so only message and
     * userSchemes can be read through this class.
     */
    @SerializedName("successUserSchemes")
    @Expose
    private List<Object> successUserSchemes = null;
    @SerializedName("failedUserSchemes")
    @Expose
    private List<Object> failedUserSchemes = null;
    @SerializedName("userSchemes")
    @Expose
    private List<UserScheme> userSchemes = null;

    public String getMessage() {
        return message;
    }

    public List<UserScheme> getUserSchemes() {
        return userSchemes;
    }
}
