/*
 * Holds a context and a HolderCallback until clear() drops both references.
 */
package org.app.mydukan.activites.home;

import android.content.Context;

public class ListenerHolder {

    private Context context;
    private HolderCallback listener;

    public ListenerHolder(Context context, HolderCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void clear() {
        context = null;
        listener = null;
    }
}
