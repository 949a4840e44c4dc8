/*
 * Empty presenter whose protected constructor passes a null lifecycle; onDestroy only defers
 * upward.
 */
package org.app.mydukan.presenter.mall;

import org.app.mydukan.utils.BasePresenter;

public class CreateOrderPresenter extends BasePresenter {
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected CreateOrderPresenter() {
        super(null);
    }
}
