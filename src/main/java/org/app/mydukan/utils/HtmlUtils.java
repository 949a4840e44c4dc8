/*
 * fromHtml maps null to empty text. encode and decode form a pair, and encodeMessage is the same
 * as encode.
 */
package org.app.mydukan.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * HTML text helpers: rendering server HTML and escaping user text that is stored or sent as HTML.
 */
public class HtmlUtils {

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html);
    }

    /** Escapes &lt; &gt; &amp; and quotes; decode reverses it. */
    public static String encode(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    public static String encodeMessage(String text) {
        return encode(text);
    }

    public static String decode(String text) {
        if (text == null) return null;
        // &amp; is replaced last so escaped entities stay literal: encode("&lt;") gives
        // "&amp;lt;", which decodes back to "&lt;", not "<".
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&apos;", "'").replace("&amp;", "&");
    }
}
