/*
 * Both helpers tie the Glide request to the view's context, and loadCircleImage adds
 * CircleTransform. Note the two methods take their arguments in opposite order.
 */
package org.app.mydukan.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads remote images into image views through Glide.
 */
public class ImageLoader {

    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadCircleImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).transform(new CircleTransform(imageView.getContext())).into(imageView);
    }
}
