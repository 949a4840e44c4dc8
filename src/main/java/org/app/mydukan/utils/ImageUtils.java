/*
 * getBitmapFromView captures a view as a bitmap. getImageUri saves a bitmap as a PNG in the cache
 * folder and returns a file URI that can be shared.
 */
package org.app.mydukan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Snapshots of views and bitmaps saved as files to share.
 */
public class ImageUtils {

    /** Draws the view, at its laid-out size, into a new bitmap. */
    public static Bitmap getBitmapFromView(View view) {
        // max(1, ...) stops a view that is not yet laid out, with size 0, from making createBitmap
        // throw; such a view yields a blank 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap as a PNG in the app's cache folder and returns its file URI; null on failure. */
    public static Uri getImageUri(Bitmap bitmap, Context context) {
        try {
            // The timestamp keeps file names distinct, so earlier snapshots are never overwritten
            // or removed here.
            File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
