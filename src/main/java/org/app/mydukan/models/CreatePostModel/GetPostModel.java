/*
 * Receives a JSON "PostList" array as CreatePostRequest objects; with no accessors, only
 * reflection such as Gson fills it.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPostModel {
    @SerializedName("PostList")
    @Expose
    private List<CreatePostRequest> createPostRequests=null;
}
