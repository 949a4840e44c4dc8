/*
 * Shows a grid of network users. Each card has a capitalised name, subtitle, title and location
 * text, a round photo loaded with Glide or a coloured letter avatar, and a follow or following
 * icon. onBindViewHolder reads the stored "userId" preference for two things. It hides the follow
 * icon on the signed-in user's own card, and it decides whether a card tap opens ProfileActivity
 * or NetworkProfileActivity. Follow taps go to the host activity, so the host must implement
 * FollowUserAdapter.FollowActionListener or be a HomeActivity; otherwise the cast throws. The
 * adapter keeps the caller's list by reference, so the caller must notify it after changing that
 * list.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.databinding.ListItemBinding;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;

public class NetworkUserAdapter extends RecyclerView.Adapter<NetworkUserAdapter.NetworkUserViewHolder> {

    /**
     * Built once in the constructor and reused by every row that needs a letter avatar, instead of
     * creating a builder per bind.
     */
    public TextDrawable.AvatarDrawableFactory letterAvatarFactory;
    List<Network_User> users;
    Activity activity;
    public ColorGenerator avatarColors = ColorGenerator.MATERIAL;

    public NetworkUserAdapter(List<Network_User> users, Activity activity) {
        this.users = users;
        this.activity = activity;
        letterAvatarFactory = TextDrawable.builder().build();
    }

    @Override
    public NetworkUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate is generic, so the binding generated for follow_user_grid_item
        // must be a ListItemBinding, or this assignment throws ClassCastException at runtime.
        org.app.mydukan.databinding.ListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.follow_user_grid_item, parent, false);
        NetworkUserViewHolder userViewHolder = new NetworkUserViewHolder(binding);
        return userViewHolder;
    }

    @Override
    public void onBindViewHolder(NetworkUserViewHolder holder, int position) {
        org.app.mydukan.databinding.ListItemBinding binding = holder.getBinding();
        String name = "";
        final Network_User user = users.get(position);
        // Capitalises only the first character, so "ravi" becomes "Ravi" and a one-letter "a"
        // becomes "A" plus "". The non-empty check protects the substring calls. When the name is
        // null or empty, name stays "", and that later blocks the letter avatar.
        if (user.getName() != null && !user.getName().equalsIgnoreCase("") && user.getName().length() > 0) {
            name = user.getName().substring(0, 1).toUpperCase() + user.getName().substring(1);
            binding.valueText.setText(name);
        } else {
            binding.valueText.setText(user.getName());
        }
        // Empty subtitle, main title or location clear the view, so a recycled row does not
        // keep text from an earlier user.
        if (user.getSubTitle() != null && !user.getSubTitle().equalsIgnoreCase("") && user.getSubTitle().length() > 0) {
            binding.actionText.setText(user.getSubTitle());
        } else {
            binding.actionText.setText("");
        }
        if (user.getMainTitle() != null && !user.getMainTitle().equalsIgnoreCase("") && user.getMainTitle().length() > 0) {
            binding.subtitleText.setText(user.getMainTitle());
        } else {
            binding.subtitleText.setText("");
        }
        if (user.getLocation() != null && !user.getLocation().equalsIgnoreCase("") && user.getLocation().length() > 0) {
            binding.titleText.setText(user.getLocation());
        } else {
            binding.titleText.setText("");
        }
        String imageurl = user.getProfilePhotoUrl();
        String id = user.getId();
        try {
            // A photo is loaded only when the id and the URL are both present and the URL is not
            // empty. Otherwise a letter avatar is drawn, but only if a capitalised name was built
            // above.
            if (user != null && user.getId() != null && imageurl != null && !StringUtils.isEmpty(user.getProfilePhotoUrl())) {
                // Loads with a crossfade, crops to a circle with CircleTransform and requests a 50
                // by 50 image. Any exception here or in the avatar branch is only logged.
                Glide.with(activity)
                        .load(user.getProfilePhotoUrl())
                        .crossFade()
                        .transform(new CircleTransform(activity))
                        .override(50, 50)
                        .into(binding.actionIcon);
            } else if (!StringUtils.isEmpty(name)) {
                // No photo: show the first letter of the name instead
                int color = avatarColors.getColor(name);
                // Uses the first letter of the capitalised name, so "Ravi" gives "R", in a colour
                // that avatarColors picks from the full name.
                TextDrawable drawable = letterAvatarFactory.create(String.valueOf(name.substring(0, 1)), color);
                binding.actionIcon.setImageDrawable(drawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            assert user != null;
            // If the user's id is null, equals throws NullPointerException. The catch below
            // handles it by hiding the icon, so such a card never offers a follow action.
            if (user.getId().equals(AppPreferences.getString2(activity, "userId", ""))) {
                binding.leftIcon.setVisibility(View.GONE);
            } else {
                // A status of 0 shows ic_follow and any other value shows ic_following. The click
                // listener below uses the same test to choose between follow and unfollow.
                if (user.getUserStatus() == 0 ) {
                    binding.leftIcon.setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.ic_follow));
                } else {
                    binding.leftIcon.setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.ic_following));
                }
                // Set explicitly because a recycled holder may still be GONE from an earlier
                // own-user card.
                binding.leftIcon.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.leftIcon.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on every bind, and it captures this position's user.
        // A host that is neither a FollowActionListener nor a HomeActivity fails with
        // ClassCastException on tap.
        binding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity instanceof FollowUserAdapter.FollowActionListener) {
                    if (user.getUserStatus() == 0) ((FollowUserAdapter.FollowActionListener) activity).onFollowClick(user);
                    else ((FollowUserAdapter.FollowActionListener) activity).onUnfollowClick(user);
                } else if (user.getUserStatus() == 0) {
                    ((HomeActivity) activity).onNetworkUserFollowed(user);
                } else {
                    ((HomeActivity) activity).onNetworkUserUnfollowed(user);
                }
            }
        });
        binding.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = null;
                // Only an empty stored id leaves userId null; the card then opens as another
                // user's profile.
                if (!AppPreferences.getString2(activity, "userId", "").equalsIgnoreCase("")) {
                    userId = AppPreferences.getString2(activity, "userId", "");
                }
                if (userId != null && userId.equals(user.getId())) {
                    Intent intent = new Intent(activity, ProfileActivity.class);
                    activity.startActivity(intent);
                } else {
                    // Records the tapped view's screen position, with x moved to its horizontal
                    // centre. For a view at x=100 and width 300, x becomes 250. The array is sent
                    // as "reveal_start_location", and overridePendingTransition(0, 0) turns off
                    // the default window transition.
                    int[] startingLocation = new int[2];
                    v.getLocationOnScreen(startingLocation);
                    startingLocation[0] = startingLocation[0] + (v.getWidth() / 2);
                    Intent intent = new Intent(activity, NetworkProfileActivity.class);
                    intent.putExtra("userProfileId", user.getId());
                    intent.putExtra("userName", user.getName());
                    intent.putExtra("ProfileImage", user.getProfilePhotoUrl());
                    intent.putExtra("reveal_start_location", startingLocation);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Holds the row binding so onBindViewHolder can reach its views without calling findViewById.
     */
    public class NetworkUserViewHolder extends RecyclerView.ViewHolder {
        org.app.mydukan.databinding.ListItemBinding binding;

        public NetworkUserViewHolder(org.app.mydukan.databinding.ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public org.app.mydukan.databinding.ListItemBinding getBinding() {
            return binding;
        }
    }
}
