// Stand-in for Paytm's payment SDK (not served here): a plain payment service that takes no money.
// Every transaction answers unpaid (STATUS TXN_FAILURE); only a test's own call to
// setNextResponse may set another answer.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/** Takes an order and reports its outcome to the callback on the main thread. */
public class PaytmPGService {
    private static Bundle nextResponse;
    private PaytmOrder order;

    private PaytmPGService() {
    }

    /** getProductionService */
    public static PaytmPGService b() {
        return new PaytmPGService();
    }

    /** For tests only: the answer of the next transaction. */
    public static synchronized void setNextResponse(Bundle response) {
        nextResponse = response;
    }

    public void initialize(PaytmOrder order, Object certificate) {
        // The certificate argument is ignored in this stub.
        this.order = order;
    }

    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                        final PaytmPaymentTransactionCallback callback) {
        if (order == null) {
            callback.a("Order not initialized");
            return;
        }
        // The context and both flags are ignored and no payment screen opens, while Paytm's SDK
        // starts its own activity to take the payment.
        final Bundle response;
        synchronized (PaytmPGService.class) {
            response = nextResponse != null ? nextResponse : unpaid(order);
            nextResponse = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }

    private static Bundle unpaid(PaytmOrder order) {
        Bundle bundle = new Bundle();
        bundle.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
        bundle.putString("MID", order.getRequestParamMap().get("MID"));
        bundle.putString("TXNAMOUNT", order.getRequestParamMap().get("TXN_AMOUNT"));
        bundle.putString("STATUS", "TXN_FAILURE");
        bundle.putString("RESPCODE", "227");
        bundle.putString("RESPMSG", "Payment is not available here");
        return bundle;
    }
}
