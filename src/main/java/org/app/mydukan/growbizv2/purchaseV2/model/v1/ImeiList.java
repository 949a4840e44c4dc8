/*
 * Gson payload that carries a list of IMEI strings under the "imeis" key and can only be filled
 * through its setter.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImeiList {

    @SerializedName("imeis")
    @Expose
    private List<String> imeis = null;

    public void setImeis(List<String> imeis) {
        this.imeis = imeis;
    }
}
