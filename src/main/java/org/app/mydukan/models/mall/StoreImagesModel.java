/*
 * Reads one image string from the image key; getImage returns null when the key is absent.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class StoreImagesModel implements Serializable {

    @Expose
    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }
}
