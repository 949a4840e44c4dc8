/*
 * Stateless presenter; its protected constructor passes a null lifecycle upward.
 */
package org.app.mydukan.presenter.mall;

import org.app.mydukan.utils.BasePresenter;

public class GetMallUserEnabledPresenter extends BasePresenter {
    protected GetMallUserEnabledPresenter() {
        super(null);
    }
}
