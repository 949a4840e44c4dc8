/*
 * Instances come only from the builders, since the constructor is private.
 * ShapeBuilder.build(text, color) gives a rectangle, while its no-argument build() and the methods
 * that call it return an AvatarDrawableFactory, whose build(text, color) gives a circle. draw
 * fills the shape, then sizes and centres the text to the current bounds, so the drawable scales
 * with whatever bounds it is given.
 */
package org.app.mydukan.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Letter avatar: a coloured rectangle or circle with a short text (usually a first letter)
 * centred in white.
 */
public class TextDrawable extends Drawable {

    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final boolean round;

    private TextDrawable(String text, int color, boolean round) {
        // Null text draws only the shape. Upper-casing uses the device locale.
        this.text = text == null ? "" : text.toUpperCase();
        this.round = round;
        shapePaint.setColor(color);
        textPaint.setColor(0xffffffff);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static ShapeBuilder builder() {
        return new ShapeBuilder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (round) {
            canvas.drawOval(new RectF(bounds), shapePaint);
        } else {
            canvas.drawRect(bounds, shapePaint);
        }
        // Text height is half the shorter side: 96x64 bounds give 32px.
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        // ascent is negative, so the baseline moves below the centre until the glyphs' middle sits
        // on it. With ascent -30 and descent 8, y = centerY + 11.
        float y = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.centerX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        shapePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter goes only on the shape paint, so the text keeps its white.
        shapePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because alpha and a round shape leave see-through pixels.
        return PixelFormat.TRANSLUCENT;
    }

    public interface IBuilder {
        TextDrawable build(String text, int color);
    }

    /** Builds rectangular drawables; its factory methods give the round avatar factory. */
    public static class ShapeBuilder implements IBuilder {
        @Override
        public TextDrawable build(String text, int color) {
            return new TextDrawable(text, color, false);
        }

        /**
         * Same as the other no-argument methods below: each returns a new round-avatar factory.
         */
        public AvatarDrawableFactory build() {
            return new AvatarDrawableFactory();
        }

        public AvatarDrawableFactory round() {
            return build();
        }

        public AvatarDrawableFactory avatarFactory() {
            return build();
        }

        public AvatarDrawableFactory create() {
            return build();
        }

        public AvatarDrawableFactory configure() {
            return build();
        }

        public AvatarDrawableFactory factory() {
            return build();
        }

        public AvatarDrawableFactory buildFactory() {
            return build();
        }

        public AvatarDrawableFactory createFactory() {
            return build();
        }

        public AvatarDrawableFactory createAvatarFactory() {
            return build();
        }
    }

    /** Builds round letter avatars. */
    public static class AvatarDrawableFactory extends ShapeBuilder {
        /**
         * Overriding build(text, color) is its only difference from ShapeBuilder. The inherited
         * factory methods still return new AvatarDrawableFactory instances.
         */
        @Override
        public TextDrawable build(String text, int color) {
            return new TextDrawable(text, color, true);
        }

        public TextDrawable buildRound(String text, int color) {
            return build(text, color);
        }

        public TextDrawable create(String text, int color) {
            return build(text, color);
        }

        public TextDrawable createDrawable(String text, int color) {
            return build(text, color);
        }
    }
}
