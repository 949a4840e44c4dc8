/*
 * A presenter with no behaviour of its own; its protected constructor passes a null lifecycle to
 * BasePresenter.
 */
package org.app.mydukan.presenter.growbiz;

import org.app.mydukan.utils.BasePresenter;

public class AllPriceDropPresenter extends BasePresenter {

    protected AllPriceDropPresenter() {
        super(null);
    }

}
