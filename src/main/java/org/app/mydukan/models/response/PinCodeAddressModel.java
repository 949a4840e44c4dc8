/*
 * Carries the answer of a PIN code lookup: a status, a message and the post offices found. Nothing
 * here sets the fields, so an absent one stays null.
 */
package org.app.mydukan.models.response;

import java.util.List;

import org.app.mydukan.models.PostOffice;

/**
 * Post offices of a PIN code; status is "Success" when the code is known.
 */
public class PinCodeAddressModel {
    private String status;
    private String message;
    private List<PostOffice> postOffice;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PostOffice> getPostOffice() {
        return postOffice;
    }
}
