/*
 * A request body that is built with setters and turned into JSON by Gson: a list of
 * RequestForQuotation entries and a post. There are no getters, so other code only writes to it.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class OrderPriceRequest implements Serializable {

    /**
     * Gson skips null fields by default, so a list that was never set is left out rather than sent
     * as null.
     */
    @Expose
    @SerializedName("orderRequestForQuotations")
    private List<RequestForQuotation> orderRequestForQuotations;
    @Expose
    @SerializedName("post")
    private CreatePostRequest post;

    public void setOrderRequestForQuotations(List<RequestForQuotation> orderRequestForQuotations) {
        this.orderRequestForQuotations = orderRequestForQuotations;
    }

    public void setPost(CreatePostRequest post) {
        this.post = post;
    }
}
