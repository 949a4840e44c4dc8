/*
 * Ties a presenter to an Android Lifecycle. Construction registers it as an observer, and
 * ON_DESTROY disposes every Rx subscription collected in disposables and then unregisters it. A
 * null lifecycle is accepted, and in that case nothing calls onDestroy automatically.
 */
package org.app.mydukan.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class BasePresenter implements LifecycleObserver {

    protected Lifecycle lifecycle;
    protected io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public BasePresenter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Once disposed, the composite immediately disposes anything added later, so this
        // presenter cannot start new requests after destroy.
        disposables.dispose();
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
    }
}
