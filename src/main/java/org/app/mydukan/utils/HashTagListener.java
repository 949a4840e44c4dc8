/*
 * A callback pair for a task that ends with either a text result or an error message.
 */
package org.app.mydukan.utils;

public interface HashTagListener {
    void onSuccess(String text);
    void onError(String error);
}
