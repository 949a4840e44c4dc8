// Stand-in for Tiny (com.zxy.tiny, not served here): only the members this app calls.
package com.zxy.tiny.callback;

/** Told where the compressed file is, or why there is none. */
public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
