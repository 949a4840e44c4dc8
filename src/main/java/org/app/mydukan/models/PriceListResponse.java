package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class PriceListResponse implements Serializable {

    @Expose
    @SerializedName("responseDtos")
    private List<PriceListModel> responseDtos;
    @Expose
    @SerializedName("message")
    private String message;

    public List<PriceListModel> getResponseDtos() {
        return responseDtos;
    }

    public String getMessage() {
        return message;
    }
}
