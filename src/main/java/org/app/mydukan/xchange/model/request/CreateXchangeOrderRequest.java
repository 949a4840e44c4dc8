package org.app.mydukan.xchange.model.request;

import java.io.Serializable;

import org.app.mydukan.xchange.model.OrderAddress;

/**
 * Holds the inputs for creating an xChange order: an order address, a validity limit kept as text,
 * a sell flag and an xChanges string. Each one is set by the full constructor or a setter, and
 * none is checked or parsed here. Serializing the class needs OrderAddress to be serializable
 * whenever it is non-null.
 */
public class CreateXchangeOrderRequest implements Serializable
{
    private OrderAddress orderAddress;
    /**
     * Kept as a String, so no date parsing or validation happens here.
     */
    private String validTill;
    private Boolean sell;
    private String xChanges;

    public CreateXchangeOrderRequest()
    {
    }

    public CreateXchangeOrderRequest(OrderAddress orderAddress, String validTill, Boolean sell, String xChanges)
    {
        this.orderAddress = orderAddress;
        this.validTill = validTill;
        this.sell = sell;
        this.xChanges = xChanges;
    }

    public OrderAddress getOrderAddress()
    {
        return orderAddress;
    }

    public void setOrderAddress(OrderAddress orderAddress)
    {
        this.orderAddress = orderAddress;
    }

    public String getValidTill()
    {
        return validTill;
    }

    public void setValidTill(String validTill)
    {
        this.validTill = validTill;
    }

    public Boolean getSell()
    {
        return sell;
    }

    public void setSell(Boolean sell)
    {
        this.sell = sell;
    }

    /**
     * The getter keeps the field's lowercase x, so JavaBeans introspection reports the property as
     * xChanges.
     */
    public String getxChanges()
    {
        return xChanges;
    }

    public void setxChanges(String xChanges)
    {
        this.xChanges = xChanges;
    }
}
