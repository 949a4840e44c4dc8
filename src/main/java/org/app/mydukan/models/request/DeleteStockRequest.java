/*
 * Carries a single imeis list, set by callers and read only through reflection.
 */
package org.app.mydukan.models.request;

import java.util.ArrayList;

import org.app.mydukan.models.business.Imei;

/**
 * IMEIs to delete from stock.
 */
public class DeleteStockRequest {
    private ArrayList<Imei> imeis;

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setImeis(ArrayList<Imei> imeis) {
        this.imeis = imeis;
    }
}
