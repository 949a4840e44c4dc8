/*
 * Binds a list of comment models into rows of the comment_item layout, showing author name,
 * avatar, comment text, date, like colour and a follow or following icon. Edit and delete actions
 * go to the hosting activity picked by the source string, or to a CommentActionListener when the
 * source is "commentBottomSheet". Likes, follows and unfollows are sent through ApiClient with the
 * stored auth token. Follow changes are first written into the shared comments list and redrawn,
 * then rolled back if the call fails. The comments list is held by reference, so these status and
 * like updates land in the caller's list too, and a LoadMoreListener is told when the last row is
 * bound.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.PostListActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.CommentBinding;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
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

import retrofit2.Call;
import retrofit2.Response;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    Activity activity;
    /**
     * Every element that gets bound must be non-null with a non-null user, since onBindViewHolder
     * reads the author name before any null check.
     */
    List<CommentRequest> comments;
    /**
     * Builds the letter tiles used when an author has no usable photo; it is created once in the
     * constructor and reused for every row.
     */
    TextDrawable.AvatarDrawableFactory avatarDrawableFactory;
    ColorGenerator colorGenerator = ColorGenerator.DEFAULT;
    /**
     * Selects where edit and delete go: "home", "profile" and "price_list" cast the activity to
     * that screen, "commentBottomSheet" uses actionListener, and "notification" hides the menu.
     * Matching ignores case except for "notification".
     */
    String source = "";

    public CommentAdapter(Activity activity, List<CommentRequest> comments, String source) {
        this.activity = activity;
        this.comments = comments;
        this.source = source;
        avatarDrawableFactory = TextDrawable.builder().createFactory();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        CommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.comment_item, parent, false);
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, int position) {
        final CommentBinding binding = holder.getBinding();

        final CommentRequest commentRequest = comments.get(position);

        binding.userName.setText(commentRequest.getUser().getName());
        binding.userComment.setText(commentRequest.getComment());

        // Own comments get no follow icon, and others show ic_follow for status 0 and ic_following
        // for any other value. Any exception here, such as a missing user or id, hides the icon
        // instead of failing the bind.
        try {
            if (commentRequest.getUser().getId().equals(AppPreferences.getString(activity, "userId", ""))) {
                binding.followUserImage.setVisibility(View.GONE);
            } else {
                if (commentRequest.getUser().getUserStatus() == 0) {
                    binding.followUserImage.setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.ic_follow));
                } else {
                    binding.followUserImage.setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.ic_following));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.followUserImage.setVisibility(View.GONE);
        }

        // Read as a string, so below a literal "null" counts as no photo, just like an empty
        // value.
        String accountPhoto = AppPreferences.getString(activity, "AccountPhoto", "");

        // The avatar is chosen in order: the stored account photo if the comment is the user's own
        // (ids compared ignoring case), else a coloured tile with the name's first character, else
        // the default user icon.
        if (commentRequest != null && commentRequest.getUser() != null && commentRequest.getUser().getId() != null
                && commentRequest.getUser().getId().equalsIgnoreCase(AppPreferences.getString(activity, "userId", ""))
                && accountPhoto != null && !accountPhoto.equalsIgnoreCase("null") && !accountPhoto.equalsIgnoreCase("")) {
            // Glide loads the photo, crops it to a circle and sizes it to 50 by 50.
            Glide.with(activity).load(accountPhoto).crossFade().transform(new CircleTransform(activity)).override(50, 50).into(binding.userPic);
        } else if (commentRequest != null && commentRequest.getUser() != null && commentRequest.getUser().getName() != null && !commentRequest.getUser().getName().equalsIgnoreCase("")) {
            int color = colorGenerator.getColor(commentRequest.getUser().getName()); // The color is derived from the name

            // The first character keeps its case, so a name "sample" gives a tile showing "s".
            TextDrawable drawable = avatarDrawableFactory.build(String.valueOf(commentRequest.getUser().getName().substring(0, 1))
                    , color);
            binding.userPic.setImageDrawable(drawable);
        } else {
            binding.userPic.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_user_pic));
        }

        // A date containing "T" is cut there and only the part before it is formatted, so
        // "<day>T<time>" shows just the day. A value without "T" is shown as is, and if formatting
        // throws, createTime stays empty.
        String createTime = "";
        try {
            if (commentRequest.getModifyDate() != null && commentRequest.getModifyDate().contains("T")) {
                createTime = StringUtils.formatDate(commentRequest.getModifyDate().split("T")[0]);
            } else {
                createTime = commentRequest.getModifyDate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null or empty date hides both the time and the dot separator in front of it.
        if (createTime == null || "".equals(createTime)) {
            binding.userCommentDot.setVisibility(View.GONE);
            binding.userCommentTime.setVisibility(View.GONE);
        } else {
            binding.userCommentDot.setVisibility(View.VISIBLE);
            binding.userCommentTime.setVisibility(View.VISIBLE);
        }

        binding.userCommentTime.setText(createTime);

        // Liked is a Boolean that may be null, and null is drawn as not liked.
        if (commentRequest.getLiked() != null && commentRequest.getLiked()) {
            binding.userCommentLike.setTextColor(ContextCompat.getColor(activity, R.color.blue));
        } else {
            binding.userCommentLike.setTextColor(ContextCompat.getColor(activity, R.color.black_80));
        }

        // Only the author's own comments show the menu button that opens edit and delete.
        if (commentRequest.getUser() != null && commentRequest.getUser().getId() != null
                && commentRequest.getUser().getId().equalsIgnoreCase(AppPreferences.getString(activity, "userId", ""))) {
            binding.menuImage.setVisibility(View.VISIBLE);

        } else {
            binding.menuImage.setVisibility(View.GONE);
        }

        // Opening the menu swaps the button for the menu layout. Every edit, delete or cancel path
        // below swaps them back.
        binding.menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.menuLayout.setVisibility(View.VISIBLE);
                binding.menuImage.setVisibility(View.GONE);
            }
        });

        binding.editCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A source not listed here does nothing but still closes the menu.
                if (source.equalsIgnoreCase("home")) {
                    ((HomeActivity) activity).editComment(commentRequest);
                } else if (source.equalsIgnoreCase("profile")) {
                    ((ProfileActivity) activity).editComment(commentRequest);
                } else if (source.equalsIgnoreCase("price_list")) {
                    ((PostListActivity) activity).editComment(commentRequest);
                } else if (source.equalsIgnoreCase("commentBottomSheet")) {
                    if (actionListener != null) {
                        // getAdapterPosition is read at click time, so the listener gets the row's
                        // current position rather than the one it had at bind.
                        actionListener.onReply(commentRequest, holder.getAdapterPosition());
                    }
                }
                binding.menuLayout.setVisibility(View.GONE);
                binding.menuImage.setVisibility(View.VISIBLE);
            }
        });

        binding.deleteCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is dispatched only after the user confirms, and both answers close the
                // menu.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Are you sure, you want to delete the comment?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (source.equalsIgnoreCase("home")) {
                            ((HomeActivity) activity).deleteComment(commentRequest.getId());
                        } else if (source.equalsIgnoreCase("profile")) {
                            ((ProfileActivity) activity).deleteComment(commentRequest.getId());
                        } else if (source.equalsIgnoreCase("price_list")) {
                            ((PostListActivity) activity).deleteComment(commentRequest.getId());
                        } else if (source.equalsIgnoreCase("commentBottomSheet")) {
                            if (actionListener != null) {
                                actionListener.onDelete(commentRequest, holder.getAdapterPosition());
                            }
                        }
                        binding.menuLayout.setVisibility(View.GONE);
                        binding.menuImage.setVisibility(View.VISIBLE);
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.menuLayout.setVisibility(View.GONE);
                        binding.menuImage.setVisibility(View.VISIBLE);
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        binding.userCommentLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommentRequest commentRequest1 = new CommentRequest();
                CreatePostRequest createPostRequest = new CreatePostRequest();
                createPostRequest.setId(commentRequest.getPost().getId());
                commentRequest1.setComment(commentRequest.getComment());
                commentRequest1.setId(commentRequest.getId());

                // The server toggles the like, and the row's colour changes only after a
                // successful response.
                refreshLiked(commentRequest.getId(), binding);
            }
        });

        // Tapping anywhere on the row opens the author's network profile.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The reveal start is the row's horizontal centre and its top on screen; a row
                    // at x 0 that is 720 pixels wide gives x 360.
                    int[] startingLocation = new int[2];
                    v.getLocationOnScreen(startingLocation);
                    startingLocation[0] += v.getWidth() / 2;

                    Intent intent = new Intent(activity, NetworkProfileActivity.class);
                    intent.putExtra("userProfileId", commentRequest.getUser().getId());
                    intent.putExtra("userName", commentRequest.getUser().getName());
                    intent.putExtra("ProfileImage", commentRequest.getUser().getProfilePhotoUrl());
                    intent.putExtra("reveal_start_location", startingLocation);
                    activity.startActivity(intent);
                    // Passing zero for both animations suppresses the default window transition.
                    activity.overridePendingTransition(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.followUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is read from the shared user object at click time. followUser and
                // unfollowUser flip that status, so repeated taps alternate between follow and
                // unfollow.
                if (commentRequest.getUser().getUserStatus() == 0) {
                    followUser(commentRequest.getUser());
                } else {
                    unfollowUser(commentRequest.getUser());
                }
            }
        });

        // This runs after the owner check, so in notifications the menu button is hidden even on
        // the user's own comments while still taking its space.
        if (source.equals("notification")) {
            binding.menuImage.setVisibility(View.INVISIBLE);
        }

        // Fires each time the last row is bound; with 10 comments, binding position 9 calls
        // onReachedEnd(9). The listener gets repeat calls whenever that row is rebound.
        if (loadMoreListener != null) {
            if (holder.getAdapterPosition() == comments.size() - 1) {
                loadMoreListener.onReachedEnd(holder.getAdapterPosition());
            }
        }
    }

    /**
     * Does nothing without a network connection. The server returns the comment with its new liked
     * value, which is copied to every list item with the same id and used to recolour the given
     * binding.
     */
    public void refreshLiked(Long id, final CommentBinding binding) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }

        Call<CommentRequest> call = ApiClient.getArtifactApi(activity).likeComment(AppPreferences.getString(activity, StringUtils.AUTH_TOKEN_KEY, ""), id);
        call.enqueue(new BaseRetrofitCallback<CommentRequest>(activity) {
            @Override
            public void handleResponse(Response<CommentRequest> response, boolean success, String message) {
                CommentRequest commentRequest = response.body();
                if (success) {
                    for (CommentRequest item : comments) {
                        // A null id matches no item, so nothing in the list is updated.
                        if (item != null && id != null && id.equals(item.getId())) {
                            item.setLiked(commentRequest.getLiked());
                        }
                    }
                    if (commentRequest.getLiked() != null && commentRequest.getLiked()) {
                        binding.userCommentLike.setTextColor(ContextCompat.getColor(activity, R.color.blue));
                    } else {
                        binding.userCommentLike.setTextColor(ContextCompat.getColor(activity, R.color.black_80));
                    }
                }
            }

            @Override
            public void handleError(boolean success, String message) {
                // On a network or server error only the message is shown, and the row's colour is
                // left unchanged.
                DialogHelper.showToast(activity, message);
            }
        });
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Holds the data binding so onBindViewHolder can reach the row's views without lookups.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        CommentBinding binding;

        public CommentViewHolder(CommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CommentBinding getBinding() {
            return this.binding;

        }
    }

    /**
     * Optimistic follow: every comment by this user is set to status 1 and the list is redrawn
     * before the request is sent, so all of that author's rows show following at once.
     */
    private void followUser(final Network_User user) {

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }

        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i) != null) {
                Network_User networkUser = comments.get(i).getUser();
                // Comments without a user or user id are skipped.
                if (networkUser != null && user.getId().equals(networkUser.getId())) {
                    networkUser.setUserStatus(1);
                }
            }
        }
        notifyDataSetChanged();

        // The request carries both sides of the follow, as built by buildFollowRequest.
        Call<FollowUserRequest> call = ApiClient.getArtifactApi(activity).followUser(AppPreferences.getString(activity, StringUtils.AUTH_TOKEN_KEY, ""), buildFollowRequest(user));
        call.enqueue(new BaseRetrofitCallback<FollowUserRequest>(activity) {
            @Override
            public void handleResponse(Response<FollowUserRequest> response, boolean success, String message) {

                // A response that is not a success, like an error below, rolls all of this user's
                // rows back to status 0 and redraws them.
                if (!success) {

                    for (int i = 0; i < comments.size(); i++) {
                        if (comments.get(i) != null) {
                            Network_User networkUser = comments.get(i).getUser();
                            if (networkUser != null && user.getId().equals(networkUser.getId())) {
                                networkUser.setUserStatus(0);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            }

            @Override
            public void handleError(boolean success, String message) {
                DialogHelper.showToast(activity, "Couldn't send follow request");

                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i) != null) {
                        Network_User networkUser = comments.get(i).getUser();
                        if (networkUser != null && user.getId().equals(networkUser.getId())) {
                            networkUser.setUserStatus(0);
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Works like followUser in reverse: rows go to status 0 at once, the server is sent only the
     * user id, and any failure restores status 1.
     */
    private void unfollowUser(final Network_User user) {

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }

        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i) != null) {
                Network_User networkUser = comments.get(i).getUser();
                if (networkUser != null && user.getId().equals(networkUser.getId())) {
                    networkUser.setUserStatus(0);
                }
            }
        }
        notifyDataSetChanged();

        Call<BaseResponse> call = ApiClient.getArtifactApi(activity).unfollowUser(AppPreferences.getString(activity, StringUtils.AUTH_TOKEN_KEY, ""), user.getId());
        call.enqueue(new BaseRetrofitCallback<BaseResponse>(activity) {
            @Override
            public void handleResponse(Response<BaseResponse> response, boolean success, String message) {

                if (!success) {

                    for (int i = 0; i < comments.size(); i++) {
                        if (comments.get(i) != null) {
                            Network_User networkUser = comments.get(i).getUser();
                            if (networkUser != null && user.getId().equals(networkUser.getId())) {
                                networkUser.setUserStatus(1);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            }

            @Override
            public void handleError(boolean success, String message) {
                DialogHelper.showToast(activity, "Couldn't send unfollow request");

                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i) != null) {
                        Network_User networkUser = comments.get(i).getUser();
                        if (networkUser != null && user.getId().equals(networkUser.getId())) {
                            networkUser.setUserStatus(1);
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The target becomes the followed user, and the current account, taken from the stored
     * AccountName and userId, becomes the follower. The request is marked approved and sets
     * blockPostsOfFollowUser to true.
     */
    private FollowUserRequest buildFollowRequest(Network_User user) {
        FollowUserRequest followUserRequest = new FollowUserRequest();
        followUserRequest.setFollowingUser(user);
        followUserRequest.setApproved(true);
        followUserRequest.setBlockPostsOfFollowUser(true);

        Network_User networkUser = new Network_User();
        networkUser.setName(AppPreferences.getString(activity, "AccountName", ""));
        networkUser.setId(AppPreferences.getString(activity, "userId", ""));
        followUserRequest.setUser(networkUser);

        return followUserRequest;
    }

    /**
     * Optional; while it is unset, no end-of-list callback is made.
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }


    private LoadMoreListener loadMoreListener;

    public interface LoadMoreListener {
        void onReachedEnd(int position);
    }

    private CommentActionListener actionListener;

    /**
     * Needed only for the "commentBottomSheet" source; edit and delete clicks from it are dropped
     * while this is null.
     */
    public void setActionListener(CommentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * onReply receives edit clicks and onDelete receives confirmed deletions, each with the row's
     * position at click time.
     */
    public interface CommentActionListener {
        void onReply(CommentRequest commentRequest, int position);
        void onDelete(CommentRequest commentRequest, int position);
    }
}
