/*
 * Builds a fresh Fresco hierarchy builder on every call, from the system resources rather than the
 * app's. create is the same as getHierarchyBuilder.
 */
package org.app.mydukan.utils;

import android.content.res.Resources;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

/**
 * How the full-screen image viewer draws a picture: whole image, centred, with a spinner while it
 * loads.
 */
public class ImageOptions {

    public static GenericDraweeHierarchyBuilder getHierarchyBuilder() {
        // Resources.getSystem holds only framework resources, so no app drawable can be looked up
        // through it.
        return GenericDraweeHierarchyBuilder.newInstance(Resources.getSystem())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(new android.graphics.drawable.ColorDrawable(0x33ffffff));
    }

    public static GenericDraweeHierarchyBuilder create() {
        return getHierarchyBuilder();
    }
}
