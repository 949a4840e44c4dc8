/*
 * One item of an exchange order as Gson reads it: name, colour, quantity as text and expected
 * price. It is Parcelable so a list of these can be written inside CreateOrderWrapper's parcel.
 */
package org.app.mydukan.models.xChange;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.app.mydukan.xchange.model.Color;

public class Items implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("color")
    private Color color;
    @Expose
    @SerializedName("quantity")
    private String quantity;
    @Expose
    @SerializedName("expectedPrice")
    private Float expectedPrice;

    public Items() {
    }

    public String getName() {
        return name;
    }

    public Color getColor() {
        return color;
    }

    public String getQuantity() {
        return quantity;
    }

    public Float getExpectedPrice() {
        return expectedPrice;
    }

    /**
     * Reads the four values in the same order writeToParcel writes them. readValue gives back null
     * for a value written as null, so a missing expectedPrice survives the round trip.
     */
    protected Items(Parcel in) {
        this.name = (String) in.readValue(getClass().getClassLoader());
        this.color = (Color) in.readValue(getClass().getClassLoader());
        this.quantity = (String) in.readValue(getClass().getClassLoader());
        this.expectedPrice = (Float) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        // writeValue accepts Color only if it is a type a Parcel can hold, such as Parcelable or
        // Serializable; otherwise writing throws a RuntimeException.
        dest.writeValue(color);
        dest.writeValue(quantity);
        dest.writeValue(expectedPrice);
    }

    public static final Creator<Items> CREATOR = new Creator<Items>() {
        @Override
        public Items createFromParcel(Parcel in) {
            return new Items(in);
        }

        @Override
        public Items[] newArray(int size) {
            return new Items[size];
        }
    };
}
