/*
 * Shows either the followed hashtags or the followed people of a user in a pager, chosen by the
 * "page" extra, and on the hashtag page offers a full-screen search popup. showSearchPopup creates
 * the popup and assigns userRecyclerView and tvNoResult. Text longer than two characters calls
 * searchHashtags, whose results replace hashtags and go through showHashtags into a new adapter on
 * that view, so searches depend on the popup having been opened first. followHashtag and
 * unfollowHashtag send their requests and report only transport errors. The tabs are rebuilt with
 * fresh fragments on every restart.
 */
package org.app.mydukan.activites.profile;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters.HashtagAdapter2;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.fragments.HashtagsFragment;
import org.app.mydukan.fragments.PeopleFragment;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.HashtagResponse;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PasteMenuHelper;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class FollowingActivity extends BaseActivity implements View.OnClickListener {
    ImageView btnBack;
    TextView tvTabName;
    Network_User userProfile;
    LinearLayout layoutSearch;
    RecyclerView userRecyclerView;
    ImageView searchHashtag;
    HashtagResponse hashtagResponse;
    HashtagAdapter2 hashtagAdapter;
    TextView tvNoResult;
    /**
     * Always 0 in this class, so each search asks only for the first page of up to pageSize
     * results.
     */
    private int pageNo = 0;
    private boolean isLoading = false;
    private int pageSize = 40;
    private int retryCount = 2;
    CharSequence searchText = "";
    String page = "";
    private PopupWindow popupWindow;
    /**
     * Current search results. A hit replaces the list with the server's list; a miss or a short
     * query clears it in place and then calls notifyDataSetChanged on the current adapter.
     */
    List<Hashtag> hashtags = new ArrayList<>();
    /**
     * Static, so it holds the id from the most recently created instance of this activity and can
     * be read without an instance.
     */
    public static String userId;
    private Users user;
    private TabLayout tabs;
    private ViewPager viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_following);
        btnBack = findViewById(R.id.btn_back);
        tvTabName = findViewById(R.id.tv_TabName);
        btnBack.setOnClickListener(this);
        layoutSearch = findViewById(R.id.layout_search);
        searchHashtag = findViewById(R.id.search_hashtag);
        user = AppPreferences.getUser(this);
        viewPager = findViewById(R.id.viewpager);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Extras with a "page" string are required, because page is compared with equalsIgnoreCase
        // here and in setupTabs.
        page = bundle.getString("page");
        userId = bundle.getString("UserId");
        // The parcelled profile is read only for the hashtag page.
        if (page.equalsIgnoreCase("HashTags")) {
            userProfile = bundle.getParcelable("userprofile");
        }

        searchHashtag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchPopup();
            }
        });
        // The adapter is attached before setupWithViewPager, so the tab layout takes its tab
        // titles from getPageTitle.
        setupTabs(viewPager);
        tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.right_enter, R.anim.left_out);
    }

    public void searchHashtags(String search) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Each call sends the current query with pageNo and pageSize. Several calls can be in
            // flight while typing, so whichever response arrives last sets the list.
            Call<HashtagResponse> call = ApiClient.getArtifactApi(this).searchHashtags(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), search, pageNo, pageSize);
            call.enqueue(new BaseRetrofitCallback<HashtagResponse>(this) {
                @Override
                public void handleResponse(Response<HashtagResponse> response, boolean success, String message) {
                    try {
                        hashtagResponse = response.body();
                        if (success) {
                            if (hashtagResponse != null && hashtagResponse.getHashtagList() != null && hashtagResponse.getHashtagList().size() > 0) {
                                // Clears the list the current adapter was built on, then points
                                // hashtags at the new result, which showHashtags wraps in a fresh
                                // adapter.
                                hashtags.clear();
                                hashtags = hashtagResponse.getHashtagList();
                                showHashtags(hashtags);
                            } else {
                                // hashtags can only become non-empty after showHashtags has run,
                                // so hashtagAdapter exists whenever this refresh runs.
                                if (hashtags != null && hashtags.size() > 0) {
                                    hashtags.clear();
                                    hashtagAdapter.notifyDataSetChanged();
                                }
                                // tvNoResult is null until the popup has been opened once.
                                if (tvNoResult != null) {
                                    tvNoResult.setText("No results found");
                                    tvNoResult.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void handleError(boolean error, String message) {
                    DialogHelper.showToast(FollowingActivity.this, message);
                }
            });

        }
    }

    /**
     * Builds a new adapter for each result set and sets it on the popup's list. userRecyclerView
     * is assigned only in showSearchPopup, so this needs the popup to have been opened.
     */
    private void showHashtags(List<Hashtag> hashtags) {
        hashtagAdapter = new HashtagAdapter2(this, hashtags, "HASHTAG_SEARCH", null);
        userRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        userRecyclerView.setAdapter(hashtagAdapter);
        userRecyclerView.setNestedScrollingEnabled(false);
        hashtagAdapter.notifyDataSetChanged();
        if (tvNoResult != null) {
            tvNoResult.setVisibility(View.GONE);
        }

    }

    public void showSearchPopup() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // The popup is inflated without a parent; each opening creates a new view and rebinds
        // userRecyclerView and tvNoResult to it.
        View popUp = inflater.inflate(R.layout.popup_network_user_search_layout, null, false);
        LinearLayout close = popUp.findViewById(R.id.close_popup);
        userRecyclerView = popUp.findViewById(R.id.user_rv);
        EditText editText = popUp.findViewById(R.id.search_user);
        tvNoResult = popUp.findViewById(R.id.tv_NoResult);
        editText.setHint("Search Hashtags by Name");
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // Width and height of the display
        int px = metrics.widthPixels;
        int py2 = metrics.heightPixels;
        // The popup is focusable and as wide as the screen. The height given here is then replaced
        // by MATCH_PARENT, and the popup is shown centred, offset 100 px down.
        popupWindow = new PopupWindow(popUp, px, py2, true);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.showAtLocation(layoutSearch, Gravity.CENTER, 0, 100);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    CharSequence query = editable.toString();
                    // Only queries longer than two characters are sent: "ab" clears the current
                    // results, while "abc" starts a search. Each qualifying keystroke sends a new
                    // request.
                    if (!StringUtils.isEmpty(query.toString()) && query.toString().length() > 2) {
                        searchHashtags(query.toString());
                    } else {
                        if (hashtags != null && hashtags.size() > 0) {
                            hashtags.clear();
                            hashtagAdapter.notifyDataSetChanged();
                        }
                    }
                    // The no-result message is hidden on every edit; a later empty response shows
                    // it again.
                    tvNoResult.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    // Hides the keyboard that showSearchPopup opened, then closes the popup.
                    KeyboardUtils.hideKeyboard(FollowingActivity.this, editText);
                    popupWindow.dismiss();
                }
            }
        });

        editText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // No paste menu is shown once the activity is finishing. Returning false in both
                // cases leaves the long press unconsumed, so the default handling still runs.
                if (FollowingActivity.this == null || isFinishing())
                    return false;
                PasteMenuHelper.showPasteMenu(FollowingActivity.this, editText);
                return false;
            }

        });

        // The keyboard opens along with the popup so typing can start at once.
        KeyboardUtils.showKeyboard(FollowingActivity.this);
    }

    /**
     * Each restart builds a new TabAdapter with new fragment instances and sets it on the pager,
     * replacing the previous one.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        setupTabs(viewPager);
    }

    private void setupTabs(ViewPager viewPager) {
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        // At most one tab is added. "HashTags" in any case gives the hashtag tab and shows the
        // search icon, "following" gives the people tab, and any other page leaves the pager with
        // no tabs.
        if (page.equalsIgnoreCase("HashTags")) {
            tvTabName.setText("Following HashTags");
            searchHashtag.setVisibility(View.VISIBLE);
            HashtagsFragment hashtagsFragment = new HashtagsFragment();
            adapter.addFragment(hashtagsFragment, "HASHTAGS");
        } else if (page.equalsIgnoreCase("following")) {
            tvTabName.setText("Following People");
            PeopleFragment peopleFragment = new PeopleFragment();
            adapter.addFragment(peopleFragment, "PEOPLE");
        }
        viewPager.setAdapter(adapter);
    }

    /**
     * fragments and titles are parallel lists; addFragment appends to both, so index n in each
     * describes the same tab.
     */
    class TabAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }

    /**
     * Sends a follow for the hashtag id. Offline, nothing is sent and nothing is shown, and only a
     * transport error gives visible feedback, as a toast.
     */
    public void followHashtag(String hashtagId) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            Call<HashtagResponse> call = ApiClient.getArtifactApi(this).followHashtag(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), hashtagId);
            call.enqueue(new BaseRetrofitCallback<HashtagResponse>(this) {
                @Override
                public void handleResponse(Response<HashtagResponse> response, boolean success, String message) {
                    HashtagResponse hashtagResponse = response.body();
                    if (success && hashtagResponse != null && hashtagResponse.getHashtagList() != null) {
                        hashtagResponse.getHashtagList().size();
                    }
                }

                @Override
                public void handleError(boolean error, String message) {
                    DialogHelper.showToast(FollowingActivity.this, message);
                }

            });
        }
    }

    /**
     * Mirror of followHashtag using the unfollow endpoint, with the same offline and error
     * behaviour.
     */
    public void unfollowHashtag(String hashtagId) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            Call<HashtagResponse> call = ApiClient.getArtifactApi(this).unfollowHashtag(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), hashtagId);
            call.enqueue(new BaseRetrofitCallback<HashtagResponse>(this) {
                @Override
                public void handleResponse(Response<HashtagResponse> response, boolean success, String message) {
                    HashtagResponse hashtagResponse = response.body();
                    if (success && hashtagResponse != null && hashtagResponse.getHashtagList() != null) {
                        hashtagResponse.getHashtagList().size();
                    }
                }

                @Override
                public void handleError(boolean error, String message) {
                    DialogHelper.showToast(FollowingActivity.this, message);
                }

            });
        }
    }
}
