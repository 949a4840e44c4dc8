/*
 * Keeps one minimum scale fixed at build time; transformItem scales an item linearly from full
 * size when centred down to that scale at one item width away, and holds it there beyond.
 */
package org.app.mydukan.customView.transform;

import android.view.View;

/**
 * Item transformer of a DiscreteScrollView: the centred item keeps its full size and the others
 * shrink towards the scale set in the builder as they move one item width away.
 */
public class Transformers {
    private final float minScale;

    private Transformers(float minScale) {
        this.minScale = minScale;
    }

    /**
     * position is the item's distance from the centre in item widths (0 = centred).
     */
    public void transformItem(View item, float position) {
        // Distance is capped at 1: with minScale 0.8, position -0.5 gives closeness 0.5 and scale
        // 0.9, and position 2 gives 0.8.
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (1f - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class TransformerBuilder {
        private float minScale = 1f;

        public TransformerBuilder setScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public Transformers build() {
            return new Transformers(minScale);
        }
    }
}
