/*
 * Request body pairing an OTP with the id sent under the JSON key valifyId. Both are plain
 * strings, so leading zeros in the code are kept.
 */
package org.app.mydukan.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOTPRequest {
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("valifyId")
    @Expose
    private String valifyId;

    public String getValifyId() {
        return valifyId;
    }

    public void setValifyId(String valifyId) {
        this.valifyId = valifyId;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

}
