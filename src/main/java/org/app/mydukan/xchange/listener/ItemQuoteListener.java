/*
 * Receives a row's quote action with its position and item, or a quote update by id.
 */
package org.app.mydukan.xchange.listener;

import org.app.mydukan.xchange.constants.QuoteAction;
import org.app.mydukan.xchange.model.data.OrderItem;

public interface ItemQuoteListener {
    void onQuoteAction(int position, OrderItem item, QuoteAction action);
    void onQuoteUpdated(Long id, String status,Integer action);
}
