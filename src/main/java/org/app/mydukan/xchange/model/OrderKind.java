/*
 * Pairs an order type with whether it is enabled. Both values are set once in the constructor and
 * only read afterwards, since there are no setters.
 */
package org.app.mydukan.xchange.model;

import org.app.mydukan.xchange.model.enums.OrderType;

public class OrderKind {
    private OrderType orderType;
    private boolean enabled;

    public OrderKind(OrderType orderType, boolean enabled) {
        this.orderType = orderType;
        this.enabled = enabled;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
