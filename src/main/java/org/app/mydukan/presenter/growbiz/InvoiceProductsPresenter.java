/*
 * Empty presenter; its protected constructor gives BasePresenter a null lifecycle.
 */
package org.app.mydukan.presenter.growbiz;

import org.app.mydukan.utils.BasePresenter;

public class InvoiceProductsPresenter extends BasePresenter {

    protected InvoiceProductsPresenter() {
        super(null);
    }
}
