/*
 * Response wrapper holding the artifacts of an order for the network feed, read from JSON by Gson
 * and passed between components as a Parcelable. The list is the only field, so the parcel holds
 * just that list. Each element must be a type Parcel's writeValue accepts.
 */
package org.app.mydukan.models.bids.dto.network;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class OrderForNetworkFeedResponse implements Parcelable {

    @Expose
    @SerializedName("artifactForNetworkFeedResponses")
    private List<ArtifactForNetworkFeedResponse> artifactForNetworkFeedResponses;

    public OrderForNetworkFeedResponse() {
    }

    public List<ArtifactForNetworkFeedResponse> getArtifactForNetworkFeedResponses() {
        return artifactForNetworkFeedResponses;
    }

    protected OrderForNetworkFeedResponse(Parcel in) {
        // readValue rebuilds the list as a new ArrayList using this class loader. A null list
        // round-trips as null, and an empty list comes back empty.
        this.artifactForNetworkFeedResponses = (List<ArtifactForNetworkFeedResponse>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(artifactForNetworkFeedResponses);
    }

    public static final Creator<OrderForNetworkFeedResponse> CREATOR = new Creator<OrderForNetworkFeedResponse>() {
        @Override
        public OrderForNetworkFeedResponse createFromParcel(Parcel in) {
            return new OrderForNetworkFeedResponse(in);
        }

        @Override
        public OrderForNetworkFeedResponse[] newArray(int size) {
            return new OrderForNetworkFeedResponse[size];
        }
    };
}
