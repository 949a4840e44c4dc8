package org.app.mydukan.growbiz.stocks;

/**
 * Holds the callbacks of the single-IMEI sell-in, sell-out and delete sheets.
 */
public class ImeiSellOutAdapter {

    public interface SellOutActionListener {
        void onQuantityChanged(int quantity);

        void onGenerateInvoice(int position);
    }
}
