/*
 * Presenter with no state or requests; its protected constructor hands BasePresenter a null
 * lifecycle.
 */
package org.app.mydukan.presenter.mall;

import org.app.mydukan.utils.BasePresenter;

public class GetCategoriesListPresenter extends BasePresenter {
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected GetCategoriesListPresenter() {
        super(null);
    }
}
