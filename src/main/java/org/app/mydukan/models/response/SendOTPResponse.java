/*
 * Wraps the OTP answer's data object inside BaseResponse. getData is null when the answer has
 * none, so check it before reading exists or valifyId.
 */
package org.app.mydukan.models.response;
/**
 * Answer to an OTP request: whether the number is registered and the id to verify against.
 */
public class SendOTPResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean exists;
        private String valifyId;

        public boolean isExists() {
            return exists;
        }

        public String getValifyId() {
            return valifyId;
        }
    }
}
