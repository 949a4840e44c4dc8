/*
 * Holds the screen-component lists that arrive as one JSON object, each list under its own key,
 * and carries them between Android components as a Parcelable. Gson fills the fields by their
 * SerializedName keys. The Parcel constructor and writeToParcel move the same sixteen lists in one
 * fixed order, and both sides must share that order. Callers read or replace each list through its
 * getter and setter. Any list may be null after default construction or when its key is missing
 * from the JSON.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.models.business.ComingSoon;
import org.app.mydukan.models.business.HomePageCards;
import org.app.mydukan.models.business.InviteDialog;

/**
 * It is also Serializable, so an instance can go through Java serialization, but that only
 * succeeds if the objects inside its lists are serializable too.
 */
public class ComponentsMap implements Parcelable,Serializable
{

    /**
     * Android uses this creator to rebuild instances from a Parcel: createFromParcel hands the
     * parcel to the protected constructor, which must read in the order writeToParcel wrote.
     */
    public static final Creator<ComponentsMap> CREATOR = new Creator<ComponentsMap>() {
        @Override
        public ComponentsMap createFromParcel(Parcel in) {
            return new ComponentsMap(in);
        }

        @Override
        public ComponentsMap[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new ComponentsMap[size];
        }
    };

    /**
     * The JSON key and the field name both keep the capital G. Gson matches on the SerializedName
     * value, so renaming the field does not change the key. Expose only matters if the Gson
     * instance excludes fields without it.
     */
    @SerializedName("Growbiz")
    @Expose
    private List<ComponentsModel> Growbiz = null;

    /**
     * Declared second but parcelled last, because the parcel order comes from writeToParcel, not
     * from field order.
     */
    @SerializedName("postFeedback")
    @Expose
    private List<PostFeedBackComponentModel> postFeedback = null;
    @SerializedName("SubscriptionPage")
    @Expose
    private List<SubscriptionPage> subscriptionPage = null;
    @SerializedName("LandingPage")
    @Expose
    private List<LandingPage> landingPage = null;
    @SerializedName("InviteDialog")
    @Expose
    private List<InviteDialog> inviteDialog = null;
    @SerializedName("ComingSoon")
    @Expose
    private List<ComingSoon> comingSoon = null;
    @SerializedName("homePageCards")
    @Expose
    private List<HomePageCards> homePageCards = null;
    /**
     * This and the growbiz lists below all hold ComponentsModel items and differ only in their
     * JSON key.
     */
    @SerializedName("GrowbizWriteup")
    @Expose
    private List<ComponentsModel> GrowbizWriteup = null;
    @SerializedName("growbizPriceDropDetailPage")
    @Expose
    private List<ComponentsModel> growbizPriceDropDetailPage = null;
    @SerializedName("growbizAllPriceDropPage")
    @Expose
    private List<ComponentsModel> growbizAllPriceDropPage = null;
    @SerializedName("growbizPriceDropClaimPage")
    @Expose
    private List<ComponentsModel> growbizPriceDropClaimPage = null;
    @SerializedName("growbizPriceDropDashboard")
    @Expose
    private List<ComponentsModel> growbizPriceDropDashboard = null;
    @SerializedName("growbizHomePage")
    @Expose
    private List<ComponentsModel> growbizHomePage = null;
    /**
     * Holds ComponentsModel items, while homePageCards above holds HomePageCards. The two come
     * from different keys and are not linked.
     */
    @SerializedName("homePageCardsV1")
    @Expose
    private List<ComponentsModel> homePageCardsV1 = null;
    @SerializedName("growbizDisclaimerV1")
    @Expose
    private List<ComponentsModel> growbizDisclaimerV1 = null;
    @SerializedName("growbizPriceDropsV1")
    @Expose
    private List<ComponentsModel> growbizPriceDropsV1 = null;

    /**
     * Gson uses this constructor and then sets fields from the JSON, so every list starts as null.
     */
    public ComponentsMap() {
    }

    /**
     * Rebuilds each list by creating an empty ArrayList and filling it with readList, in exactly
     * the order writeToParcel wrote them. Swapping two reads would put one page's items into
     * another field or fail to read. Each class loader lets the parcel recreate element classes
     * from the app.
     */
    protected ComponentsMap(Parcel in) {
        // A list written as null is not restored as null: readList leaves the fresh ArrayList
        // empty, so after a round trip every field is non-null.
        Growbiz = new ArrayList<>();
        in.readList(Growbiz, ComponentsModel.class.getClassLoader());
        subscriptionPage = new ArrayList<>();
        in.readList(subscriptionPage, SubscriptionPage.class.getClassLoader());
        landingPage = new ArrayList<>();
        in.readList(landingPage, LandingPage.class.getClassLoader());
        inviteDialog = new ArrayList<>();
        in.readList(inviteDialog, InviteDialog.class.getClassLoader());
        comingSoon = new ArrayList<>();
        in.readList(comingSoon, ComingSoon.class.getClassLoader());
        homePageCards = new ArrayList<>();
        in.readList(homePageCards, HomePageCards.class.getClassLoader());
        GrowbizWriteup = new ArrayList<>();
        in.readList(GrowbizWriteup, ComponentsModel.class.getClassLoader());
        growbizPriceDropDetailPage = new ArrayList<>();
        in.readList(growbizPriceDropDetailPage, ComponentsModel.class.getClassLoader());
        growbizAllPriceDropPage = new ArrayList<>();
        in.readList(growbizAllPriceDropPage, ComponentsModel.class.getClassLoader());
        growbizPriceDropClaimPage = new ArrayList<>();
        in.readList(growbizPriceDropClaimPage, ComponentsModel.class.getClassLoader());
        growbizPriceDropDashboard = new ArrayList<>();
        in.readList(growbizPriceDropDashboard, ComponentsModel.class.getClassLoader());
        growbizHomePage = new ArrayList<>();
        in.readList(growbizHomePage, ComponentsModel.class.getClassLoader());
        homePageCardsV1 = new ArrayList<>();
        in.readList(homePageCardsV1, ComponentsModel.class.getClassLoader());

        growbizDisclaimerV1 = new ArrayList<>();
        in.readList(growbizDisclaimerV1, ComponentsModel.class.getClassLoader());

        growbizPriceDropsV1 = new ArrayList<>();
        in.readList(growbizPriceDropsV1, ComponentsModel.class.getClassLoader());

        // Read last to match its last place in writeToParcel. A new list must be appended at the
        // end of both methods together.
        postFeedback = new ArrayList<>();
        in.readList(postFeedback, PostFeedBackComponentModel.class.getClassLoader());
    }

    public List<PostFeedBackComponentModel> getPostFeedback() { return postFeedback; }

    public void setPostFeedback(List<PostFeedBackComponentModel> postFeedback) {
        this.postFeedback = postFeedback;
    }

    public List<ComponentsModel> getGrowbizPriceDropsV1() {
        return growbizPriceDropsV1;
    }

    public void setGrowbizPriceDropsV1(List<ComponentsModel> growbizPriceDropsV1) {
        this.growbizPriceDropsV1 = growbizPriceDropsV1;
    }

    /**
     * getGrowbiz and getComponentsModel return the same Growbiz list, and both setters replace it,
     * so a change made through one pair is seen through the other.
     */
    public List<ComponentsModel> getGrowbiz() { return Growbiz; }

    public void setGrowbiz(List<ComponentsModel> growbiz) {
        Growbiz = growbiz;
    }

    public List<ComponentsModel> getHomePageCardsV1() {
        return homePageCardsV1;
    }

    public void setHomePageCardsV1(List<ComponentsModel> homePageCardsV1) {
        this.homePageCardsV1 = homePageCardsV1;
    }

    public List<ComponentsModel> getGrowbizDisclaimerV1() {
        return growbizDisclaimerV1;
    }

    public void setGrowbizDisclaimerV1(List<ComponentsModel> growbizDisclaimerV1) {
        this.growbizDisclaimerV1 = growbizDisclaimerV1;
    }

    /**
     * Static access to CREATOR, which is already public.
     */
    public static Creator<ComponentsMap> getCREATOR() {
        return CREATOR;
    }

    /**
     * Alias of getGrowbiz.
     */
    public List<ComponentsModel> getComponentsModel() {
        return Growbiz;
    }

    public void setComponentsModel(List<ComponentsModel> growbiz) {
        Growbiz = growbiz;
    }

    public List<SubscriptionPage> getSubscriptionPage() {
        return subscriptionPage;
    }

    public void setSubscriptionPage(List<SubscriptionPage> subscriptionPage) {
        this.subscriptionPage = subscriptionPage;
    }

    public List<LandingPage> getLandingPage() {
        return landingPage;
    }

    public void setLandingPage(List<LandingPage> landingPage) {
        this.landingPage = landingPage;
    }

    public List<InviteDialog> getInviteDialog() {
        return inviteDialog;
    }

    public void setInviteDialog(List<InviteDialog> inviteDialog) {
        this.inviteDialog = inviteDialog;
    }

    public List<ComingSoon> getComingSoon() {
        return comingSoon;
    }

    public void setComingSoon(List<ComingSoon> comingSoon) {
        this.comingSoon = comingSoon;
    }

    public List<HomePageCards> getHomePageCards() {
        return homePageCards;
    }

    public void setHomePageCards(List<HomePageCards> homePageCards) {
        this.homePageCards = homePageCards;
    }

    public List<ComponentsModel> getGrowbizWriteup() {
        return GrowbizWriteup;
    }

    public void setGrowbizWriteup(List<ComponentsModel> growbizWriteup) {
        GrowbizWriteup = growbizWriteup;
    }

    public List<ComponentsModel> getGrowbizPriceDropDetailPage() {
        return growbizPriceDropDetailPage;
    }

    public void setGrowbizPriceDropDetailPage(List<ComponentsModel> growbizPriceDropDetailPage) {
        this.growbizPriceDropDetailPage = growbizPriceDropDetailPage;
    }

    public List<ComponentsModel> getGrowbizAllPriceDropPage() {
        return growbizAllPriceDropPage;
    }

    public void setGrowbizAllPriceDropPage(List<ComponentsModel> growbizAllPriceDropPage) {
        this.growbizAllPriceDropPage = growbizAllPriceDropPage;
    }

    public List<ComponentsModel> getGrowbizPriceDropClaimPage() {
        return growbizPriceDropClaimPage;
    }

    public void setGrowbizPriceDropClaimPage(List<ComponentsModel> growbizPriceDropClaimPage) {
        this.growbizPriceDropClaimPage = growbizPriceDropClaimPage;
    }

    public List<ComponentsModel> getGrowbizPriceDropDashboard() {
        return growbizPriceDropDashboard;
    }

    public void setGrowbizPriceDropDashboard(List<ComponentsModel> growbizPriceDropDashboard) {
        this.growbizPriceDropDashboard = growbizPriceDropDashboard;
    }

    public List<ComponentsModel> getGrowbizHomePage() {
        return growbizHomePage;
    }

    public void setGrowbizHomePage(List<ComponentsModel> growbizHomePage) {
        this.growbizHomePage = growbizHomePage;
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the sixteen lists in the fixed order the Parcel constructor reads back. writeList
        // writes each element with writeValue, so elements must be of a type the parcel can write,
        // such as Parcelable or Serializable, or writing throws at run time.
        dest.writeList(Growbiz);
        dest.writeList(subscriptionPage);
        dest.writeList(landingPage);
        dest.writeList(inviteDialog);
        dest.writeList(comingSoon);
        dest.writeList(homePageCards);
        dest.writeList(GrowbizWriteup);
        dest.writeList(growbizPriceDropDetailPage);
        dest.writeList(growbizAllPriceDropPage);
        dest.writeList(growbizPriceDropClaimPage);
        dest.writeList(growbizPriceDropDashboard);
        dest.writeList(growbizHomePage);
        dest.writeList(homePageCardsV1);
        dest.writeList(growbizDisclaimerV1);
        dest.writeList(growbizPriceDropsV1);
        dest.writeList(postFeedback);
    }
}
