/*
 * Lets the lifecycle library deliver events to a BasePresenter through direct calls rather than
 * reflection, and forwards only ON_DESTROY, to onDestroy.
 */
package org.app.mydukan.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BasePresenter_LifecycleAdapter
        implements GeneratedAdapter

{

    final BasePresenter mReceiver;

    BasePresenter_LifecycleAdapter(BasePresenter mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null ;
        // The ON_ANY pass has nothing to call here, because the presenter has no ON_ANY handler.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With no logger, onDestroy always runs. With a logger, it runs only if the logger
            // approves the call.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
