/*
 * Reports NetworkUtils.isNetworkAvailable as a boxed Boolean, false unless that check finds a
 * network.
 */
package org.app.mydukan.utils;

import android.content.Context;

public class ConnectivityChecker {

    public static Boolean isConnected(Context mContext){
        Boolean connected = false;

        if (NetworkUtils.isNetworkAvailable(mContext)) {
            connected = true;
        }
        return connected;
    }
}
