/*
 * Shows a list of follow entries as rows with the related user's name, avatar, subtitle, main
 * title and location, plus a follow/following icon. Binding reads each user's status field to pick
 * the icon. Tapping the icon flips that status at once, redraws every row, and sends a follow or
 * unfollow call that restores the old status if the call reports failure or errors. Tapping a row
 * opens the profile screen with the user's id, name and photo URL, then closes the optional popup.
 * An optional listener is told whenever the last row is bound.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.UserFollowBindingBase;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;

import retrofit2.Response;

public class FollowUserAdapter2 extends RecyclerView.Adapter<FollowUserAdapter2.FollowUserViewHolder> {

    /**
     * Used as the context for preferences, drawables, Glide, API callbacks and starting the
     * profile screen; only the two constructors with arguments set it and the list, the
     * no-argument one leaves both null.
     */
    private Activity activity;
    /**
     * Held by reference, so the caller's own list backs the rows; each entry's getUser() supplies
     * everything a row shows.
     */
    private List<FollowUserRequest> followUsers;
    /**
     * Optional; only closed after a row click has started the profile screen, and only if it is
     * still showing.
     */
    private PopupWindow popupWindow;
    /**
     * Assigned in onCreateViewHolder, which always runs before any bind, so it is set by the time
     * a letter avatar is drawn.
     */
    private TextDrawable.AvatarDrawableFactory avatarFactory;
    private ColorGenerator defaults = ColorGenerator.MATERIAL;
    /**
     * Stays null unless setLastItemListener is called, in which case binding skips the last-item
     * callback.
     */
    private LastItemListener lastItemListener;

    public FollowUserAdapter2()
    {}

    public FollowUserAdapter2(Activity activity, List<FollowUserRequest> followUsers)
    {
        this.activity=activity;
        this.followUsers=followUsers;
    }

    public FollowUserAdapter2(Activity activity, List<FollowUserRequest> followUsers, PopupWindow popupWindow)
    {
        this.activity=activity;
        this.followUsers=followUsers;
        this.popupWindow=popupWindow;
    }

    @Override
    public FollowUserViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        // Recreated for every new view holder; all holders share whichever factory was built last.
        avatarFactory = TextDrawable.builder().createAvatarFactory();
        UserFollowBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.follow_user_list_item, viewGroup,false);
        return new FollowUserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FollowUserViewHolder viewHolder, int position) {
        final UserFollowBindingBase binding = viewHolder.getBinding();

        binding.checkedLayout.setVerticalGravity(View.GONE);
        // Views are reset on every bind because a recycled holder still shows the previous row's
        // state.
        binding.uncheckIcon.setVisibility(View.GONE);
        final Network_User user = followUsers.get(position).getUser();

        try
        {
            // Any exception while reading the status or comparing ids, such as a null id, is
            // caught and only hides the follow icon, so the rest of the row still binds.
            int userStatus = user.getUserStatus();
            // The signed-in user's own row gets no follow icon; the id comes from the "userId"
            // preference, with an empty default.
            if(user.getId().equals(AppPreferences.getString2(activity,"userId","")))
            {
                binding.followUserIcon.setVisibility(View.GONE);
            }
            else
            {
                binding.followUserIcon.setVisibility(View.VISIBLE);
                // Status 0 means not followed and shows ic_follow; any other value shows
                // ic_following, matching the click handler, which follows on 0 and unfollows
                // otherwise.
                if(userStatus == 0)
                {
                    binding.followUserIcon.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_follow));
                }
                else
                {
                    binding.followUserIcon.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_following));
                }
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            binding.followUserIcon.setVisibility(View.GONE);
        }
        // A null or empty name falls to the else branch, which sets the raw text and leaves
        // userPicImage untouched.
        if(user.getName()!=null && !user.getName().equalsIgnoreCase("") && user.getName().length() > 0)
        {
            // Uppercases only the first character: "ravi" becomes "Ravi", and a one-letter name
            // "a" becomes "A" since substring(1) is then empty.
            String name = user.getName().substring(0, 1).toUpperCase() + user.getName().substring(1);
            binding.nameText.setText(name);
            String accountPhoto = AppPreferences.getString2(activity, "AccountPhoto", "");
            // Only the own row can show a photo, and only when the stored "AccountPhoto" is
            // neither empty nor the literal text "null"; every other row gets a letter avatar.
            if ((user.getId().equalsIgnoreCase(AppPreferences.getString2(activity, "userId", ""))) && (accountPhoto != null)
                    && (!accountPhoto.equalsIgnoreCase("") && (!accountPhoto.equalsIgnoreCase("null")))) {
                // Glide crops the image into a circle at 50 by 50 with a cross-fade.
                Glide.with(activity).load(accountPhoto).crossFade().transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(activity)})
                        .override(50, 50).into(binding.userPicImage);
            } else {
                // The color is keyed on the whole capitalized name, while the drawable shows only
                // its first letter.
                int color = defaults.getColor(name);
                TextDrawable drawable = avatarFactory.createDrawable(String.valueOf(name.substring(0, 1)), color);
                binding.userPicImage.setImageDrawable(drawable);
            }
        }
        else
        {
            binding.nameText.setText(user.getName());
        }
        // Each text field is set to "" when its value is missing so a recycled row does not keep
        // another user's text.
        if(user.getSubTitle()!=null && !user.getSubTitle().equalsIgnoreCase("") && user.getSubTitle().length() > 0)
        {
            binding.subtitleText.setText(user.getSubTitle());
        }
        else
        {
            binding.subtitleText.setText("");
        }
        if(user.getMainTitle()!=null && !user.getMainTitle().equalsIgnoreCase("") && user.getMainTitle().length() > 0)
        {
            binding.mobileText.setText(user.getMainTitle());
        }
        else
        {
            binding.mobileText.setText("");
        }
        if(user.getLocation()!=null && !user.getLocation().equalsIgnoreCase("") && user.getLocation().length() > 0)
        {
            binding.cityText.setText(user.getLocation());
        }
        else
        {
            binding.cityText.setText("");
        }

        // Reattached on each bind and captures this row's user, so the click always opens the user
        // the row was last bound to.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] startingLocation = new int[2];

                view.getLocationOnScreen(startingLocation);
                // Shifts x to the row's horizontal center, e.g. a row at x=0 and 1080 px wide
                // gives 540; y stays at the row's top edge.
                startingLocation[0] += view.getWidth() / 2;
                Intent intent = new Intent(activity, NetworkProfileActivity.class);
                intent.putExtra("userProfileId",user.getId());
                intent.putExtra("userName",user.getName());
                intent.putExtra("ProfileImage",user.getProfilePhotoUrl());
                intent.putExtra("reveal_start_location", startingLocation);

                activity.startActivity(intent);
                // Passing 0, 0 turns off the default activity animation for this launch.
                activity.overridePendingTransition(0, 0);

                if(popupWindow != null && popupWindow.isShowing())
                {
                    popupWindow.dismiss();
                }
            }
        });

        binding.followUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the status at click time, not at bind time, so it sees any change already
                // made by a previous tap.
                if(user.getUserStatus()==0) {
                    sendFollowRequest(user);
                }
                else
                {
                    sendUnfollowRequest(user);
                }
            }
        });

        // Fires each time the final entry is bound, so the listener can be called again when that
        // row scrolls back into view.
        if (lastItemListener != null && viewHolder.getAdapterPosition() == followUsers.size() - 1) {
            lastItemListener.onLastItemBound(viewHolder.getAdapterPosition());
        }

    }

    @Override
    public int getItemCount() {
        return followUsers.size();
    }

    public class FollowUserViewHolder extends RecyclerView.ViewHolder {

        UserFollowBindingBase binding;
        public FollowUserViewHolder(UserFollowBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public UserFollowBindingBase getBinding() {
            return binding;
        }
    }

    /**
     * With no network nothing happens: the status is unchanged and no message is shown.
     */
    private void sendFollowRequest(final Network_User user)
    {
        if(NetworkUtils.isNetworkAvailable(activity))
        {
            // The icon is switched before the request is sent; notifyDataSetChanged redraws all
            // rows, not just this one.
            user.setUserStatus(1);
            notifyDataSetChanged();
            // The access token comes from preferences with an empty default, and the body is built
            // from the row's user and the current account.
            ApiClient.getArtifactApi(activity).followUser(AppPreferences.getString2(activity,StringUtils.ACCESS_TOKEN_KEY,""),buildFollowRequest(user)).enqueue(new BaseRetrofitCallback<FollowUserRequest>(activity) {
                @Override
                public void handleResponse(Response<FollowUserRequest> response, boolean success, String errorStr) {
                    // A failure reported through the success flag restores status 0 silently,
                    // while handleError also shows a toast.
                    if(!success)
                    {
                        user.setUserStatus(0);
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void handleError(boolean success, String errorStr) {
                    DialogHelper.showToast(activity,"Couldn't send follow request");
                    user.setUserStatus(0);
                    notifyDataSetChanged();
                }
            });
        }
    }

    private void sendUnfollowRequest(final Network_User user)
    {
        if(NetworkUtils.isNetworkAvailable(activity))
        {
            // Mirrors the follow path: the user is marked unfollowed first and restored to 1 if
            // the call fails or errors.
            user.setUserStatus(0);
            notifyDataSetChanged();
            // Unlike following, the unfollow call sends only the target user's id rather than a
            // request body.
            ApiClient.getArtifactApi(activity).unfollowUser(AppPreferences.getString2(activity,StringUtils.ACCESS_TOKEN_KEY,""),user.getId()).enqueue(new BaseRetrofitCallback<BaseResponse>(activity) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean success, String errorStr) {
                    if(!success) {
                        user.setUserStatus(1);
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void handleError(boolean success, String errorStr) {
                    DialogHelper.showToast(activity,"Couldn't send unfollow request");
                    user.setUserStatus(1);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The row's user becomes the followed user, and a new Network_User built from the
     * "AccountName" and "userId" preferences is the follower; both flags are set to true on every
     * request.
     */
    private FollowUserRequest buildFollowRequest(Network_User user)
    {
        FollowUserRequest followRequest = new FollowUserRequest();
        followRequest.setFollowingUser(user);
        followRequest.setApproved(true);
        followRequest.setBlockPostsOfFollowUser(true);
        Network_User currentUser=new Network_User();
        currentUser.setName(AppPreferences.getString2(activity,"AccountName",""));
        currentUser.setId(AppPreferences.getString2(activity,"userId",""));
        followRequest.setUser(currentUser);
        return followRequest;
    }

    public interface LastItemListener
    {
        void onLastItemBound(int lastItemPos);
    }

    public void setLastItemListener(LastItemListener lastItemListener)
    {
        this.lastItemListener=lastItemListener;
    }
}
