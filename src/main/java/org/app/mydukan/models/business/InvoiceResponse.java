/*
 * Reads an invoice reply made of a numeric status, a message and a file URL. The status is a
 * primitive, so a reply without it reads as 0, while the two strings read as null.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class InvoiceResponse implements Serializable {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("fileUrl")
    private String fileUrl;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
