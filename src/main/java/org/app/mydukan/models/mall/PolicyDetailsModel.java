/*
 * Describes a store policy for display and JSON exchange through Gson: a name, main and secondary
 * text, an icon, a link and a numeric id. All values are stored as given, with no validation.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PolicyDetailsModel {


    /**
     * The icon and link are kept as raw strings, and nothing checks that they form a usable
     * reference before a caller loads them.
     */
    @SerializedName("policyIcon")
    @Expose
    private String policyIcon;

    @SerializedName("policyLink")
    @Expose
    private String policyLink;

    @SerializedName("policyName")
    @Expose
    private String policyName;

    @SerializedName("policySubtext")
    @Expose
    private String policySubtext;

    @SerializedName("policyText")
    @Expose
    private String policyText;

    /**
     * The id is an int, so a missing key reads as 0 rather than null. Callers cannot tell that
     * apart from a real id of 0.
     */
    @SerializedName("storePolicyDetailsId")
    @Expose
    private int storePolicyDetailsId;


    public String getPolicyIcon() {
        return policyIcon;
    }

    public void setPolicyIcon(String policyIcon) {
        this.policyIcon = policyIcon;
    }

    public String getPolicyLink() {
        return policyLink;
    }

    public void setPolicyLink(String policyLink) {
        this.policyLink = policyLink;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicySubtext() {
        return policySubtext;
    }

    public void setPolicySubtext(String policySubtext) {
        this.policySubtext = policySubtext;
    }

    public String getPolicyText() {
        return policyText;
    }

    public void setPolicyText(String policyText) {
        this.policyText = policyText;
    }

    public int getStorePolicyDetailsId() {
        return storePolicyDetailsId;
    }

    public void setStorePolicyDetailsId(int storePolicyDetailsId) {
        this.storePolicyDetailsId = storePolicyDetailsId;
    }
}
