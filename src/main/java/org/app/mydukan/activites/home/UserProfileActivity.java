/*
 * Shows the signed-in account's network profile: avatar and name from preferences, follower and
 * following counts from the server, and up to 20 pending requests in a two-column grid. onCreate
 * starts a contact sync (asking for READ_CONTACTS first where needed), then sends the profile and
 * pending-request calls, whose replies fill the binding asynchronously. Tapping the counters or
 * the follow text opens FollowUserActivity with a "page" extra naming the list; a counter tap does
 * nothing while its count is 0. The search row opens a full-screen popup whose text field sends a
 * server search after edits that look like an email or phone number, listing matches in a grid.
 */
package org.app.mydukan.activites.home;

import static android.Manifest.permission.READ_CONTACTS;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.app.mydukan.R;
import org.app.mydukan.Services.SyncContactsIntentService;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.FollowUserActivity;
import org.app.mydukan.adapters2.FollowUserAdapter;
import org.app.mydukan.adapters2.NetworkUserAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.SearchUsersBinding;
import org.app.mydukan.models.CreatePostModel.NetworkUserListResponse;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.MyNetwork.FilterRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PasteMenuHelper;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;

import retrofit2.Call;
import retrofit2.Response;

public class UserProfileActivity extends BaseActivity {
    SearchUsersBinding binding;
    FollowUserAdapter adapter;
    private PopupWindow popupWindow;
    List<Network_User> users = new ArrayList<>();
    /**
     * Holds the launch mode from the "page" extra; "request" makes the follow text clickable.
     */
    String page = "";
    /**
     * Both stay 0 until loadProfile succeeds, so taps on the counters are ignored until then.
     */
    private int followersCount, followingCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        String accPhotoUrl = AppPreferences.getString2(this, "AccountPhoto", "");
        String accName = AppPreferences.getString2(this, "AccountName", "");
        syncContacts();
        // The launching intent must carry a "page" extra, since the next line calls
        // equalsIgnoreCase on it.
        page = getIntent().getStringExtra("page");
        if (page.equalsIgnoreCase("request")) {
            binding.followProfileText.setClickable(true);
        }
        // A letter avatar is drawn when the photo is null, the literal string "null", or empty
        // while a name exists. Any other value is loaded as an image URL.
        if (accPhotoUrl == null || "null".equals(accPhotoUrl) || ("".equals(accPhotoUrl) && accName != null && !accName.equalsIgnoreCase(""))) {
            ColorGenerator generator = ColorGenerator.DEFAULT;
            TextDrawable.AvatarDrawableFactory drawableFactory = TextDrawable.builder().factory();
            int avatarBackgroundColor = generator.getColor(accName);
            // An empty name, which the null and "null" photo branches do not rule out, gets an
            // empty letter.
            TextDrawable myDrawable = drawableFactory.build(accName.isEmpty() ? "" : String.valueOf(accName.substring(0, 1)), avatarBackgroundColor);
            binding.userPicImage.setImageDrawable(myDrawable);
        } else {
            // The photo is circle-cropped and requested at 50 by 50 pixels.
            Glide.with(this).load(accPhotoUrl).crossFade()
                    .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(this)}).override(50, 50).into(binding.userPicImage);
        }
        binding.userNameText.setText(accName);
        binding.pendingInvitationList.setNestedScrollingEnabled(false);
        binding.searchUserLayout.setOnClickListener(view -> {
            showSearchPopup();
        });
        binding.followProfileText.setOnClickListener(view -> {
            Intent intent = new Intent(this, FollowUserActivity.class);
            intent.putExtra("page", "request");
            startActivity(intent);
        });
        // The two requests run independently, so either reply may arrive first.
        loadProfile();
        loadRequests();

        binding.followersLayout.setOnClickListener(view -> {
            if (followersCount > 0) {
                Intent intent = new Intent(this, FollowUserActivity.class);
                intent.putExtra("page", "followers");
                startActivity(intent);
            }
        });
        binding.followingLayout.setOnClickListener(view -> {
            if (followingCount > 0) {
                Intent intent = new Intent(this, FollowUserActivity.class);
                intent.putExtra("page", "following");
                startActivity(intent);
            }
        });
    }

    /**
     * Sends nothing when offline, and server errors are ignored, so the counts then stay at 0.
     */
    private void loadProfile() {
        if (NetworkUtils.isConnected(this)) {
            String token = AppPreferences.getString2(this, StringUtils.KEY_AUTH_TOKEN, "");
            Call<Network_User> responseCall = ApiClient.getArtifactApi(this).getNetworkProfile(token);
            responseCall.enqueue(new BaseRetrofitCallback<Network_User>(this) {
                @Override
                public void handleResponse(Response<Network_User> response, boolean success, String message) {
                    Network_User networkUser = response.body();
                    if (success && networkUser != null) {
                        followersCount = networkUser.getFollowersCount();
                        binding.followersCount.setText(followersCount + "");
                        followingCount = networkUser.getFollowingCount();
                        binding.followingCount.setText(followingCount + "");
                    }
                }

                @Override
                public void handleError(boolean empty, String message) {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }


    /**
     * Request code 100 is the one onRequestPermissionsResult matches. Without the permission the
     * sync waits for that result; with it, the service starts unless the "sync_contacts" flag is
     * already set.
     */
    private void syncContacts() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{READ_CONTACTS}, 100);
        } else {
            boolean syncContact = AppPreferences.getBoolean2(this, "sync_contacts", false);
            if (!syncContact) {
                Intent i = new Intent(this, SyncContactsIntentService.class);
                startService(i);
            } else {
                Logger.log("Already Contacts SYnc completed");
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An interrupted request gives empty results, which the length check treats as a denial.
        // When granted, the service starts without checking the "sync_contacts" flag.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent i = new Intent(this, SyncContactsIntentService.class);
                startService(i);
            } else {
                Logger.log("Access denied");
            }
        }
    }

    /**
     * Fetches only the first page of 20 pending requests; each reply, success or not, dismisses
     * the progress dialog.
     */
    private void loadRequests() {
        if (NetworkUtils.isConnected(this)) {
            String authToken = AppPreferences.getString2(this, StringUtils.KEY_AUTH_TOKEN, "");
            Call<FilterRequest> call = ApiClient.getArtifactApi(this).getPendingRequests(authToken, 0, 20);
            call.enqueue(new BaseRetrofitCallback<FilterRequest>(UserProfileActivity.this) {
                @Override
                public void handleResponse(Response<FilterRequest> response, boolean success, String message) {
                    FilterRequest filterRequest = response.body();
                    if (success && filterRequest != null) {
                        users = filterRequest.getContent();
                        showUsers(users, "pending");
                        dismissProgressDialog();
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void handleError(boolean empty, String message) {
                    DialogHelper.showToast(UserProfileActivity.this, message);
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Builds a new adapter and grid layout on every call rather than updating an existing one.
     */
    private void showUsers(List<Network_User> users, String type) {
        adapter = new FollowUserAdapter(this, users);
        binding.pendingInvitationList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.pendingInvitationList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each call builds a new popup and replaces the stored reference, which the close button
     * dismisses. The popup is focusable, so it takes key input, and INPUT_METHOD_NEEDED keeps the
     * soft keyboard usable. It is created with the display height, then set to match parent.
     */
    public void showSearchPopup() {

        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(org.app.mydukan.R.layout.popup_network_user_search_layout, null, false);
        LinearLayout closeLayout = popupView.findViewById(R.id.close_popup);
        RecyclerView showContacts = popupView.findViewById(org.app.mydukan.R.id.user_rv);
        EditText editText = popupView.findViewById(org.app.mydukan.R.id.search_user);
        int width;
        int heigth;
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        width = displaymetrics.widthPixels;
        heigth = displaymetrics.heightPixels;
        popupWindow = new PopupWindow(popupView, width, heigth, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 100);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A search runs only when the whole current text matches one of the two patterns;
                // partial or other input sends no request.
                CharSequence v = s.toString();
                if (isEmail(v)) {
                    searchByPhone(s.toString(), showContacts);
                } else if (isPhoneNumber(v)) {
                    searchByEmail(s.toString(), showContacts);
                }
            }
        });
        closeLayout.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();

            }
        });
        // Returning false lets the default long-click handling run after the paste menu is shown.
        editText.setOnLongClickListener(v -> {
            if (UserProfileActivity.this != null && !isFinishing())
                PasteMenuHelper.showPasteMenu(UserProfileActivity.this, editText);
            return false;
        });

    }

    /**
     * matches() needs the whole string to fit: a first digit from 6 to 9, then at least two more
     * digits. "9876543210" matches, while "512345" and "98" do not.
     */
    public boolean isPhoneNumber(CharSequence phoneNumber) {
        String PHONE_REGEX = "[6-9][0-9][0-9]+";
        Pattern pattern = Pattern.compile(PHONE_REGEX);
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }

    public boolean isEmail(CharSequence Email) {
        String EMail_REGEX = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern pattern = Pattern.compile(EMail_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(Email);
        return matcher.matches();
    }

    /**
     * Sends nothing when offline; a successful reply replaces the popup's result list with the
     * returned users.
     */
    private void searchByPhone(String s, RecyclerView showContacts) {
        if (NetworkUtils.isConnected(UserProfileActivity.this)) {
            String authToken = AppPreferences.getString2(UserProfileActivity.this, StringUtils.KEY_AUTH_TOKEN, "");
            Call<NetworkUserListResponse> call = ApiClient.getArtifactApi(UserProfileActivity.this).searchUsersByEmail(authToken, s);
            call.enqueue(new BaseRetrofitCallback<NetworkUserListResponse>(UserProfileActivity.this) {
                @Override
                public void handleResponse(Response<NetworkUserListResponse> response, boolean success, String message) {
                    NetworkUserListResponse userListResponse = response.body();
                    if (success) {
                        showSearchResults(userListResponse.getContent(), showContacts);
                    }
                }

                @Override
                public void handleError(boolean empty, String message) {
                    DialogHelper.showToast(UserProfileActivity.this, "Couldn't send follow request");
                }
            });
        }
    }

    /**
     * Same flow as searchByPhone, but it calls the phone-search endpoint.
     */
    private void searchByEmail(String s, RecyclerView showContacts) {
        if (NetworkUtils.isConnected(UserProfileActivity.this)) {
            String authToken = AppPreferences.getString2(UserProfileActivity.this, StringUtils.KEY_AUTH_TOKEN, "");
            Call<NetworkUserListResponse> call = ApiClient.getArtifactApi(UserProfileActivity.this).searchUsersByPhone(authToken, s);
            call.enqueue(new BaseRetrofitCallback<NetworkUserListResponse>(UserProfileActivity.this) {
                @Override
                public void handleResponse(Response<NetworkUserListResponse> response, boolean success, String message) {
                    NetworkUserListResponse userListResponse = response.body();
                    if (success) {
                        showSearchResults(userListResponse.getContent(), showContacts);
                    }
                }

                @Override
                public void handleError(boolean empty, String message) {
                    DialogHelper.showToast(UserProfileActivity.this, "Couldn't send follow request");
                }
            });
        }
    }

    /**
     * Every search builds a fresh two-column grid adapter for the popup's list.
     */
    private void showSearchResults(List<Network_User> users, RecyclerView showContacts) {
        NetworkUserAdapter adapter = new NetworkUserAdapter(users, this);
        showContacts.setLayoutManager(new GridLayoutManager(this, 2));
        showContacts.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
