/*
 * Wraps the ComponentsMap found under the componentsMap key of a JSON response; null when that key
 * is missing.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MediaData implements Serializable {

    @Expose
    @SerializedName("componentsMap")
    private ComponentsMap componentsMap;

    public ComponentsMap getComponentsMap() {
        return componentsMap;
    }
}
