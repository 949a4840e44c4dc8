/*
 * Holds one entered IMEI string and two flags exposed only through getters. It is Serializable so
 * that a Product, which keeps a list of these, can be serialised whole.
 */
package org.app.mydukan.growbizv2.purchase.model;

import java.io.Serializable;

/**
 * One IMEI entered for a purchased product.
 */
public class Imei implements Serializable {

    private String imei;
    private boolean activated;
    private boolean updated;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public boolean isActivated() {
        return activated;
    }

    public boolean isUpdated() {
        return updated;
    }
}
