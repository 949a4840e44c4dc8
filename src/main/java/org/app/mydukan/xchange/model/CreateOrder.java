/*
 * Mutable request bean for creating an order: the product lines, the delivery address, a sell
 * flag, an expiry string and an xchanges string. Every field starts null and is filled through
 * setters. Being Serializable, it serializes only when the item list, its elements and the address
 * are serializable too.
 */
package org.app.mydukan.xchange.model;

import java.io.Serializable;
import java.util.List;

public class CreateOrder implements Serializable{

    public List<ProductOrderRequest> getItems() {
        return items;
    }

    public void setItems(List<ProductOrderRequest> items) {
        this.items = items;
    }

    private List<ProductOrderRequest> items;

    public OrderAddress getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(OrderAddress orderAddress) {
        this.orderAddress = orderAddress;
    }

    private OrderAddress orderAddress;

    public Boolean getSell() {
        return sell;
    }

    public void setSell(Boolean sell) {
        this.sell = sell;
    }

    /**
     * This is a boxed Boolean, so an unset flag reads back as null, and unboxing that into a
     * boolean throws NullPointerException.
     */
    private Boolean sell;

    public String getValidTill() {
        return validTill;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    private String validTill;

    public String getXchanges() {
        return xchanges;
    }

    public void setXchanges(String xchanges) {
        this.xchanges = xchanges;
    }

    private String xchanges;

}
