/*
 * Points the app's network endpoints at the local machine and gives it a native library folder
 * before App.onCreate runs.
 */
package org.app.mydukan;

import me.pushy.sdk.Pushy;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.utils.S3ClientHolder;

/**
 * The app as Robolectric hosts it (robolectric.properties): a device gives every app a native
 * library folder, which Robolectric's ApplicationInfo lacks and the image library's loader reads.
 * Its API calls and uploads go to this machine (a closed port unless a test starts the backend
 * stand-in), never to the hosts the code names; so do the push library's (Pushy) registrations.
 */
public class HostApp extends App {

    @Override
    public void onCreate() {
        // The JVM's temp directory always exists, so the loader gets a real folder to read.
        getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        ApiClient.setBaseUrl("http://127.0.0.1:9/");
        Pushy.setEnterpriseConfig("http://127.0.0.1:9", "tcp://127.0.0.1:9", this);
        S3ClientHolder.setEndpoint("http://127.0.0.1:9/");
        // This call comes last so that everything App.onCreate sets up is created after the
        // overrides above are in place.
        super.onCreate();
    }
}
