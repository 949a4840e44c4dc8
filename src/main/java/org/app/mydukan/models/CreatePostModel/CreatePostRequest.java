/*
 * Holds one feed post (its text, media, visibility flags, price and quotation lists, poll data and
 * feedback counts) as a model that Gson maps to and from JSON through the @SerializedName keys,
 * and that Android can pass between components as a Parcelable. Title text goes in through
 * setTitle or setHtmlTitle. Both refresh the hashtag list from the raw text and store an
 * HtmlUtils-encoded copy, and the matching getters decode it on the way out. The Parcel
 * constructor and writeToParcel share one fixed field order, so a field added to one must go in at
 * the same position in the other.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.bids.dto.network.OrderForNetworkFeedResponse;
import org.app.mydukan.utils.SpannableUtils;
import org.app.mydukan.utils.HtmlUtils;

/**
 * Every field is a wrapper or reference type, not a primitive, so absent JSON keys and unset
 * values stay null unless a default is given below, and callers must null-check before unboxing.
 */
public class CreatePostRequest implements Parcelable {

    public Boolean getRequireFeedback() {
        return requireFeedback;
    }

    public void setRequireFeedback(Boolean requireFeedback) {
        this.requireFeedback = requireFeedback;
    }

    public Boolean getIscontactVisible() {
        return iscontactVisible;
    }

    public void setIscontactVisible(Boolean iscontactVisible) {
        this.iscontactVisible = iscontactVisible;
    }

    public PostFeedback getPostFeedback() {
        return postFeedback;
    }

    public void setPostFeedback(PostFeedback postFeedback) {
        this.postFeedback = postFeedback;
    }

    /**
     * The parcel carries this as the last string, after showResults.
     */
    @SerializedName("feedType")
    @Expose
    private String feedType;
    @SerializedName("orderForNetworkFeedResponse")
    private OrderForNetworkFeedResponse orderForNetworkFeedResponse;
    /**
     * Written with writeValue, so a null id survives a parcel round trip as null rather than
     * turning into 0.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("user")
    @Expose
    private Network_User user;
    @SerializedName("createdBy")
    @Expose
    private Network_User createdBy;
    /**
     * Holds the HtmlUtils-encoded form stored by setTitle. Gson reads and writes the field
     * directly, so JSON carries this encoded form and not the decoded text from getTitle.
     */
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("postVisibility")
    @Expose
    private PostVisibility postVisibility;

    /**
     * isPublicPost and publicPost are separate JSON keys with separate getters and setters, and
     * setting one does not change the other.
     */
    @SerializedName("isPublicPost")
    @Expose
    private Boolean isPublicPost;

    @SerializedName("isFriendsOnlyPost")
    @Expose
    private Boolean isFriendsOnlyPost ;

    /**
     * Bound to the JSON key hashtagOnlyPost, without the "is" prefix that isPublicPost and
     * isFriendsOnlyPost keep in their keys.
     */
    @SerializedName("hashtagOnlyPost")
    @Expose
    private Boolean isHashtagOnlyPost;

    @SerializedName("isPostVisibleToUsers")
    @Expose
    private Boolean isPostVisibleToUsers;

    @SerializedName("likeCount")
    @Expose
    private Integer likeCount;

    /**
     * Defaults to true. Gson builds the object through the public no-argument constructor, so a
     * response without this key keeps true. A parcel copy instead takes whatever value was
     * written, null included.
     */
    @SerializedName("iscontactVisible")
    @Expose
    private Boolean iscontactVisible = true;

    /**
     * Lists start as null rather than empty. writeTypedList and createTypedArrayList carry a null
     * list through a parcel as null, so readers must check for null as well as for emptiness.
     */
    @SerializedName("priceLists")
    @Expose
    private List<PriceList> priceLists = null;


    public void setRequestForQuotations(List<RequestForQuotation> requestForQuotations) {
        this.requestForQuotations = requestForQuotations;
    }

    @SerializedName("requestForQuotations")
    @Expose
    private List<RequestForQuotation> requestForQuotations = null;
    @SerializedName("postCondition")
    @Expose
    private PostCondition postCondition;

    /**
     * The key qunatityPriceSchemes is the exact name Gson matches in JSON, so renaming the
     * annotation changes which key is read and written.
     */
    @SerializedName("qunatityPriceSchemes")
    @Expose
    private List<QuantityPriceScheme> qunatityPriceSchemes = null;
    @SerializedName("valueSchemes")
    @Expose
    private List<ValueSchemes> valueSchemes = null;
    @SerializedName("publicPost")
    @Expose
    private Boolean publicPost ;
    @SerializedName("orderRequestForQuotations")
    @Expose
    private List<OrderRequestForQuotation> orderRequestForQuotations = null;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;
    /**
     * Named bodyUrl in code but bound to the JSON key body.
     */
    @SerializedName("body")
    @Expose
    private String bodyUrl;
    /**
     * Bound to the JSON key liked, as isReported below is bound to reported.
     */
    @SerializedName("liked")
    @Expose
    private Boolean isLiked;
    @SerializedName("commentCount")
    @Expose
    private Integer commentCount;
    @SerializedName("modifyDate")
    @Expose
    private String modifyDate;
    @SerializedName("reported")
    @Expose
    private Boolean isReported;
    @SerializedName("createDate")
    @Expose
    private String createDate;
    @SerializedName("reportAbuseCount")
    @Expose
    private Integer reportAbuseCount;
    @SerializedName("promotionFactor")
    @Expose
    private Integer promotionFactor;
    @SerializedName("postExpiryDate")
    @Expose
    private String postExpiryDate = null;

    public void setPostColor(String postColor) {
        this.postColor = postColor;
    }

    /**
     * Bound to the JSON key color.
     */
    @SerializedName("color")
    @Expose
    private String postColor;

    /**
     * Stored encoded, like title. setHtmlTitle and setTitle both overwrite hashtags, so whichever
     * runs last decides the list.
     */
    @SerializedName("htmlTitle")
    @Expose
    private String htmlTitle;

    public void setHashtags(List<Hashtag> hashtags) {
        this.hashtags = hashtags;
    }

    /**
     * Replaced as a whole each time setTitle or setHtmlTitle runs, so a list given earlier through
     * setHashtags is lost on the next title change.
     */
    @SerializedName("hashtags")
    @Expose
    private List<Hashtag> hashtags;

    /**
     * Has no Gson annotations, so a Gson that handles only exposed fields never sends or reads it.
     * It is still written to the parcel, so selection state survives a parcel round trip.
     */
    private Boolean isSelected;

    @SerializedName("pollItems")
    @Expose
    private List<PollItem> pollItems = null;

    @SerializedName("pollExpiryDate")
    @Expose
    private String pollExpiryDate;

    @SerializedName("pollExpiresIn")
    @Expose
    private String pollExpiresIn;

    /**
     * Defaults to true, like iscontactVisible. As a Boolean it can hold only true, false or null.
     */
    @SerializedName("postType")
    @Expose
    private Boolean postType = true;

    @SerializedName("activePoll")
    @Expose
    private Boolean activePoll;

    @SerializedName("publicPoll")
    @Expose
    private Boolean publicPoll;

    @SerializedName("friendsOnlyPoll")
    @Expose
    private Boolean friendsOnlyPoll ;

    @SerializedName("pollVisibleToUsers")
    @Expose
    private Boolean pollVisibleToUsers;

    @SerializedName("hashtagOnlyPoll")
    @Expose
    private Boolean hashtagOnlyPoll;

    @SerializedName("userVoteStatus")
    @Expose
    private Boolean userVoteStatus;

    @SerializedName("requireFeedback")
    @Expose
    private Boolean requireFeedback;

    /**
     * Not written as a Parcelable. The Parcel constructor and writeToParcel move its four values
     * one by one behind a presence byte.
     */
    @SerializedName("postFeedback")
    @Expose
    private PostFeedback postFeedback;

    @SerializedName("totalParticipants")
    @Expose
    private Integer totalParticipants;

    @SerializedName("showResults")
    @Expose
    private Boolean showResults;

    public String getBodyUrl() {
        return bodyUrl;
    }

    public void setBodyUrl(String bodyUrl) {
        this.bodyUrl = bodyUrl;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Boolean getLiked() {
        return isLiked;
    }

    public void setLiked(Boolean liked) {
        isLiked = liked;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<Hashtag> getHashtags() {
        return hashtags;
    }

    /**
     * Returns the decoded text. getEncodedTitle gives the stored form that goes into JSON.
     */
    public String getTitle() {
        return HtmlUtils.decode(title);
    }

    // The title is kept in its encoded form; getTitle() decodes it.
    public String getEncodedTitle() {
        return title;
    }

    /**
     * Hashtags are taken from the raw text before it is encoded, and they replace the current
     * hashtag list. Only the encoded form is kept in title.
     */
    public void setTitle(String title) {
        SpannableString spannableString = new SpannableString(title);
        setHashtags(SpannableUtils.extractHashtags(spannableString));
        this.title = HtmlUtils.encode(title);
    }

    public PostVisibility getPostVisibility() {
        return postVisibility;
    }

    public void setPostVisibility(PostVisibility postVisibility) {
        this.postVisibility = postVisibility;
    }

    public Boolean getIsPublicPost() {
        return isPublicPost;
    }

    public Boolean getFriendsOnlyPost() {
        return isFriendsOnlyPost;
    }

    public void setFriendsOnlyPost(Boolean friendsOnlyPost) {
        isFriendsOnlyPost = friendsOnlyPost;
    }

    public Boolean getPostVisibleToUsers() {
        return isPostVisibleToUsers;
    }

    public void setPostVisibleToUsers(Boolean postVisibleToUsers) {
        isPostVisibleToUsers = postVisibleToUsers;
    }

    public Boolean getIsHashtagOnlyPost() {
        return isHashtagOnlyPost;
    }

    public void setIsHashtagOnlyPost(Boolean isHashtagOnlyPost) {
        this.isHashtagOnlyPost = isHashtagOnlyPost;
    }

    public void setIsPublicPost(Boolean isPublicPost) {
        this.isPublicPost = isPublicPost;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public List<PriceList> getPriceLists() {
        return priceLists;
    }

    public void setPriceLists(List<PriceList> priceLists) {
        this.priceLists = priceLists;
    }

    public PostCondition getPostCondition() {
        return postCondition;
    }

    public void setPostCondition(PostCondition postCondition) {
        this.postCondition = postCondition;
    }

    public List<QuantityPriceScheme> getQunatityPriceSchemes() {
        return qunatityPriceSchemes;
    }

    public void setQunatityPriceSchemes(List<QuantityPriceScheme> qunatityPriceSchemes) {
        this.qunatityPriceSchemes = qunatityPriceSchemes;
    }

    public Boolean getPublicPost() {
        return publicPost;
    }

    public void setPublicPost(Boolean publicPost) {
        this.publicPost = publicPost;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Network_User getUser() {
        return user;
    }

    public void setUser(Network_User user) {
        this.user = user;
    }

    /**
     * Returns the Boolean wrapper, which is null until setSelected or a parcel sets it, so using
     * it directly in a condition would unbox a null and throw.
     */
    public Boolean isSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public List<OrderRequestForQuotation> getOrderRequestForQuotations() {
        return orderRequestForQuotations;
    }

    public void setOrderRequestForQuotations(List<OrderRequestForQuotation> orderRequestForQuotations) {
        this.orderRequestForQuotations = orderRequestForQuotations;
    }

    public List<RequestForQuotation> getRequestForQuotations() {
        return requestForQuotations;
    }

    public List<ValueSchemes> getValueSchemes() {
        return valueSchemes;
    }

    public void setValueSchemes(List<ValueSchemes> valueSchemes) {
        this.valueSchemes = valueSchemes;
    }

    public Boolean getReported() {
        return isReported;
    }

    public void setReported(Boolean reported) {
        isReported = reported;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Unboxes the Integer field into an int, so calling this while reportAbuseCount is null, for
     * example when JSON lacked the key, throws NullPointerException.
     */
    public int getReportAbuseCount() {
        return reportAbuseCount;
    }

    public void setReportAbuseCount(int reportAbuseCount) {
        this.reportAbuseCount = reportAbuseCount;
    }

    public Integer getPromotionFactor() {
        return promotionFactor;
    }

    public void setPromotionFactor(Integer promotionFactor) {
        this.promotionFactor = promotionFactor;
    }

    public String getPostExpiryDate() {
        return postExpiryDate;
    }

    public void setPostExpiryDate(String postExpiryDate) {
        this.postExpiryDate = postExpiryDate;
    }

    public String getPostColor() {
        return postColor;
    }

    /**
     * Decodes the stored htmlTitle. Unlike title, the encoded form has no getter of its own.
     */
    public String getHtmlTitle() {
        return HtmlUtils.decode(htmlTitle);
    }

    /**
     * Works like setTitle: hashtags come from the raw text, and the stored value is the encoded
     * text.
     */
    public void setHtmlTitle(String htmlTitle) {
        setHashtags(SpannableUtils.extractHashtags(new SpannableString(htmlTitle)));
        this.htmlTitle = HtmlUtils.encode(htmlTitle);
    }

    public List<PollItem> getPollItems() {
        return pollItems;
    }

    public void setPollItems(List<PollItem> pollItems) {
        this.pollItems = pollItems;
    }

    public String getPollExpiryDate() {
        return pollExpiryDate;
    }

    public void setPollExpiryDate(String pollExpiryDate) {
        this.pollExpiryDate = pollExpiryDate;
    }

    public Boolean getPostType() {
        return postType;
    }

    public void setPostType(Boolean postType) {
        this.postType = postType;
    }

    public Boolean getActivePoll() {
        return activePoll;
    }

    public void setActivePoll(Boolean activePoll) {
        this.activePoll = activePoll;
    }

    public Boolean getPublicPoll() {
        return publicPoll;
    }

    public void setPublicPoll(Boolean publicPoll) {
        this.publicPoll = publicPoll;
    }

    public Boolean getFriendsOnlyPoll() {
        return friendsOnlyPoll;
    }

    public void setFriendsOnlyPoll(Boolean friendsOnlyPoll) {
        this.friendsOnlyPoll = friendsOnlyPoll;
    }

    public Boolean getPollVisibleToUsers() {
        return pollVisibleToUsers;
    }

    public void setPollVisibleToUsers(Boolean pollVisibleToUsers) {
        this.pollVisibleToUsers = pollVisibleToUsers;
    }

    public Boolean getHashtagOnlyPoll() {
        return hashtagOnlyPoll;
    }

    public void setHashtagOnlyPoll(Boolean hashtagOnlyPoll) {
        this.hashtagOnlyPoll = hashtagOnlyPoll;
    }

    public Boolean getUserVoteStatus() {
        return userVoteStatus;
    }

    public void setUserVoteStatus(Boolean userVoteStatus) {
        this.userVoteStatus = userVoteStatus;
    }

    public Network_User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Network_User createdBy) {
        this.createdBy = createdBy;
    }

    public Integer getTotalParticipants() {
        return totalParticipants;
    }

    public void setTotalParticipants(Integer totalParticipants) {
        this.totalParticipants = totalParticipants;
    }

    public String getPollExpiresIn() {
        return pollExpiresIn;
    }

    public void setPollExpiresIn(String pollExpiresIn) {
        this.pollExpiresIn = pollExpiresIn;
    }

    public Boolean getShowResults() {
        return showResults;
    }

    public void setShowResults(Boolean showResults) {
        this.showResults = showResults;
    }

    /**
     * Gson uses this constructor to create instances, so field defaults such as iscontactVisible
     * and postType take effect for parsed posts.
     */
    public CreatePostRequest() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. One misplaced read shifts every
     * later field onto the wrong value, and usually a cast fails.
     */
    protected CreatePostRequest(Parcel in) {
        // readValue rebuilds a Long from the type tag that writeValue wrote, so the class loader
        // passed here does not change the result.
        id = (Long) in.readValue(Integer.class.getClassLoader());
        user = in.readParcelable(Network_User.class.getClassLoader());
        createdBy = in.readParcelable(Network_User.class.getClassLoader());
        title = in.readString();
        postVisibility = in.readParcelable(PostVisibility.class.getClassLoader());
        isPublicPost = (Boolean) in.readValue(Boolean.class.getClassLoader());
        iscontactVisible = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isFriendsOnlyPost = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isHashtagOnlyPost = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isPostVisibleToUsers = (Boolean) in.readValue(Boolean.class.getClassLoader());
        likeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so each
        // list keeps its null-or-not state across the parcel.
        priceLists = in.createTypedArrayList(PriceList.CREATOR);
        requestForQuotations = in.createTypedArrayList(RequestForQuotation.CREATOR);
        postCondition = in.readParcelable(PostCondition.class.getClassLoader());
        qunatityPriceSchemes = in.createTypedArrayList(QuantityPriceScheme.CREATOR);
        valueSchemes = in.createTypedArrayList(ValueSchemes.CREATOR);
        publicPost = (Boolean) in.readValue(Boolean.class.getClassLoader());
        orderRequestForQuotations = in.createTypedArrayList(OrderRequestForQuotation.CREATOR);
        imageUrl = in.readString();
        videoUrl = in.readString();
        bodyUrl = in.readString();
        isLiked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        commentCount = (Integer) in.readValue(Integer.class.getClassLoader());
        modifyDate = in.readString();
        isReported = (Boolean) in.readValue(Boolean.class.getClassLoader());
        createDate = in.readString();
        reportAbuseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        promotionFactor = (Integer) in.readValue(Integer.class.getClassLoader());
        postExpiryDate = in.readString();
        postColor = in.readString();
        htmlTitle = in.readString();
        hashtags = in.createTypedArrayList(Hashtag.CREATOR);
        isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        pollItems = in.createTypedArrayList(PollItem.CREATOR);
        pollExpiryDate = in.readString();
        pollExpiresIn = in.readString();
        postType = (Boolean) in.readValue(Boolean.class.getClassLoader());
        activePoll = (Boolean) in.readValue(Boolean.class.getClassLoader());
        publicPoll = (Boolean) in.readValue(Boolean.class.getClassLoader());
        friendsOnlyPoll = (Boolean) in.readValue(Boolean.class.getClassLoader());
        pollVisibleToUsers = (Boolean) in.readValue(Boolean.class.getClassLoader());
        hashtagOnlyPoll = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userVoteStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
        requireFeedback = (Boolean) in.readValue(Boolean.class.getClassLoader());
        totalParticipants = (Integer) in.readValue(Integer.class.getClassLoader());
        // PostFeedback is not Parcelable, so its four fields follow a presence byte.
        if (in.readByte() == 1) {
            // Example: feedback counts 3, 1, 0 with user feedback "yes" arrive as byte 1, then 3,
            // 1, 0 and the string. With no feedback only byte 0 was written, and showResults is
            // read next.
            postFeedback = new PostFeedback();
            postFeedback.setFeedbackTrue((Integer) in.readValue(Integer.class.getClassLoader()));
            postFeedback.setFeedbackFalse((Integer) in.readValue(Integer.class.getClassLoader()));
            postFeedback.setFeedBackNotSure((Integer) in.readValue(Integer.class.getClassLoader()));
            postFeedback.setUserFeedback(in.readString());
        }
        // showResults and feedType come after the optional feedback block, so they read correctly
        // only when the presence byte matches what was written.
        showResults = (Boolean) in.readValue(Boolean.class.getClassLoader());
        feedType = in.readString();
    }

    /**
     * Its order is the contract for the Parcel constructor. Boxed values go through writeValue so
     * null is kept, and lists of Parcelables go through writeTypedList. title and htmlTitle go out
     * in their encoded form, so reading them back needs no re-encoding.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(createdBy, flags);
        dest.writeString(title);
        dest.writeParcelable(postVisibility, flags);
        dest.writeValue(isPublicPost);
        dest.writeValue(iscontactVisible);
        dest.writeValue(isFriendsOnlyPost);
        dest.writeValue(isHashtagOnlyPost);
        dest.writeValue(isPostVisibleToUsers);
        dest.writeValue(likeCount);
        dest.writeTypedList(priceLists);
        dest.writeTypedList(requestForQuotations);
        dest.writeParcelable(postCondition, flags);
        dest.writeTypedList(qunatityPriceSchemes);
        dest.writeTypedList(valueSchemes);
        dest.writeValue(publicPost);
        dest.writeTypedList(orderRequestForQuotations);
        dest.writeString(imageUrl);
        dest.writeString(videoUrl);
        dest.writeString(bodyUrl);
        dest.writeValue(isLiked);
        dest.writeValue(commentCount);
        dest.writeString(modifyDate);
        dest.writeValue(isReported);
        dest.writeString(createDate);
        dest.writeValue(reportAbuseCount);
        dest.writeValue(promotionFactor);
        dest.writeString(postExpiryDate);
        dest.writeString(postColor);
        dest.writeString(htmlTitle);
        dest.writeTypedList(hashtags);
        dest.writeValue(isSelected);
        dest.writeTypedList(pollItems);
        dest.writeString(pollExpiryDate);
        dest.writeString(pollExpiresIn);
        dest.writeValue(postType);
        dest.writeValue(activePoll);
        dest.writeValue(publicPoll);
        dest.writeValue(friendsOnlyPoll);
        dest.writeValue(pollVisibleToUsers);
        dest.writeValue(hashtagOnlyPoll);
        dest.writeValue(userVoteStatus);
        dest.writeValue(requireFeedback);
        dest.writeValue(totalParticipants);
        // Presence byte: 0 when postFeedback is null, 1 otherwise. The constructor reads the four
        // feedback values only when it sees 1.
        dest.writeByte((byte) (postFeedback == null ? 0 : 1));
        if (postFeedback != null) {
            dest.writeValue(postFeedback.getFeedbackTrue());
            dest.writeValue(postFeedback.getFeedbackFalse());
            dest.writeValue(postFeedback.getFeedBackNotSure());
            dest.writeString(postFeedback.getUserFeedback());
        }
        dest.writeValue(showResults);
        dest.writeString(feedType);
    }

    /**
     * 0 marks the flattened form as holding no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild instances and arrays from a
     * Parcel. The typed lists above rely on the same field in each element type.
     */
    public static final Creator<CreatePostRequest> CREATOR = new Creator<CreatePostRequest>() {
        @Override
        public CreatePostRequest createFromParcel(Parcel in) {
            return new CreatePostRequest(in);
        }

        @Override
        public CreatePostRequest[] newArray(int size) {
            return new CreatePostRequest[size];
        }
    };

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public OrderForNetworkFeedResponse getOrderForNetworkFeedResponse() {
        return orderForNetworkFeedResponse;
    }

    public void setOrderForNetworkFeedResponse(OrderForNetworkFeedResponse orderForNetworkFeedResponse) {
        this.orderForNetworkFeedResponse = orderForNetworkFeedResponse;
    }
}
