/*
 * Response holding one integer status; as a primitive it reads 0 when the JSON has no status key.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class InvoiceUpdateResponse implements Serializable {

    @Expose
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
