// Stand-in for the rich-text editor (com.chinalwb.are, not served here): only the members this app calls.
package com.chinalwb.are.emojipanel;

import android.view.View;

/** Turns a view to the given angle. */
public class ViewRotator {
    public static void rotate(View view, int degrees) {
        view.animate().rotation(degrees).setDuration(200).start();
    }
}
