// Stand-in for Fabric (not served here): only the members this app calls. Records, sends nothing.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds the kits the app starts; nothing is sent anywhere. */
public class Fabric {
    private static Fabric singleton;
    private final Context context;
    private final List<Kit> kits = new ArrayList<>();

    private Fabric(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(context);
        }
        // Adds kits on every call, while Fabric ignores the kits of any call after the first.
        for (Kit kit : kits) {
            singleton.kits.add(kit);
        }
        return singleton;
    }

    public List<Kit> getKits() {
        return Collections.unmodifiableList(kits);
    }
}
