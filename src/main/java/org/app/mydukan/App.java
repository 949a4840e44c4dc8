package org.app.mydukan;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The app's process: starts the image library that every post, profile and product image view
 * (SimpleDraweeView) needs before it inflates. Screens opened straight from a browser start it
 * themselves when this has not run.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }
}
