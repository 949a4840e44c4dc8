/*
 * Wraps a single list of Color; the list is null until set, so callers must check it before use.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import java.util.List;

/**
 * The colours the server knows.
 */
public class ColorListResponse {

    private List<Color> colors;

    public List<Color> getColors() {
        return colors;
    }

    public void setColors(List<Color> colors) {
        this.colors = colors;
    }
}
