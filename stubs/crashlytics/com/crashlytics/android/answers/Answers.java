// Stand-in for Crashlytics Answers (not served here): only the members this app calls. Records the
// events it is given and sends nothing.
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.fabric.sdk.android.Kit;

/** Keeps the logged events in memory. */
public class Answers extends Kit {
    private static Answers instance;
    private final List<CustomEvent> events = new ArrayList<>();

    public Answers() {
        synchronized (Answers.class) {
            if (instance == null) {
                instance = this;
            }
        }
    }

    /**
     * Never null in this stub, unlike the real kit, which Fabric.with must set up first.
     */
    public static synchronized Answers getInstance() {
        if (instance == null) {
            new Answers();
        }
        return instance;
    }

    public void logCustom(CustomEvent event) {
        synchronized (events) {
            events.add(event);
        }
    }

    public List<CustomEvent> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}
