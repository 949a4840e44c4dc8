/*
 * Describes a phone's screen as Gson reads it: a touchscreen flag, a resolution kept as text and a
 * nested screen-size object, all exposed through plain accessors.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplaySpecs implements Serializable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("touchscreen")
    @Expose
    private Boolean touchscreen;
    /**
     * The resolution stays a string exactly as sent, so the caller must parse out any width and
     * height.
     */
    @SerializedName("resolution")
    @Expose
    private String resolution;
    /**
     * This is null when the JSON has no screenSize object, so reading through it needs a check.
     */
    @SerializedName("screenSize")
    @Expose
    private ScreenSize screenSize;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getTouchscreen() {
        return touchscreen;
    }

    public void setTouchscreen(Boolean touchscreen) {
        this.touchscreen = touchscreen;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public ScreenSize getScreenSize() {
        return screenSize;
    }

    public void setScreenSize(ScreenSize screenSize) {
        this.screenSize = screenSize;
    }

}
