// Stand-in for Crashlytics (not served here): only the members this app calls. Records, sends nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/** Crash reporting kit; handed to Fabric.with and nothing more. */
public class Crashlytics extends Kit {
}
