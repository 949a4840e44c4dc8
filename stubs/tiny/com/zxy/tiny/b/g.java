// Stand-in for Tiny (com.zxy.tiny, not served here): only the members this app calls.
package com.zxy.tiny.b;

/** FileCallback */
public interface g {
    void a(boolean isSuccess, String outfile, Throwable t);
}
