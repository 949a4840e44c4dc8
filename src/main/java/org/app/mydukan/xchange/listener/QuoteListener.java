/*
 * Notifies when an order's quote is accepted or cancelled.
 */
package org.app.mydukan.xchange.listener;

import org.app.mydukan.xchange.model.data.Order;

public interface QuoteListener {
    void onQuoteAccepted(Order order);
    void onQuoteCancelled(Order order);
}
