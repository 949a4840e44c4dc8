package org.app.mydukan.models.xChange;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class XchangeEligibleResponse implements Serializable {

    @Expose
    @SerializedName("xchangeIds")
    private List<String> xchangeIds;

    public List<String> getXchangeIds() {
        return xchangeIds;
    }

}
