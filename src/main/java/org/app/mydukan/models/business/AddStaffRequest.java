/*
 * Carries one phone number to JSON under "subUserPhone"; with no getter, serialization is the only
 * reader of the value.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AddStaffRequest implements Serializable {

    @Expose
    @SerializedName("subUserPhone")
    private String subUserPhone;

    public void setSubUserPhone(String subUserPhone) {
        this.subUserPhone = subUserPhone;
    }
}
