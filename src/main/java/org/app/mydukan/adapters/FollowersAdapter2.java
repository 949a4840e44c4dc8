/*
 * Shows the users in followingList as RecyclerView rows, each with a name, a role, an avatar and a
 * follow-state icon taken from the FollowingUser inside each FollowingModel. onCreateViewHolder
 * and onBindViewHolder hand off to buildViewHolder and bindFollower, which fill a
 * FollowerViewHolder for one list index. Tapping a row opens NetworkProfileActivity for that user.
 * Tapping the follow icon goes to the listener given to the constructor, along with the holder's
 * adapter position. updateFollowStatus and setFollowingList change the backing data first and then
 * ask RecyclerView to rebind.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.models.MyNetwork.FollowingModel;
import org.app.mydukan.models.MyNetwork.FollowingUser;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;

public class FollowersAdapter2 extends RecyclerView.Adapter<FollowersAdapter2.FollowerViewHolder> {

    /**
     * Used for Glide loads, for drawable lookups and to start the profile activity from a row tap.
     */
    private Context context;
    /**
     * Read by position during each bind. getItemCount calls size() on it, so it must not be null.
     */
    private List<FollowingModel> followingList;
    /**
     * Per adapter, so each adapter's holders report to the listener it was created with.
     */
    private AdapterView.OnItemClickListener clickListener;

    public FollowersAdapter2(Context context, List<FollowingModel> followingList,
                             AdapterView.OnItemClickListener itemClickListener) {
        this.followingList = followingList;
        this.context = context;
        clickListener = itemClickListener;
    }

    @Override
    public FollowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(FollowerViewHolder holder, int position) {
        bindFollower(holder, position);
    }

    public FollowerViewHolder buildViewHolder(ViewGroup parent, int i) {
        // Inflating against parent with attachToRoot false applies the parent's layout params and
        // leaves attaching the view to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_follwerslist, parent, false);
        FollowerViewHolder movieViewHolder = new FollowerViewHolder(v);
        return movieViewHolder;
    }

    /**
     * The whole bind is inside one try. Any exception, such as an index outside the list, is
     * printed, and the row keeps whatever the holder showed before.
     */
    public void bindFollower(FollowerViewHolder holder, int position) {
        try {

            // This may be null, so every step below checks it before use.
            FollowingUser followingUser = followingList.get(position).getFollowingUser();

            // Name and role are set when present and cleared when blank, so a recycled holder
            // keeps no text from the previous row.
            if (followingUser != null && !StringUtils.isNullOrBlank(followingUser.getName())) {
                holder.nameText.setText(followingUser.getName());
            } else {
                holder.nameText.setText("");
            }

            if (followingUser != null && !StringUtils.isNullOrBlank(followingUser.getUserMstTypeName())) {
                holder.roleText.setText(followingUser.getUserMstTypeName());
            } else {
                holder.roleText.setText("");
            }

            // The listener captures followingUser; if it is null, the tap does nothing.
            holder.followersLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (followingUser == null) {
                        return;
                    }
                    // Holds the row's x and y screen position in pixels and is sent as the extra
                    // reveal_start_location.
                    int arr[] = new int[2];
                    view.getLocationOnScreen(arr);
                    Intent intent = new Intent(context, NetworkProfileActivity.class);
                    intent.putExtra("userProfileId", followingUser.getId());
                    intent.putExtra("userName", followingUser.getName());
                    intent.putExtra("ProfileImage", followingUser.getProfilePhotoUrl());
                    intent.putExtra("reveal_start_location", arr);
                    context.startActivity(intent);
                }
            });

            // Resets the visibility that the last branch below may have set to INVISIBLE for an
            // earlier row.
            holder.profileImage.setVisibility(View.VISIBLE);
            if (followingUser != null && !StringUtils.isNullOrBlank(followingUser.getProfilePhotoUrl())) {
                // The photo is cropped to a circle by CircleTransform and requested at 50 by 50.
                Glide.with(context).load(followingUser.getProfilePhotoUrl()).crossFade().transform(new CircleTransform(context)).override(50, 50).into(holder.profileImage);
            } else if (followingUser != null && followingUser.getName() != null && !"".equals(followingUser.getName())) {
                // With no photo URL, a letter avatar is built instead. For the name "ravi", the
                // letter is "r" (case kept as given) and the colour comes from getColor("RAVI").
                String imageUrl = followingUser.getName();
                ColorGenerator generator = ColorGenerator.primary;
                TextDrawable.AvatarDrawableFactory drawableBuilder = TextDrawable.builder().build();
                int color = generator.getColor(imageUrl.toUpperCase());
                TextDrawable drawable = drawableBuilder.create(
                        String.valueOf(imageUrl.substring(0, 1)),
                        color);
                holder.profileImage.setImageDrawable(drawable);
            } else {
                // Made INVISIBLE here; set VISIBLE again at the start of the next bind.
                holder.profileImage.setVisibility(View.INVISIBLE);
            }

            // With a null user this block is skipped, so the icon keeps the drawable and
            // visibility the holder already had.
            if (followingUser != null) {

                try {
                    // Status 0 shows ic_follow. Any other value, such as 1 or -1, shows
                    // ic_following.
                    if (followingUser.getUserFollowStatus() == 0) {
                        holder.followButton.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_follow));
                    } else {
                        holder.followButton.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_following));
                    }
                    holder.followButton.setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    holder.followButton.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void updateFollowStatus(int position, int status) {
        // Changes the model in place and then calls notifyItemChanged(position), which takes over
        // the item refresh for that row; getFollowingUser() must not be null here.
        followingList.get(position).getFollowingUser().setUserFollowStatus(status);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // Counts the current backing list, including after setFollowingList swaps it.
        return this.followingList.size();
    }

    public void setFollowingList(List<FollowingModel> followingList) {
        // Replaces the backing list and then calls notifyDataSetChanged(), which takes over the
        // full-list refresh.
        this.followingList = followingList;
        notifyDataSetChanged();
    }

    /**
     * An inner class rather than a static one, so onClick reaches this adapter's own
     * clickListener.
     */
    public class FollowerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public TextView roleText;
        public ImageView profileImage;
        public ImageView followButton;
        public LinearLayout followersLayout;

        public FollowerViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_Name);
            roleText = (TextView) itemView.findViewById(R.id.tv_Role);
            profileImage = (ImageView) itemView.findViewById(R.id.img_Profile);
            followButton = (ImageView) itemView.findViewById(R.id.btn_Follow);
            followersLayout = (LinearLayout) itemView.findViewById(R.id.layout_Followers);

            // Only the follow icon reports to clickListener. Row taps are set up in bindFollower
            // instead.
            followButton.setOnClickListener(this);
        }

        /**
         * getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the item's position is
         * unknown, so the listener can receive -1.
         */
        @Override
        public void onClick(View v) {
            // The holder's getAdapterPosition() result is passed as the position and the clicked
            // view's id as the row id; the parent argument is always null.
            clickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
