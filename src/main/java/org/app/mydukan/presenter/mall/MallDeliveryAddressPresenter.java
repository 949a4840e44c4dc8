/*
 * Stateless presenter; its protected constructor gives BasePresenter a null lifecycle.
 */
package org.app.mydukan.presenter.mall;

import org.app.mydukan.utils.BasePresenter;

public class MallDeliveryAddressPresenter extends BasePresenter {
    protected MallDeliveryAddressPresenter() {
        super(null);
    }
}
