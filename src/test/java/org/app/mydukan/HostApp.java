package org.app.mydukan;

/**
 * The app as Robolectric hosts it (robolectric.properties): a device gives every app a native
 * library folder, which Robolectric's ApplicationInfo lacks and the image library's loader reads.
 */
public class HostApp extends App {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        super.onCreate();
    }
}
