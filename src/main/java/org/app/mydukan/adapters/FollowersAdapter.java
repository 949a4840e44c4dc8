/*
 * Shows a follower list built from each FollowersModel's FollowingUserModel: name, role, avatar
 * and follow-state icon. The avatar is a photo loaded by Glide and cropped to a circle. Without a
 * photo it is the first letter of the name on a generated colour, and it is hidden when there is
 * no name either. Tapping the row opens NetworkProfileActivity for that user. Tapping the follow
 * button reports the position to the OnItemClickListener given at construction, and the caller can
 * then apply the new state through updateFollowStatus, which changes the model and rebinds that
 * one row.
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.models.MyNetwork.FollowersModel;
import org.app.mydukan.models.MyNetwork.FollowingUserModel;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;

public class FollowersAdapter extends RecyclerView.Adapter<FollowersAdapter.FollowerViewHolder> {
    /**
     * Starts as the same list object as followers. Only the constructor assigns it in this code,
     * so setFollowers does not change it.
     */
    public List<FollowersModel> visibleFollowers;
    private List<FollowersModel> followers;
    private Context context;
    /**
     * Per adapter, so each adapter's holders report to the listener it was created with.
     */
    private AdapterView.OnItemClickListener itemClickListener;

    public FollowersAdapter(Context context, List<FollowersModel> followers, AdapterView.OnItemClickListener listener) {
        this.followers = followers;
        this.visibleFollowers = followers;
        this.context = context;
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public FollowerViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowerViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @NonNull
    public FollowerViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_follwerslist, parent, false);
        return new FollowerViewHolder(v);
    }

    public void bindHolder(@NonNull FollowerViewHolder holder, int position) {
        // Any exception during binding is printed, and the rest of this bind is skipped for that
        // row.
        try {
            final FollowingUserModel followingUser = followers.get(position).getFollowingUserModel();
            // Name
            if (followingUser != null && !StringUtils.isEmpty(followingUser.getName())) {
                holder.nameView.setText(followingUser.getName());
            } else {
                holder.nameView.setText("");
            }
            // Role
            if (followingUser != null && !StringUtils.isEmpty(followingUser.getUserMstTypeName())) {
                holder.roleView.setText(followingUser.getUserMstTypeName());
            } else {
                holder.roleView.setText("");
            }

            // The click handler does nothing when followingUser is null, since the surrounding
            // try does not cover code that runs later on a tap.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (followingUser == null) {
                        return;
                    }
                    // Filled with the tapped view's x and y on screen and sent as
                    // "reveal_start_location".
                    int[] screenLocation = new int[2];
                    //Get the start location of the clicked view on the screen
                    v.getLocationOnScreen(screenLocation);

                    Intent intent = new Intent(context, NetworkProfileActivity.class);
                    intent.putExtra("userProfileId", followingUser.getId());
                    intent.putExtra("userName", followingUser.getName());
                    intent.putExtra("ProfileImage", followingUser.getProfilePhotoUrl());
                    intent.putExtra("reveal_start_location", screenLocation);
                    context.startActivity(intent);
                }
            });
            // Profile Photo
            holder.profileImage.setVisibility(View.VISIBLE);
            if (followingUser != null && !StringUtils.isEmpty(followingUser.getProfilePhotoUrl())) {
                // Loads the photo asynchronously, cropped to a circle by CircleTransform and sized
                // 50 by 50 pixels.
                Glide.with(context)
                        .load(followingUser.getProfilePhotoUrl())
                        .crossFade()
                        .transform(new BitmapTransformation[]{new CircleTransform(context)})
                        .override(50, 50)
                        .into(holder.profileImage);
            } else if (followingUser != null && followingUser.getName() != null && !"".equals(followingUser.getName())) {
                // Only the first character is drawn, so the name "abc" gives "a"; the colour comes
                // from ColorGenerator for the full name.
                String letter = followingUser.getName();
                ColorGenerator generator = ColorGenerator.DEFAULT;
                TextDrawable.AvatarDrawableFactory drawableFactory = TextDrawable.builder().factory();
                int color = generator.getColor(letter);
                TextDrawable drawable = drawableFactory.create(String.valueOf(letter.substring(0, 1)), color);
                holder.profileImage.setImageDrawable(drawable);
            } else {
                // Hidden here; made visible again at the start of the next bind.
                holder.profileImage.setVisibility(View.GONE);
            }

            // Follow, Unfollow Action
            if (followingUser != null) {
                try {

                    // Status 0 shows the follow icon, and any other value shows the following
                    // icon.
                    if (followingUser.getUserFollowStatus() == 0) {
                        holder.followButton.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_follow));
                    } else {
                        holder.followButton.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_following));
                    }
                    holder.followButton.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                    holder.followButton.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the model in place and rebinds just that row. The position must be valid and its
     * FollowingUserModel must not be null, or this throws.
     */
    public void updateFollowStatus(int position, int status) {
        FollowingUserModel model = followers.get(position).getFollowingUserModel();
        model.setUserFollowStatus(status);

        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // The count comes from followers, the list that setFollowers replaces.
        return followers.size();
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setFollowers(List<FollowersModel> followers) {
        this.followers = followers;
        notifyDataSetChanged();
    }

    public class FollowerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView roleView;
        public ImageView profileImage;
        public ImageView followButton;
        public LinearLayout layout;

        public FollowerViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_Name);
            roleView = (TextView) itemView.findViewById(R.id.tv_Role);
            profileImage = (ImageView) itemView.findViewById(R.id.img_Profile);
            followButton = (ImageView) itemView.findViewById(R.id.btn_Follow);
            layout = (LinearLayout) itemView.findViewById(R.id.layout_Followers);
            // Only the follow button reports to the item listener; row taps are handled by the
            // listener set in bindHolder.
            followButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The parent argument is null and the id is the button's view id. getAdapterPosition
            // returns -1 while an update is pending, and that value is passed on unchanged.
            itemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
