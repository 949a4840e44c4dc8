/*
 * Holds two strings set by callers; with no getters, only reflection reads contactNumber and
 * message.
 */
package org.app.mydukan.models.request;
/**
 * Number to send an OTP to, with the message text.
 */
public class OTPRequest {
    private String contactNumber;
    private String message;

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
