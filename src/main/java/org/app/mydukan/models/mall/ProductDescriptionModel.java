/*
 * Pairs a description label with its value as two plain strings. Unlike the other models it
 * carries no Gson annotations, and both fields start null.
 */
package org.app.mydukan.models.mall;

public class ProductDescriptionModel {

    private String descriptionText;
    private String descriptionValue;

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getDescriptionValue() {
        return descriptionValue;
    }

    public void setDescriptionValue(String descriptionValue) {
        this.descriptionValue = descriptionValue;
    }
}
