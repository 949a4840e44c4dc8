/*
 * Pairs a name with a list of Colors; AddSalesActivity builds these in addColorGroup and looks one
 * up by name in getColorsFor.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import java.util.List;

import org.app.mydukan.models.business.Colors;

public class ColorGroup {

    private List<Colors> colors;
    private String name;

    public void setColors(List<Colors> colors) {
        this.colors = colors;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Colors> getColors() {
        return colors;
    }

    public String getName() {
        return name;
    }
}
