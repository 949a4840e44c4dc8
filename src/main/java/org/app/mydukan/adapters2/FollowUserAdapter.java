/*
 * Binds users into rows of the follow_user_grid_item layout, in one of several modes chosen at
 * construction. The two-argument constructor gives "Follow" mode over a list of users and keeps an
 * unfiltered copy so filter can narrow and restore it. The three-argument constructor works over
 * follow requests, and the mode decides whether each row shows the follower or the followed user.
 * Each row shows name, titles, location and avatar, and opens the user's network profile on tap.
 * In some modes a row also has a follow or following button whose clicks go to a
 * FollowActionListener, a shared item click listener or the hosting FollowUserActivity.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.FollowUserActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.databinding.ListItemBinding;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.prefs.AppPreferences;

public class FollowUserAdapter extends RecyclerView.Adapter<FollowUserAdapter.FollowUserViewHolder> {

    String source = "";
    /**
     * Unfiltered copy of users, filled by the first constructor and by updateUsers; filter
     * rebuilds users from it.
     */
    ArrayList<Network_User> allUsers = new ArrayList<>();
    Activity activity;
    /**
     * The same list object the caller passed, so filter's clear and add also change the caller's
     * list.
     */
    List<Network_User> users;
    List<FollowUserRequest> requests = new ArrayList<>();
    /**
     * Compared ignoring case: "follow" reads users, and every other mode reads requests.
     */
    String mode;
    /**
     * Static, so one listener is shared by every instance; it is used in place of actionListener
     * when source is "connect".
     */
    private static AdapterView.OnItemClickListener itemClickListener;
    /**
     * Set in onCreateViewHolder, which runs before a holder can be bound, so it exists when
     * onBindViewHolder builds tiles.
     */
    private TextDrawable.AvatarDrawableFactory avatarDrawableFactory;
    private ColorGenerator colorGenerator = ColorGenerator.DEFAULT;

    public FollowUserAdapter(Activity activity, List<Network_User> users) {
        this.activity = activity;
        this.users = users;
        this.mode = "Follow";
        this.allUsers.addAll(users);
    }

    /**
     * No allUsers copy is made in this mode, so filter has nothing to restore from.
     */
    public FollowUserAdapter(Activity activity, List<FollowUserRequest> requests, String mode) {
        this.activity = activity;
        this.requests = requests;
        this.mode = mode;
    }

    /**
     * Replaces the shown list and its unfiltered copy, which drops any active filter.
     */
    public void updateUsers(List<Network_User> users) {
        this.users = users;
        this.allUsers.clear();
        this.allUsers.addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public FollowUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        avatarDrawableFactory = TextDrawable.builder().createFactory();
        ListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.follow_user_grid_item, parent, false);
        return new FollowUserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FollowUserViewHolder holder, final int position) {
        final ListItemBinding binding = holder.getBinding();

        // Request rows fill their text fields from the follower here, because the shared block
        // below skips request mode.
        if (mode.equalsIgnoreCase("request")) {
            FollowUserRequest followUserRequest = requests.get(position);
            if (followUserRequest.getUser().getName() != null && !followUserRequest.getUser().getName().equalsIgnoreCase("") && followUserRequest.getUser().getName().length() > 0) {
                // Only the first character is upper-cased, so "sample name" becomes "Sample name".
                String s = followUserRequest.getUser().getName().substring(0, 1).toUpperCase() + followUserRequest.getUser().getName().substring(1);
                binding.valueText.setText(s);
            } else {
                binding.valueText.setText(followUserRequest.getUser().getName());
            }

            // Optional fields are set when non-empty and cleared otherwise, so a recycled row keeps
            // no text from an earlier user.
            if (followUserRequest.getUser().getSubTitle() != null && !followUserRequest.getUser().getSubTitle().equalsIgnoreCase("") && followUserRequest.getUser().getSubTitle().length() > 0) {
                binding.actionText.setText(followUserRequest.getUser().getSubTitle());
            } else {
                binding.actionText.setText("");
            }

            if (followUserRequest.getUser().getMainTitle() != null && !followUserRequest.getUser().getMainTitle().equalsIgnoreCase("") && followUserRequest.getUser().getMainTitle().length() > 0) {
                binding.subtitleText.setText(followUserRequest.getUser().getMainTitle());
            } else {
                binding.subtitleText.setText("");
            }

            if (followUserRequest.getUser().getLocation() != null && !followUserRequest.getUser().getLocation().equalsIgnoreCase("") && followUserRequest.getUser().getLocation().length() > 0) {
                binding.titleText.setText(followUserRequest.getUser().getLocation());
            } else {
                binding.titleText.setText("");
            }
        }

        final Network_User network_user;

        // Following and unknown modes show the followed user; followers and request modes show the
        // follower.
        if (mode.equalsIgnoreCase("Follow")) {
            network_user = users.get(position);
        } else if (mode.equalsIgnoreCase("following")) {
            network_user = requests.get(position).getFollowingUser();
        } else if (mode.equalsIgnoreCase("followers") || mode.equalsIgnoreCase("request")) {
            network_user = requests.get(position).getUser();
        } else {
            network_user = requests.get(position).getFollowingUser();
        }

        if (!mode.equalsIgnoreCase("request")) {

            if (network_user != null) {

                if (network_user.getName() != null && !network_user.getName().equalsIgnoreCase("") && network_user.getName().length() > 0) {
                    String s = network_user.getName().substring(0, 1).toUpperCase() + network_user.getName().substring(1);
                    binding.valueText.setText(s);

                    // The user's own row (ids compared ignoring case) uses the stored account
                    // photo when it is neither empty nor the text "null". Other rows get a letter
                    // tile built from the capitalised name, so the tile shows an upper-case
                    // letter.
                    String accountPhoto = AppPreferences.getString(activity, "AccountPhoto", "");
                    if (network_user.getId().equalsIgnoreCase(AppPreferences.getString(activity, "userId", ""))
                            && accountPhoto != null && !accountPhoto.equalsIgnoreCase("") && !accountPhoto.equalsIgnoreCase("null")) {
                        Glide.with(activity).load(accountPhoto).crossFade().transform(new CircleTransform(activity)).override(50, 50).into(binding.actionIcon);
                    } else {
                        int color = colorGenerator.getColor(s); // The color is derived from the name

                        TextDrawable drawable = avatarDrawableFactory.build(String.valueOf(s.substring(0, 1))
                                , color);
                        binding.actionIcon.setImageDrawable(drawable);
                    }
                } else {
                    binding.valueText.setText(network_user.getName());
                }

                if (network_user.getSubTitle() != null && !network_user.getSubTitle().equalsIgnoreCase("") && network_user.getSubTitle().length() > 0) {
                    binding.actionText.setText(network_user.getSubTitle());
                } else {
                    binding.actionText.setText("");
                }

                if (network_user.getMainTitle() != null && !network_user.getMainTitle().equalsIgnoreCase("") && network_user.getMainTitle().length() > 0) {
                    binding.subtitleText.setText(network_user.getMainTitle());
                } else {
                    binding.subtitleText.setText("");
                }

                if (network_user.getLocation() != null && !network_user.getLocation().equalsIgnoreCase("") && network_user.getLocation().length() > 0) {
                    binding.titleText.setText(network_user.getLocation());
                } else {
                    binding.titleText.setText("");
                }
            }
        }

        // Follow and pending rows get a working button: status 0 sends a follow and any other
        // status an unfollow. With source "connect" both cases go to itemClickListener instead,
        // with the bound position and the button's view id.
        if (mode.equalsIgnoreCase("follow") || mode.equalsIgnoreCase("pending")) {
            binding.leftIcon.setVisibility(View.VISIBLE);

            binding.leftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (network_user.getUserStatus() == 0) {
                        if (source.equalsIgnoreCase("connect")) {
                            itemClickListener.onItemClick(null, v, position, v.getId());
                        } else if (mode.equalsIgnoreCase("follow")) {
                            if (actionListener != null) {
                                actionListener.onFollowClick(network_user);
                            }
                        } else {
                            if (actionListener != null) {
                                actionListener.onFollowClick(network_user);
                            }
                        }

                    } else {
                        if (source.equalsIgnoreCase("connect")) {
                            itemClickListener.onItemClick(null, v, position, v.getId());
                        } else if (mode.equalsIgnoreCase("follow")) {
                            if (actionListener != null) {
                                actionListener.onUnfollowClick(network_user);
                            }
                        } else {
                            if (actionListener != null) {
                                actionListener.onUnfollowClick(network_user);
                            }
                        }
                    }
                }
            });

        } else if (mode.equalsIgnoreCase("request")) {
            // Request rows use the button to hand the request to FollowUserActivity.removeUser, so
            // the host must be that activity. The icon set here is replaced further down by the
            // follow-status icon.
            binding.leftIcon.setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.ic_follow));
            binding.leftIcon.setVisibility(View.VISIBLE);
            // The position captured at bind picks the request, so the list must not shift without
            // the row being rebound.
            binding.leftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((FollowUserActivity) activity).removeUser(requests.get(position));
                }
            });
        } else {
            // Other modes, such as following and followers, hide the button, though the status
            // icon below is still set on it.
            binding.leftIcon.setVisibility(View.GONE);
        }

        // Opens the row user's network profile, with the reveal start at the tapped view's
        // horizontal centre; rows without a user ignore taps.
        binding.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (network_user == null) {
                    return;
                }

                int[] startingLocation = new int[2];
                v.getLocationOnScreen(startingLocation);
                startingLocation[0] += v.getWidth() / 2;

                Intent intent = new Intent(activity, NetworkProfileActivity.class);
                intent.putExtra("userProfileId", network_user.getId());
                intent.putExtra("userName", network_user.getName());
                intent.putExtra("ProfileImage", network_user.getProfilePhotoUrl());

                intent.putExtra("reveal_start_location", startingLocation);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            }
        });

        // A row without a user gets no follow button.
        if (network_user == null) {
            binding.leftIcon.setVisibility(View.GONE);
            return;
        }
        // The current user's own row hides the button; other rows show ic_follow for status 0 and
        // ic_following otherwise. This runs after the mode branches, so it sets the final icon in
        // every mode.
        if (network_user.getId().equals(AppPreferences.getString(activity, "userId", ""))) {
            binding.leftIcon.setVisibility(View.GONE);
        } else {
            if (network_user.getUserStatus() == 0) {
                binding.leftIcon.setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.ic_follow));
            } else {
                binding.leftIcon.setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.ic_following));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Case is ignored, so "Follow" from the first constructor matches here.
        if (mode.equalsIgnoreCase("follow")) {
            return users.size();
        } else {
            return requests.size();
        }
    }

    public class FollowUserViewHolder extends RecyclerView.ViewHolder {
        ListItemBinding binding;

        public FollowUserViewHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ListItemBinding getBinding() {
            return this.binding;

        }
    }

    /**
     * charText must not be null. The query and the names are lower-cased with the default locale,
     * so "SA" matches "Sample", and an empty query restores every user from allUsers.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        users.clear();
        if (charText.length() == 0) {
            users.addAll(allUsers);
        } else {
            for (Network_User wp : allUsers) {
                String itemTitle = wp.getName();
                if (itemTitle == null) {
                    continue;
                }
                // Users without a name are skipped; all three checks test the name, so the later
                // branches never add anything.
                if (wp.getName().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    users.add(wp);
                } else if (wp.getName().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    users.add(wp);
                } else if (itemTitle.toLowerCase(Locale.getDefault()).contains(charText)) {
                    users.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    private FollowActionListener actionListener;
    /**
     * Receives button clicks when source is not "connect": onFollowClick for status 0 and
     * onUnfollowClick otherwise.
     */
    public interface FollowActionListener {
        void onFollowClick(Network_User networkUser);
        void onUnfollowClick(Network_User newsFeed);
    }
    /**
     * While this is unset, button clicks outside the "connect" source do nothing.
     */
    public void setActionListener(FollowActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
