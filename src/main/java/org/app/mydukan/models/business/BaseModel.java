/*
 * Generic envelope that pairs a numeric status and a message with a payload of type T. Gson can
 * build T only when it is given the full parameterized type; read through the raw class, the
 * payload comes back as generic maps or lists.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BaseModel<T> implements Serializable {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
