/*
 * Single callback receiving the zero-based index of the image on screen.
 */
package org.app.mydukan.customView.fresco.viewer;

/**
 * Told which image the viewer shows, when it opens and after each swipe.
 */
public interface ImageChangeListener {
    void onImageChange(int position);
}
