/*
 * Brand entry with an id and an image; only the image has a getter.
 */
package org.app.mydukan.models.response;
/**
 * A brand's price list on the home screen.
 */
public class PriceLists {
    private String brandId;
    private String brandImage;

    public String getBrandImage() {
        return brandImage;
    }
}
