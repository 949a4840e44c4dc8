/*
 * A callback without a payload that reports either completion or an error.
 */
package org.app.mydukan.utils;

public interface ResultCallback {
    void onComplete();
    void onError();
}
