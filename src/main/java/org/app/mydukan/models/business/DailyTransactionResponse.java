/*
 * Holds one server response for daily transactions. Gson fills it from JSON through the annotated
 * fields, and Android passes it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle message, imeis, status, dialyTransactions and totalCount in that same
 * order, because a Parcel is read back by position and not by name. Each of the two lists is
 * parcelled through the CREATOR of its element type, Imeis or DialyTransactionRequest.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyTransactionResponse implements Parcelable {

    /**
     * Android looks up this field by reflection under the exact name CREATOR to rebuild instances,
     * so it must stay public static final with this name.
     */
    public static final Creator<DailyTransactionResponse> CREATOR = new Creator<DailyTransactionResponse>() {
        @Override
        public DailyTransactionResponse createFromParcel(Parcel in) {
            return new DailyTransactionResponse(in);
        }

        @Override
        public DailyTransactionResponse[] newArray(int size) {
            return new DailyTransactionResponse[size];
        }
    };
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson reads this list from either the "imeis" key or the "products" key. If a payload holds
     * both, the one parsed last wins, and output always uses "imeis".
     */
    @SerializedName(value = "imeis", alternate = {"products"})
    @Expose
    private List<Imeis> imeis;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("dialyTransactions")
    @Expose
    private List<DialyTransactionRequest> dialyTransactions;
    /**
     * A primitive int, so a response that omits this key leaves it at 0 rather than null.
     */
    @SerializedName("totalCount")
    @Expose
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public static Creator<DailyTransactionResponse> getCREATOR() {
        return CREATOR;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The imeis
     */
    public List<Imeis> getImeis() {
        return imeis;
    }

    /**
     * @param imeis The imeis
     */
    public void setImeis(List<Imeis> imeis) {
        this.imeis = imeis;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The dialyTransactions
     */
    public List<DialyTransactionRequest> getDialyTransactions() {
        return dialyTransactions;
    }

    /**
     * @param dialyTransactions The dialyTransactions
     */
    public void setDialyTransactions(List<DialyTransactionRequest> dialyTransactions) {
        this.dialyTransactions = dialyTransactions;
    }

    /**
     * No-arg constructor that lets Gson create the object before it sets fields, so keys absent
     * from the JSON keep Java defaults, for example totalCount stays 0.
     */
    public DailyTransactionResponse() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        // writeTypedList records a null list as a marker, so createTypedArrayList in the
        // constructor returns null for it, not an empty list.
        dest.writeTypedList(imeis);
        dest.writeString(status);
        dest.writeTypedList(dialyTransactions);
        dest.writeInt(totalCount);
    }

    /**
     * Adding a value to writeToParcel without the matching read here would make every later read
     * take the wrong bytes; for example, status would receive data written for another field.
     */
    protected DailyTransactionResponse(Parcel in) {
        message = in.readString();
        imeis = in.createTypedArrayList(Imeis.CREATOR);
        status = in.readString();
        dialyTransactions = in.createTypedArrayList(DialyTransactionRequest.CREATOR);
        totalCount = in.readInt();
    }


}
