/*
 * Gson model for one listing line for a phone model: whether it is to buy or to sell, the quoted
 * price, quantity, negotiability, colours, date, serial and product id. Each field is marked
 * @Expose with its JSON name, so it takes part even when the Gson instance only handles exposed
 * fields. There are no setters, so values are fixed once the constructor or Gson fills them,
 * although the colours list is held by reference. Java serialization of an instance also needs the
 * list and its ColorPopup elements to be Serializable.
 */
package org.app.mydukan.models.bids;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.app.mydukan.bidframework.models.ColorPopup;

public class ArtifactModel implements Serializable {

    /**
     * toBuy and toSell are separate flags, so the data can set both, one or neither.
     */
    @Expose
    @SerializedName("toBuy")
    private boolean toBuy;
    @Expose
    @SerializedName("toSell")
    private boolean toSell;
    @Expose
    @SerializedName("modelName")
    private String modelName;
    /**
     * Price, quantity and serial are primitive ints, so a key missing from the JSON leaves them at
     * 0 rather than null.
     */
    @Expose
    @SerializedName("quotedPrice")
    private int quotedPrice;
    @Expose
    @SerializedName("quantity")
    private int quantity;
    @Expose
    @SerializedName("negotiable")
    private boolean negotiable;
    @Expose
    @SerializedName("colors")
    private List<ColorPopup> colors;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("serial")
    private int serial;
    /**
     * Boxed, unlike the int fields, so a missing product id stays null instead of reading as 0.
     */
    @Expose
    @SerializedName("productId")
    private Long productId;

    /**
     * Values can only be set here; the argument order must match the parameter list, because
     * several neighbouring parameters share a type.
     */
    public ArtifactModel(boolean toBuy, boolean toSell, String modelName, int quotedPrice, int quantity, boolean negotiable, List<ColorPopup> colors, String date, int serial, Long productId) {
        this.toBuy = toBuy;
        this.toSell = toSell;
        this.modelName = modelName;
        this.quotedPrice = quotedPrice;
        this.quantity = quantity;
        this.negotiable = negotiable;
        this.colors = colors;
        this.date = date;
        this.serial = serial;
        this.productId = productId;
    }

    public boolean isToBuy() {
        return toBuy;
    }

    public boolean isToSell() {
        return toSell;
    }

    public String getModelName() {
        return modelName;
    }

    public int getQuotedPrice() {
        return quotedPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isNegotiable() {
        return negotiable;
    }

    public List<ColorPopup> getColors() {
        return colors;
    }

    public String getDate() {
        return date;
    }

    public Long getProductId() {
        return productId;
    }
}
