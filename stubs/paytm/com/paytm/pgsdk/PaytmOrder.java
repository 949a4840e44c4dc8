// Stand-in for Paytm's payment SDK (not served here): only the members this app calls.
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

/** The order parameters handed to the payment service. */
public class PaytmOrder {
    private final HashMap<String, String> requestParamMap;

    public PaytmOrder(Map<String, String> requestParamMap) {
        this.requestParamMap = new HashMap<>(requestParamMap);
    }

    public HashMap<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
