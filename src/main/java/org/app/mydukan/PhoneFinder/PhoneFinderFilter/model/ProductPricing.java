/*
 * Serializable container that joins the four pricing groups, Dp, Mop, Mrp and Nlc, each reached
 * through its own getter and setter. Any group may be null until it is set, so a reader must check
 * each one separately. Each group carries its own visible flag and filter string.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class ProductPricing implements Serializable {

    private DpPricing dpPricing;
    private MopPricing mopPricing;
    private MrpPricing mrpPricing;
    private NlcPricing nlcPricing;

    public DpPricing getDpPricing() {
        return dpPricing;
    }

    public void setDpPricing(DpPricing dpPricing) {
        this.dpPricing = dpPricing;
    }

    public MopPricing getMopPricing() {
        return mopPricing;
    }

    public void setMopPricing(MopPricing mopPricing) {
        this.mopPricing = mopPricing;
    }

    public MrpPricing getMrpPricing() {
        return mrpPricing;
    }

    public void setMrpPricing(MrpPricing mrpPricing) {
        this.mrpPricing = mrpPricing;
    }

    public NlcPricing getNlcPricing() {
        return nlcPricing;
    }

    public void setNlcPricing(NlcPricing nlcPricing) {
        this.nlcPricing = nlcPricing;
    }
}
