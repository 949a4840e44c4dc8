/*
 * Lists hashtags, each with a one-letter coloured avatar, a follower count and follow/following
 * toggle buttons; tapping a row opens a detail screen for that tag. Binding fills each row from
 * the hashtags list, and the click handlers read that same list by the position captured at bind
 * time. Follow and unfollow taps are reported to the HashtagsFragment passed in. An unfollow also
 * removes the row from the shared list and redraws everything, which rebinds the remaining rows
 * with their new positions. Screen size is read once in the constructor from the activity's
 * default display.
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
import org.app.mydukan.activites.hashtag.HashTagDetailActivity;
import org.app.mydukan.fragments.HashtagsFragment;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;

public class HashtagAdapter extends RecyclerView.Adapter<HashtagAdapter.HashtagViewHolder> {

    private List<Hashtag> hashtags;
    private Activity activity;
    /**
     * Produces the letter avatars, and colorMapper picks each avatar's background color from the
     * hashtag text.
     */
    public TextDrawable.AvatarDrawableFactory avatarFactory;
    public ColorGenerator colorMapper = ColorGenerator.DEFAULT;
    String label;
    private String source;
    public HashtagsFragment followListener;
    /**
     * Pixel width and height of the activity's default display, captured once at construction.
     */
    private final int screenWidth;
    private final int screenHeight;

    public HashtagAdapter(Activity activity, List<Hashtag> hashTagModels, String source, HashtagsFragment hashtagsFragment) {
        this.hashtags = hashTagModels;
        this.activity = activity;
        this.label = label;
        this.source = source;
        this.avatarFactory = TextDrawable.builder().createAvatarFactory();
        this.followListener = hashtagsFragment;
        // dm stays null unless the window service lookup and getMetrics succeed inside the try
        // block.
        DisplayMetrics dm = null;
        try {
            Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            dm = new DisplayMetrics();
            display.getMetrics(dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

    }

    @Override
    public HashtagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hashtag, parent, false);
        HashtagViewHolder holder = new HashtagViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HashtagViewHolder holder, int position) {

        try {
            if (hashtags != null && hashtags.size() > 0) {
                // A row whose hashtag text is empty is left without name, avatar or count. The
                // avatar letter is the first character of the tag, so "sale" gives "s".
                if (!StringUtils.isEmpty(hashtags.get(position).getHashtag())) {
                    holder.nameText.setText("#" + hashtags.get(position).getHashtag());

                    int lavelColor = colorMapper.getColor(hashtags.get(position).getHashtag());
                    TextDrawable drawable = avatarFactory.create(String.valueOf(hashtags.get(position).getHashtag().substring(0, 1)), lavelColor);
                    holder.profileImage.setImageDrawable(drawable);

                    // Every bound tag starts in the following state: the following button is shown
                    // and the follow button is hidden.
                    holder.followingButton.setVisibility(View.VISIBLE);
                    holder.followButton.setVisibility(View.GONE);
                    // The count label is only written for a positive count. A zero count leaves
                    // the label's text untouched.
                    if (hashtags.get(position).getCount() > 0) {
                        holder.countText.setText("Followers: " + hashtags.get(position).getCount());

                    }
                }
            }

            // Tapping the row opens HashTagDetailActivity with the tag text, its id and
            // isHashTagFollow set to true. overridePendingTransition(0, 0) switches off the
            // transition animation.
            holder.hashTagsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hashtags != null && hashtags.size() > 0) {
                        if (!StringUtils.isEmpty(hashtags.get(position).getHashtag())) {
                            Intent intent = new Intent(activity, HashTagDetailActivity.class);
                            intent.putExtra("isHashTagFollow", true);
                            intent.putExtra("hashtag", hashtags.get(position).getHashtag());
                            intent.putExtra("hashtag_id", hashtags.get(position).getId());
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                }
            });

            // Follow swaps the buttons right away and reports the tag id and position to the
            // fragment. The row stays in the list.
            holder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.followButton.setVisibility(View.GONE);
                    holder.followingButton.setVisibility(View.VISIBLE);
                    String hashTagId = String.valueOf(hashtags.get(position).getId());
                    followListener.onHashtagSelected(hashTagId, "USERS_ADAOTER", position);
                }
            });

            // Unfollow reports the toggle with the state "following" to the fragment, then removes
            // the row from the list and redraws all rows. Later rows shift up one position and are
            // rebound with their new indexes.
            holder.followingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.followButton.setVisibility(View.VISIBLE);
                    holder.followingButton.setVisibility(View.GONE);
                    String hashTagId = String.valueOf(hashtags.get(position).getId());
                    followListener.onHashtagToggled(String.valueOf(hashtags.get(position).getId()), "following", "USERS_ADAOTER", position);
                    hashtags.remove(position);
                    notifyDataSetChanged();
                }
            });

        } catch (Exception e) {
            // Any exception raised while binding is printed, and the row keeps whatever had been
            // set before the failure.
            e.printStackTrace();
        }
    }

    /**
     * Swaps in the given list reference and redraws all rows. Later unfollow removals act on this
     * new list.
     */
    public void updateHashtags(List<Hashtag> hashTagModels) {
        this.hashtags = hashTagModels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return hashtags.size();
    }

    /**
     * Finds each row's views once so that binding does not search the layout again.
     */
    public static class HashtagViewHolder extends RecyclerView.ViewHolder {
        public ImageView profileImage;
        TextView roleText, nameText;
        ImageView followButton, followingButton;
        LinearLayout hashTagsLayout;
        TextView countText;

        public HashtagViewHolder(View itemView) {
            super(itemView);
            profileImage = (ImageView) itemView.findViewById(R.id.img_Profile);
            nameText = (TextView) itemView.findViewById(R.id.tv_Name);
            roleText = (TextView) itemView.findViewById(R.id.tv_Role);
            followButton = (ImageView) itemView.findViewById(R.id.btn_Follow);
            followingButton = (ImageView) itemView.findViewById(R.id.btn_Following);
            hashTagsLayout = (LinearLayout) itemView.findViewById(R.id.layout_HashTags);
            countText = (TextView) itemView.findViewById(R.id.tv_Count);

        }

    }

}
