/*
 * Holds the data for creating a quote: a sell flag, the quoted items, an order id and user
 * details. The list is stored as passed and is not copied. Because the class implements
 * Serializable, Java serialization succeeds only if the ItemQuoteRequest and UserDetails objects
 * it holds are serializable too.
 */
package org.app.mydukan.xchange.model.request;

import java.io.Serializable;
import java.util.List;

import org.app.mydukan.models.xChange.ItemQuoteRequest;
import org.app.mydukan.models.xChange.UserDetails;

public class CreateQuoteRequest implements Serializable
{

    /**
     * The fields are package-private, so classes in this package can read them directly as well as
     * through getSell and setSell.
     */
    Boolean isSell;
    List<ItemQuoteRequest> items;
    Long orderId;
    UserDetails userDetails;

    public CreateQuoteRequest()
    {

    }

    public CreateQuoteRequest(Boolean isSell, List<ItemQuoteRequest> items, Long orderId, UserDetails userDetails)
    {
        this.isSell = isSell;
        this.items = items;
        this.orderId = orderId;
        this.userDetails = userDetails;
    }

    public Boolean getSell()
    {
        return isSell;
    }

    public void setSell(Boolean sell)
    {
        isSell = sell;
    }

    public List<ItemQuoteRequest> getItems()
    {
        return items;
    }

    public void setItems(List<ItemQuoteRequest> items)
    {
        this.items = items;
    }

    public Long getOrderId()
    {
        return orderId;
    }

    public void setOrderId(Long orderId)
    {
        this.orderId = orderId;
    }

    public UserDetails getUserDetails()
    {
        return userDetails;
    }

    public void setUserDetails(UserDetails userDetails)
    {
        this.userDetails = userDetails;
    }
}
