/*
 * One regex drives every method. extractHashtags collects tag names, applyLinkColor recolours an
 * editable text in place, and addHashTagSpans turns a text into clickable tags that
 * setSpannableText then shows. The highlight, create and set methods only forward to these.
 */
package org.app.mydukan.utils;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.app.mydukan.models.CreatePostModel.Hashtag;

/**
 * Finds "#word" hashtags in post texts, colours them, and makes them clickable so a tap hands the
 * tag (without "#") to a HashTagListener.
 */
public class SpannableUtils {
    /**
     * Group 1 is the tag without "#". \w covers ASCII letters, digits and underscore, so "#top-10"
     * yields "top" and a "#" alone matches nothing.
     */
    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");

    /** The distinct hashtags of a text, in order of first appearance. */
    public static List<Hashtag> extractHashtags(CharSequence text) {
        List<Hashtag> hashtags = new ArrayList<>();
        // Holds the names already taken. The check is case-sensitive, so "#Sale #sale #Sale" gives
        // "Sale" and "sale".
        List<String> seen = new ArrayList<>();
        if (text == null) return hashtags;
        Matcher matcher = HASHTAG.matcher(text);
        while (matcher.find()) {
            String name = matcher.group(1);
            if (!seen.contains(name)) {
                seen.add(name);
                Hashtag hashtag = new Hashtag();
                hashtag.setHashtag(name);
                hashtags.add(hashtag);
            }
        }
        return hashtags;
    }

    /** Re-colours the hashtags of an edited text. */
    public static void applyLinkColor(Editable text, int color) {
        if (text == null) return;
        // Every ForegroundColorSpan is dropped first, not only those of hashtags. That way a tag
        // that lost its "#" loses its colour, and repeated calls don't pile up spans.
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            text.removeSpan(span);
        }
        Matcher matcher = HASHTAG.matcher(text);
        while (matcher.find()) {
            // Spans include the "#". Exclusive ends keep the colour from spreading to text typed
            // right before or after a tag.
            text.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static void highlightHashtags(Editable text, int color) {
        applyLinkColor(text, color);
    }

    /** Makes each hashtag of the text a coloured span that reports its tag to the listener. */
    public static Spannable addHashTagSpans(Spannable text, final int color, final HashTagListener listener) {
        // Unlike the methods above, this one has no null check. It also keeps existing spans, so
        // calling it twice on one text stacks two clickable spans per tag.
        Matcher matcher = HASHTAG.matcher(text);
        while (matcher.find()) {
            final String tag = matcher.group(1);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // tag is captured per match, so each span reports its own name. A null
                    // listener makes taps do nothing.
                    if (listener != null) listener.onSuccess(tag);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public static Spannable highlightHashTags(SpannableString text, int color, HashTagListener listener) {
        return addHashTagSpans(text, color, listener);
    }

    public static Spannable createLinkSpan(SpannableString text, int color, HashTagListener listener) {
        return addHashTagSpans(text, color, listener);
    }

    /** Shows the text with its spans clickable. */
    public static void setSpannableText(TextView view, Spannable text, HashTagListener listener) {
        view.setText(text);
        // LinkMovementMethod routes taps to ClickableSpan.onClick. Without it the tags still show
        // but don't respond.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setClickableText(TextView view, Spannable text, HashTagListener listener) {
        setSpannableText(view, text, listener);
    }

    public static void setLinkText(TextView view, Spannable text, HashTagListener listener) {
        setSpannableText(view, text, listener);
    }
}
