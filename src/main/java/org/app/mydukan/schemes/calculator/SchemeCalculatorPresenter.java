/*
 * Passes a null lifecycle, so no observer is registered and its disposables are disposed only if
 * onDestroy is called directly.
 */
package org.app.mydukan.schemes.calculator;

import org.app.mydukan.utils.BasePresenter;

public class SchemeCalculatorPresenter extends BasePresenter {

    protected SchemeCalculatorPresenter() {
        super(null);
    }
}
