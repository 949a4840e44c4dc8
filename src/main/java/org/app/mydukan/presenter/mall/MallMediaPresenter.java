/*
 * Stateless presenter whose protected constructor passes a null lifecycle.
 */
package org.app.mydukan.presenter.mall;

import org.app.mydukan.utils.BasePresenter;

public class MallMediaPresenter extends BasePresenter {
    protected MallMediaPresenter() {
        super(null);
    }
}
