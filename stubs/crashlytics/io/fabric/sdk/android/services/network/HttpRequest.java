// Stand-in for Fabric's HttpRequest (not served here): only its Base64 encoder, which this app calls.
package io.fabric.sdk.android.services.network;

/** Only the Base64 helper is used; it really encodes. */
public class HttpRequest {

    /** Standard Base64 (RFC 4648) with padding. */
    public static class Base64 {
        public static String encodeBytes(byte[] source) {
            return java.util.Base64.getEncoder().encodeToString(source);
        }
    }
}
