/*
 * Feeds one RecyclerView with posts and ad banner rows from a single list, where a null entry
 * marks a banner slot. getItemViewType maps each entry to type 1 (post) or 2 (banner), and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then either binds the post at
 * the holder's position or starts an ad load. Post holders report user actions back to this
 * adapter, which forwards each to the PostActionListener set through setListener. Until a listener
 * is set, those actions are dropped.
 */
package org.app.mydukan.home.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.PressablePlayerSelector;

import org.app.mydukan.R;
import org.app.mydukan.databinding.AdBindingBase;
import org.app.mydukan.databinding.PostFeedBinding4;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;

public class PostFeedAdapter extends RecyclerView.Adapter implements CreatePostViewHolder.FeedActionListener {

    private PostActionListener listener;
    private Context context;
    private List<CreatePostRequest> items;
    /**
     * Handed to every post holder for its video player handling.
     */
    private PressablePlayerSelector container;

    public PostFeedAdapter(Context context, List<CreatePostRequest> items, PressablePlayerSelector container) {
        this.context = context;
        this.items = items;
        this.container = container;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        final LayoutInflater inflater = LayoutInflater.from(context);

        CreatePostViewHolder createPostViewHolder;
        BannerViewHolder bannerViewHolder;

        RecyclerView.ViewHolder viewHolder = null;

        // getItemViewType only returns 1 or 2, so one of these cases always assigns viewHolder.
        switch (viewType) {
            case 1:
                PostFeedBinding4 item_post = DataBindingUtil.inflate(inflater, R.layout.post_feed_item, parent, false);
                createPostViewHolder = new CreatePostViewHolder(context, item_post, container);
                // Makes this adapter receive the holder's actions so it can relay them to the
                // outer listener.
                createPostViewHolder.setActionListener(this);
                viewHolder = createPostViewHolder;
                break;
            case 2:
                // Ad banner
                AdBindingBase bannerBinding = DataBindingUtil.inflate(inflater, R.layout.banner_post_feed_item, parent, false);
                bannerViewHolder = new BannerViewHolder(context, bannerBinding);
                viewHolder = bannerViewHolder;
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both the post and the index passed to bind come from the holder's adapter position, not
        // the position argument.
        if (holder.getItemViewType() == 1) {
            ((CreatePostViewHolder)holder).bind(items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
        } else if (holder.getItemViewType() == 2) {
            ((BannerViewHolder)holder).loadAd();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For a list [post, null, post] the types are 1, 2, 1, so the middle row becomes an ad.
        if (items.get(position) == null) {
            // A null item is an ad banner slot
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // The count includes banner slots, since null entries are rows too.
        return items.size();
    }

    // Post Methods
    @Override
    public void onUserClick(CreatePostRequest item, PostFeedBinding4 postFeedBindingItem) {
        // The holder's callback names and the listener's method names differ. Each override fixes
        // its own pairing; here onUserClick forwards to bindPostItem.
        if (listener != null)
            listener.bindPostItem(item, postFeedBindingItem);
    }

    @Override
    public void onLinkClick(String link) {
        if (listener != null)
            listener.openLink(link);
    }

    @Override
    public void onImageClick(CreatePostRequest item, SimpleDraweeView imageView) {
        if (listener != null)
            listener.bindPostPhoto(item, imageView);
    }

    @Override
    public void onPostBodyClick(CreatePostRequest item, ConstraintLayout constraintLayout) {
        if (listener != null)
            listener.bindPostLayout(item, constraintLayout);
    }

    @Override
    public void onTextCopied(String postId) {
        // A copied post id is forwarded to onUrlTapped.
        if (listener != null)
            listener.onUrlTapped(postId);
    }

    @Override
    public void onLikeToggled(CreatePostRequest post, AppCompatImageView postLike, AppCompatTextView postLikesCount, int postLikeStatus) {
        if (listener != null)
            listener.bindPostImage(post, postLike, postLikesCount, postLikeStatus);
    }

    @Override
    public void onCommentOpened(CreatePostRequest post, int postCommentCount) {
        if (listener != null)
            listener.onPostAtPosition(post, postCommentCount);
    }

    @Override
    public void onRepostClickAt(CreatePostRequest post, int repostCount) {
        // A repost action goes to onPostRemovedAt, with the repost count as its second argument.
        if (listener != null)
            listener.onPostRemovedAt(post, repostCount);
    }

    @Override
    public void onVideoClick(CreatePostRequest item, PostFeedBinding4 postFeedBindingItem, int adapterPosition) {
        // The adapter position is passed on as bindPostItemAt's third argument.
        if (listener != null)
            listener.bindPostItemAt(item, postFeedBindingItem, adapterPosition);
    }

    @Override
    public void onPostOpened(CreatePostRequest item) {
        if (listener != null)
            listener.onPostClicked(item);
    }

    @Override
    public void onFollowToggled(CreatePostRequest post, int followAdapterPosition, boolean followStatus) {
        if (listener != null)
            listener.onPostFlagChanged(post, followAdapterPosition, followStatus);
    }

    @Override
    public void onFeedbackSelected(CreatePostRequest post, int feedbackPosition, String feedbackText, boolean canShowFeedback) {
        if (listener != null)
            listener.onPostFieldChanged(post, feedbackPosition, feedbackText, canShowFeedback);
    }

    @Override
    public void playVideo(PlayerView playerView, Uri mediaUri, PlaybackInfo playable) {
        if (listener != null)
            listener.playVideo(playerView, mediaUri, playable);
    }

    @Override
    public void onShareClick(CreatePostRequest item) {
        // A share action goes to onPostRemoved.
        if (listener != null)
            listener.onPostRemoved(item);
    }

    /**
     * Replaces any earlier listener. Passing null makes every forwarded action a no-op.
     */
    public void setListener(PostActionListener _listener) {
        listener = _listener;
    }

    public interface PostActionListener {
        void openLink(String linkUrl);

        void bindPostImage(CreatePostRequest post, AppCompatImageView postLike, AppCompatTextView postLikesCount, int postLikeStatus);

        void bindPostLayout(CreatePostRequest item, ConstraintLayout constraintLayout);

        void bindPostPhoto(CreatePostRequest item, SimpleDraweeView imageView);

        void bindPostItem(CreatePostRequest item, PostFeedBinding4 postBinding);

        /**
         * postsCount receives the adapter position forwarded from onVideoClick.
         */
        void bindPostItemAt(CreatePostRequest item, PostFeedBinding4 postBinding, int postsCount);

        void onUrlTapped(String postUrl);

        void onPostRemoved(CreatePostRequest onCreatePost);

        /**
         * postsCount receives the repost count forwarded from onRepostClickAt.
         */
        void onPostRemovedAt(CreatePostRequest item, int postsCount);

        void onPostAtPosition(CreatePostRequest post, int postCommentCount);

        void onPostClicked(CreatePostRequest onCreatePost);

        void onPostFlagChanged(CreatePostRequest post, int followAdapterPosition, boolean followStatus);

        void onPostFieldChanged(CreatePostRequest post, int feedbackPosition, String feedbackText, boolean canShowFeedback);

        void playVideo(PlayerView playerView, Uri mediaUri, PlaybackInfo playable);
    }
}
