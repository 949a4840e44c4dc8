/*
 * Request body for quoting one exchange item, set once through the constructor and sent through
 * Gson. Every field is boxed and may be null, and Gson leaves null fields out by default.
 */
package org.app.mydukan.models.xChange;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ItemQuoteRequest implements Serializable {

    @Expose
    @SerializedName("quantity")
    private Integer quantity;
    @Expose
    @SerializedName("itemId")
    private Integer itemId;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("quoteId")
    private Long quoteId;
    @Expose
    @SerializedName("bidPrice")
    private Integer bidPrice;

    /**
     * The arguments come in a different order from the fields, with itemId before quantity.
     */
    public ItemQuoteRequest(Integer itemId, Integer quantity, String remarks, Long quoteId, Integer bidPrice) {
        this.itemId = itemId;
        this.quantity = quantity;
        this.remarks = remarks;
        this.quoteId = quoteId;
        this.bidPrice = bidPrice;
    }
}
