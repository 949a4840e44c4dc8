/*
 * Presenter subclass that only delegates teardown to its base class.
 */
package org.app.mydukan.presenter.mall;

import org.app.mydukan.utils.BasePresenter;

public class GetStoreListPresenter extends BasePresenter {
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Protected, so only subclasses or same-package code can create it; passes null to the base.
     */
    protected GetStoreListPresenter() {
        super(null);
    }
}
