/*
 * Describes one selectable language: its display name, its id and whether it is currently
 * selected, mapped to the JSON keys isSelected, language and language_Id.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageModel {
    @Expose
    @SerializedName("isSelected")
    boolean isSelected;
    @Expose
    @SerializedName("language")
    String language;
    @Expose
    @SerializedName("language_Id")
    String language_Id;

    /**
     * The only constructor takes all three values, selected flag first; there is no empty
     * constructor.
     */
    public LanguageModel(boolean isSelected, String language, String language_Id) {
        this.isSelected = isSelected;
        this.language = language;
        this.language_Id = language_Id;
    }

    public String getLanguage_Id() {
        return language_Id;
    }

    public void setLanguage_Id(String language_Id) {
        this.language_Id = language_Id;
    }

    /**
     * The fields are package-private, so other classes in this package can read or change them
     * directly, bypassing this getter and setSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
