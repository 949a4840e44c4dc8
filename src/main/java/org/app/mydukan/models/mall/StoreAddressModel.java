/*
 * Reads only the city key of a store address; Gson ignores any other keys in that JSON object.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class StoreAddressModel implements Serializable {

    @Expose
    @SerializedName("city")
    private String city;

    public String getCity() {
        return city;
    }
}
