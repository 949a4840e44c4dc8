/*
 * Lists hashtags with a letter avatar, a name, a follower count and a follow/following button
 * pair, in one of two modes picked by listType. bindHashtag fills each row and attaches three
 * handlers: one on the follow button, one on the following button and one on the row. In
 * "HASHTAG_SUGGESTATION" mode, taps go to the HashtagsFragment callback, and following a
 * suggestion removes it from the list. In "HASHTAG_SEARCH" mode, taps call followHashtag or
 * unfollowHashtag on the activity. A row tap opens NetworkProfileActivity for that hashtag.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.profile.FollowingActivity;
import org.app.mydukan.fragments.HashtagsFragment;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;

public class HashtagAdapter2 extends RecyclerView.Adapter<HashtagAdapter2.HashtagViewHolder> {

    /**
     * Supplies the avatar colour, keyed by the hashtag text.
     */
    public ColorGenerator colorGenerator = ColorGenerator.secondary;
    /**
     * Built once in the constructor and reused for every row.
     */
    public TextDrawable.AvatarDrawableFactory drawableBuilder;
    /**
     * listType is compared ignoring case. For any value other than the two known modes, the button
     * taps only log.
     */
    String label, listType;
    /**
     * Called only in suggestion mode.
     */
    public HashtagsFragment callback;
    /**
     * Starts activities. In search mode it is cast to FollowingActivity when a button is tapped.
     */
    private Activity activity;
    /**
     * Read by position. In suggestion mode, following an item removes it from this list.
     */
    private List<Hashtag> hashtags;

    public HashtagAdapter2(Activity activity, List<Hashtag> hashtags, String listTypes, HashtagsFragment fragment) {
        this.hashtags = hashtags;
        this.activity = activity;
        this.label = label;
        this.callback = fragment;
        drawableBuilder = TextDrawable.builder().build();
        listType = listTypes;
        try {
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public HashtagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HashtagViewHolder holder, int position) {
        bindHashtag(holder, position);
    }

    public HashtagViewHolder buildViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hashtag, parent, false);
        HashtagViewHolder movieViewHolder = new HashtagViewHolder(v);
        return movieViewHolder;
    }


    public void bindHashtag(HashtagViewHolder holder, int position) {
        try {

            // Text, avatar and count are written only when the list is non-empty and this hashtag
            // is not blank; otherwise the holder keeps its earlier values. The hashtag "sale"
            // gives the text "#sale" and the avatar letter "s".
            if (hashtags != null && hashtags.size() > 0 && !StringUtils.isNullOrBlank(hashtags.get(position).getHashtag())) {
                holder.nameText.setText("#" + hashtags.get(position).getHashtag());
                int color = colorGenerator.getColor(hashtags.get(position).getHashtag());
                TextDrawable drawable = drawableBuilder.create(
                        String.valueOf(hashtags.get(position).getHashtag().substring(0, 1)),
                        color);
                holder.profileImage.setImageDrawable(drawable);
                // A count of 12 gives "Followers: 12". For 0 or less, countText keeps its current
                // text.
                if (hashtags.get(position).getCount() > 0) {
                    holder.countText.setText("Followers: " + hashtags.get(position).getCount());

                }
            }

            // Both known modes start with the follow button shown and the following button hidden.
            if (listType.equalsIgnoreCase("HASHTAG_SUGGESTATION")) {
                holder.followButton.setVisibility(View.VISIBLE);
                holder.followingButton.setVisibility(View.GONE);

            } else if (listType.equalsIgnoreCase("HASHTAG_SEARCH")) {
                Logger.log("inside_search");
                holder.followButton.setVisibility(View.VISIBLE);
                holder.followingButton.setVisibility(View.GONE);
                String.valueOf(hashtags.get(position).getId());
            }

            // Runs after the listType branch and overrides its visibility, so the is-following
            // flag alone decides which button shows; it is read at holder.getAdapterPosition(),
            // not at position.
            if (hashtags.get(holder.getAdapterPosition()).getIs_I_am_following()) {
                holder.followingButton.setVisibility(View.VISIBLE);
                holder.followButton.setVisibility(View.GONE);
            } else {
                holder.followButton.setVisibility(View.VISIBLE);
                holder.followingButton.setVisibility(View.GONE);
            }


            // The lambdas capture position as it was at bind time. In suggestion mode,
            // notifyDataSetChanged rebinds every row, so all captured positions are replaced after
            // a removal.
            holder.followButton.setOnClickListener(v -> {
                Logger.log("i_am_2");
                // The button state changes at once, before the callback runs.
                if (listType.equalsIgnoreCase("HASHTAG_SUGGESTATION")) {
                    holder.followButton.setVisibility(View.GONE);
                    holder.followingButton.setVisibility(View.VISIBLE);
                    // The numeric id is passed as text, so id 42 becomes "42".
                    String selectId = String.valueOf(hashtags.get(position).getId());

                    callback.onHashtagSelected(selectId, "SUGGESTATION_ADAPTER", position);
                    // Removes the item after notifying the callback, then calls
                    // notifyDataSetChanged() to refresh every row.
                    hashtags.remove(position);
                    notifyDataSetChanged();
                } else if (listType.equalsIgnoreCase("HASHTAG_SEARCH")) {
                    holder.followButton.setVisibility(View.GONE);
                    holder.followingButton.setVisibility(View.VISIBLE);
                    // This runs at tap time, outside bindHashtag's try, so the activity must be a
                    // FollowingActivity here or the cast throws.
                    String selectId = String.valueOf(hashtags.get(position).getId());
                    ((FollowingActivity) activity).followHashtag(selectId);
                }
            });

            // Reverses the follow state. In suggestion mode it reports "suggestion" to
            // onHashtagToggled and leaves the item in the list.
            holder.followingButton.setOnClickListener(v -> {
                Logger.log("i_am_3");
                if (listType.equalsIgnoreCase("HASHTAG_SUGGESTATION")) {
                    holder.followButton.setVisibility(View.VISIBLE);
                    holder.followingButton.setVisibility(View.GONE);
                    callback.onHashtagToggled(String.valueOf(hashtags.get(position).getId()), "suggestion", "SUGGESTATION_ADAPTER", position);

                } else if (listType.equalsIgnoreCase("HASHTAG_SEARCH")) {
                    holder.followButton.setVisibility(View.VISIBLE);
                    holder.followingButton.setVisibility(View.GONE);

                    ((FollowingActivity) activity).unfollowHashtag(String.valueOf(hashtags.get(position).getId()));
                }
            });

            // Repeats the non-blank check at tap time, then opens the hashtag's page with the
            // extras isHashTagFollow, hashtag and hashtag_id.
            holder.itemView.setOnClickListener(v -> {

                Logger.log("i_am_1");

                if (hashtags != null && hashtags.size() > 0 && !StringUtils.isNullOrBlank(hashtags.get(position).getHashtag())) {
                    Intent intent = new Intent(activity, NetworkProfileActivity.class);
                    intent.putExtra("isHashTagFollow", true);
                    intent.putExtra("hashtag", hashtags.get(position).getHashtag());
                    intent.putExtra("hashtag_id", hashtags.get(position).getId());
                    activity.startActivity(intent);
                    // Passing 0 for both animations turns off the transition animation.
                    activity.overridePendingTransition(0, 0);
                }


            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    @Override
    public int getItemCount() {
        // hashtags must not be null.
        return this.hashtags.size();
    }


    /**
     * Looks up each row's views once when the holder is created. All click handling is attached
     * later, in bindHashtag.
     */
    public static class HashtagViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView roleText;
        public ImageView profileImage;
        ImageView followButton, followingButton;
        LinearLayout hashtagsLayout;
        TextView countText;


        public HashtagViewHolder(View itemView) {
            super(itemView);
            profileImage = (ImageView) itemView.findViewById(R.id.img_Profile);
            nameText = (TextView) itemView.findViewById(R.id.tv_Name);
            roleText = (TextView) itemView.findViewById(R.id.tv_Role);
            followButton = (ImageView) itemView.findViewById(R.id.btn_Follow);
            followingButton = (ImageView) itemView.findViewById(R.id.btn_Following);
            hashtagsLayout = (LinearLayout) itemView.findViewById(R.id.layout_HashTags);
            countText = (TextView) itemView.findViewById(R.id.tv_Count);

        }
    }
}
