// Stand-in for Paytm's payment SDK (not served here): only the members this app calls.
package com.paytm.pgsdk;

import android.os.Bundle;

/** Outcome of a payment transaction, under the method names the app implements. */
public interface PaytmPaymentTransactionCallback {
    /** someUIErrorOccurred */
    void b(String message);

    void onTransactionResponse(Bundle response);

    /** networkNotAvailable */
    void a();

    /** clientAuthenticationFailed */
    void a(String message);

    void onErrorLoadingWebPage(int errorCode, String description, String failingUrl);

    /** onBackPressedCancelTransaction */
    void b();
}
