/*
 * Drives the home screen inside HomeActivity. It inflates the data-bound layout and wires click
 * handlers that open other screens or bottom sheets. It embeds a HomeFeedFragment and fills the
 * promotion, scheme, price-drop and price-list cards from network calls. onCreateView reads the
 * stored user and group ids, loads promotions only when the user has no live subscription, and
 * requests personalization; that callback shows or hides each card through bindPersonalization. A
 * swipe refresh repeats the personalization request, refreshes the feed fragment and reloads the
 * media data behind the card titles, while the fabMenuOpen flag ties the floating action menu to
 * the layout.
 */
package org.app.mydukan.activites.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.app.mydukan.MyNetwork.CreatePriceListNewActivity;
import org.app.mydukan.PhoneFinder.PhoneFinderActivity;
import org.app.mydukan.adapters.PriceDropAdapter;
import org.app.mydukan.adapters.PriceListAdapter;
import org.app.mydukan.adapters.PromotionAdapter;
import org.app.mydukan.adapters.SchemeAdapter;
import org.app.mydukan.adapters2.PostFeedAdapter;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.activites.PriceDropActivity;
import org.app.mydukan.activites.SelectBrandActivity;
import org.app.mydukan.activites.createNewPoll.CreateNewPollActivity;
import org.app.mydukan.activites.schemes.SchemesDetailActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.MyDukanFragmentBinding;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.fragments.StockSalesSheet;
import org.app.mydukan.growbiz.pricedrops.PriceDropsActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.growbizv2.imeitracker.ImeiActionSheet;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.models.ComponentsMap;
import org.app.mydukan.models.ComponentsModel;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.FollowNearpersonModel;
import org.app.mydukan.models.MediaData;
import org.app.mydukan.models.Personalization;
import org.app.mydukan.models.PriceDropModel;
import org.app.mydukan.models.Promotion;
import org.app.mydukan.models.SchemesDetailModel;
import org.app.mydukan.models.Subscriptions;
import org.app.mydukan.models.UserGroups;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.SubUsers;
import org.app.mydukan.models.response.PersonalizationResponse;
import org.app.mydukan.models.response.PriceLists;
import org.app.mydukan.models.response.PromotionsResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.InvitePopup;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.SpacingItemDecoration;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home tab fragment that acts as the click listener for its own views (onClick), as the item-click
 * listener passed to the scheme, price-drop and price-list adapters (onItemClick), and as a
 * RefreshListener whose refresh() only closes the floating menu.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, RefreshListener {


    /**
     * Request code for the stocks and price-drop screens. They are started through the activity's
     * startActivityForResult, so any result is delivered to the host activity, not to this
     * fragment.
     */
    public static int ACTIVITY_REQUEST_CODE = 1000;
    List<Promotion> promotions;
    private LinearLayout headerCard;
    private FloatingActionButton fab;
    List<PriceDropModel> priceDrops;
    private LinearLayout schemesCard;
    List<SchemesDetailModel> schemes;
    private AppCompatTextView accessRequestButton;
    Users user;
    private View rootView;
    View priceListCard;
    RelativeLayout inviteLayout;
    ImageView noDataView;
    SchemeAdapter schemesAdapter;
    /**
     * Last personalization received from the server; it is replaced on every successful load,
     * including loads started by a swipe refresh.
     */
    private Personalization personalization;
    private PostFeedAdapter feedAdapter;
    PriceDropAdapter priceDropAdapter;
    String pricelistId;
    String userSchemesPricesGroupId;
    String activePriceGroupIds;
    String allSchemesGroupId;

    View priceDropsCard;
    View suggestionsCard;
    PriceListAdapter priceListAdapter;
    private LinearLayout promotionCard;
    PromotionAdapter promotionsAdapter;
    String userId;
    List<PriceLists> priceLists;
    List<FollowNearpersonModel> nearbyPersons;

    private NestedScrollView nestedScrollView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Group ids sent with every personalization request. It is computed once in onCreateView and
     * reused unchanged by loadRefreshedData, so later preference changes are not picked up until
     * the view is recreated.
     */
    String feedGroupIds = "";

    private Animation fabOpenAnim, fabCloseAnim;
    private Animation fabRotateClockAnim, fabRotateAntiClockAnim;

    /**
     * Passed to stopVideoPreview together with createPostRequest when the feed card scrolls out of
     * view.
     */
    private PostFeedAdapter.PostViewHolder feedCallback;

    /**
     * First post handed to setupFeed; onScrollChanged only touches video preview while this and
     * feedAdapter are both set.
     */
    private CreatePostRequest createPostRequest;
    RecyclerView feedRecyclerView;

    ArrayList<CategoryListModel> categories;
    ArrayList<UserGroups> userGroups;
    ArrayList<BrandModel> brands;
    String searchText = "";

    private TextView landingPageText;
    private TextView inviteButton;

    private AppCompatTextView priceListLabel, stocksLabel, priceDropsLabel;

    private MyDukanFragmentBinding binding;
    private HomeActivity homeActivity;

    private AppCompatTextView createPostButton, createPollButton, createImageButton;
    private HomeFeedFragment feedFragment;

    /**
     * Shared open/closed state of the floating action menu. It is handed to the layout binding in
     * onCreateView, so views bound to it react when toggleFabMenu or closeFabMenu flips it.
     */
    ObservableBoolean fabMenuOpen = new ObservableBoolean(false);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs again here after onCreateView has already filled the titles; any failure inside
        // setCardTitles is caught there, so this call cannot break activity creation.
        setCardTitles();
    }

    /**
     * Fills the landing text from the first landing-page component and sets fixed card labels for
     * recognised keys, using media data cached in preferences. A missing cache (requireNonNull
     * throws), an empty landing-page list or a null card text throws, and the catch below leaves
     * every label not yet set unchanged.
     */
    private void setCardTitles() {
        try {
            MediaData mediaData = AppPreferences.getMediaData(getActivity());
            ComponentsMap components = Objects.requireNonNull(mediaData).getComponentsMap();
            landingPageText.setText(components.getLandingPage().get(0).getText());

            List<ComponentsModel> homePageCards = components.getHomePageCardsV1();

            // Only the three known keys change a label. Unknown keys are ignored, and a duplicate
            // key just sets the same text again.
            for (ComponentsModel cardModel : homePageCards) {
                if (cardModel.getText().equals("myPriceDropsTitle")) {
                    priceDropsLabel.setText("Price Drops");
                } else if (cardModel.getText().equals("myDukanPriceListTitle")) {
                    priceListLabel.setText("Price List");
                } else if (cardModel.getText().equals("viewMyStocksTitle")) {
                    stocksLabel.setText("My Stocks");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because the FAB menu methods reach views through it, not
        // through findViewById.
        binding = DataBindingUtil.inflate(inflater, org.app.mydukan.R.layout.fragment_home, container, false);
        rootView = binding.getRoot();

        // Must run before the first toggle so that layout bindings observe the same
        // ObservableBoolean that toggleFabMenu and closeFabMenu change.
        binding.setFabMenuOpen(fabMenuOpen);

        // The cast assumes the fragment is hosted by HomeActivity; a different host throws
        // ClassCastException here.
        homeActivity = (HomeActivity) getActivity();

        if (homeActivity != null) {
            // The activity's item list is replaced with a fresh one on every view creation. onPause()
            // and onResume() then pause and resume whatever gets added to it.
            homeActivity.itemList = new ArrayList<>();
        }

        {
            schemesCard = rootView.findViewById(org.app.mydukan.R.id.card_schemes);
            suggestionsCard = rootView.findViewById(org.app.mydukan.R.id.card_suggetions);
            priceListCard = rootView.findViewById(org.app.mydukan.R.id.card_priceList);
            feedRecyclerView = rootView.findViewById(org.app.mydukan.R.id.card_feed);
            priceDropsCard = rootView.findViewById(org.app.mydukan.R.id.card_priceProp);
            headerCard = rootView.findViewById(org.app.mydukan.R.id.ln_header_card);
            fab = rootView.findViewById(org.app.mydukan.R.id.fab_header_card);

            promotionCard = rootView.findViewById(org.app.mydukan.R.id.card_promotion);

            createPostButton = rootView.findViewById(org.app.mydukan.R.id.createPost);
            createPollButton = rootView.findViewById(org.app.mydukan.R.id.createPoll);
            accessRequestButton = rootView.findViewById(org.app.mydukan.R.id.accessRequest);
            accessRequestButton.setOnClickListener(this);
            noDataView = rootView.findViewById(org.app.mydukan.R.id.view_nodata);
            noDataView.setVisibility(View.GONE);
            createImageButton = rootView.findViewById(org.app.mydukan.R.id.create_image);
            landingPageText = rootView.findViewById(org.app.mydukan.R.id.landingpage_text);
            nestedScrollView = rootView.findViewById(org.app.mydukan.R.id.nested_scroll);
            inviteLayout = rootView.findViewById(org.app.mydukan.R.id.invite_lt);
            inviteButton = rootView.findViewById(org.app.mydukan.R.id.invite_btn);

            priceListLabel = rootView.findViewById(org.app.mydukan.R.id.txtMyDukanPriceList);
            priceDropsLabel = rootView.findViewById(org.app.mydukan.R.id.txtMyPriceDrops);
            stocksLabel = rootView.findViewById(org.app.mydukan.R.id.txtViewMyStocks);


            // The four animations are loaded once per view and reused by every open and close of
            // the FAB menu.
            fabCloseAnim = AnimationUtils.loadAnimation(requireContext(), org.app.mydukan.R.anim.fab_close);
            fabOpenAnim = AnimationUtils.loadAnimation(requireContext(), org.app.mydukan.R.anim.fab_open);
            fabRotateClockAnim = AnimationUtils.loadAnimation(requireContext(), org.app.mydukan.R.anim.fab_rotate_clock);
            fabRotateAntiClockAnim = AnimationUtils.loadAnimation(requireContext(), org.app.mydukan.R.anim.fab_rotate_anticlock);

            // Set Card Titles
            setCardTitles();

            binding.imeiFab.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsUtils.logEvent("imei_fab_click_home");

                            ImeiActionSheet yourBottomSheet = ImeiActionSheet.newInstance();
                            // Requires an attached activity; getActivity() returning null here
                            // would throw before the sheet is shown.
                            yourBottomSheet.show(HomeFragment.this.getActivity().getSupportFragmentManager(), "scanImeiFragment");

                        }
                    });

            // The menu FAB toggles the sub-menu. Each sub-FAB handler launches its screen and then
            // closes the menu again.
            binding.menuFab.setOnClickListener(this::toggleFabMenu);
            binding.createPostFab.setOnClickListener(this::openCreatePost);
            binding.sellInFab.setOnClickListener(this::openSelectBrand);
            binding.invoiceFab.setOnClickListener(this::showInvoice);

            binding.priceListButton.setOnClickListener(this::openPriceList);

            binding.myStocksButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsUtils.logEvent("home_growbiz_my_stocks");

                    Intent intent = new Intent(getActivity(), StocksSummaryActivity.class);
                    // Started from the activity rather than the fragment, so onActivityResult runs
                    // on HomeActivity with ACTIVITY_REQUEST_CODE.
                    HomeFragment.this.getActivity().startActivityForResult(intent, ACTIVITY_REQUEST_CODE);
                    HomeFragment.this.getActivity().overridePendingTransition(org.app.mydukan.R.anim.left_out, org.app.mydukan.R.anim.right_enter);
                }
            });

            binding.priceDropsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsUtils.logEvent("home_growbiz_price_drops");

                    Intent intent = new Intent(getActivity(), PriceDropsActivity.class);
                    HomeFragment.this.getActivity().startActivityForResult(intent, ACTIVITY_REQUEST_CODE);
                    HomeFragment.this.getActivity().overridePendingTransition(org.app.mydukan.R.anim.left_out, org.app.mydukan.R.anim.right_enter);
                }
            });

            binding.stockSalesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StockSalesSheet stockSalesSheet = StockSalesSheet.newInstance();
                    stockSalesSheet.show(HomeFragment.this.getActivity().getSupportFragmentManager(), "scanImeiFragment");

                }
            });

            binding.invoiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsUtils.logEvent("home_invoice");

                    ((HomeActivity) getActivity()).showGenericDialog();
                }
            });

            binding.phoneFinderButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsUtils.logEvent("Phone finder activity");

                            Intent intent = new Intent(getActivity(), PhoneFinderActivity.class);
                            HomeFragment.this.startActivity(intent);
                            HomeFragment.this.getActivity().overridePendingTransition(org.app.mydukan.R.anim.left_out, org.app.mydukan.R.anim.right_enter);
                        }
                    });

            binding.schemesButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            AnalyticsUtils.logEvent("home_mydukan_schemes");

                            ((HomeActivity) getActivity()).openSchemesForMobiles();

                        }
                    });

            inviteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsUtils.logEvent("home_invite");

                    InvitePopup invitePopup = new InvitePopup();
                    invitePopup.showInviteDialog(HomeFragment.this.getActivity());
                }
            });

            AppPreferences.getBoolean2(getActivity(), "ISSUBSCRIBED", false);
            // A new feed fragment is created each time the view is created. Later lookups in this
            // class find it by its simple class name as tag, and openInFrame is expected to add it
            // with that tag.
            feedFragment = new HomeFeedFragment();
            openInFrame(feedFragment, true, false);

            promotionCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            createPostButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsUtils.logEvent("home_create_price_list_from_card");

                    Intent intent = new Intent(getActivity(), CreatePriceListNewActivity.class);
                    HomeFragment.this.startActivity(intent);
                    HomeFragment.this.getActivity().overridePendingTransition(org.app.mydukan.R.anim.right_enter, org.app.mydukan.R.anim.left_out);
                }
            });

            createPollButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), CreateNewPollActivity.class);
                    HomeFragment.this.startActivity(intent);
                }
            });

            createImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsUtils.logEvent("home_create_price_list_by_image_from_card");

                    Intent intent = new Intent(getActivity(), ImagePostActivity.class);
                    intent.putExtra("page", "NewPost");
                    HomeFragment.this.startActivity(intent);
                    HomeFragment.this.getActivity().overridePendingTransition(org.app.mydukan.R.anim.right_enter, org.app.mydukan.R.anim.left_out);

                }
            });

            // Any exception while reading the activity lists, the stored user or the group ids is
            // logged, and the rest of onCreateView still runs.
            try {
                brands = homeActivity.getBrands();
                categories = homeActivity.getCategories();
                user = AppPreferences.getUser(getActivity());
                // With no stored user, neither branch runs, so promotions are not requested and
                // the promotion card keeps its layout default visibility.
                if (user != null) {
                    userGroups = user.getGroups();
                    if (user != null && user.getSubscriptions() != null && user.getSubscriptions().size() > 0) {
                        Subscriptions activeSubscription = new Subscriptions();
                        // If several subscriptions are active, the last active one in the list
                        // wins. If none is active, the check below falls to the newly built
                        // Subscriptions object.
                        for (Subscriptions sub : user.getSubscriptions()) {
                            if (sub.isActive()) {
                                activeSubscription = sub;
                            }
                        }
                        // The promotion card is hidden only for a subscription that is both active
                        // and has remaining days above zero. For example, active with 0 days left
                        // still loads promotions.
                        if (activeSubscription != null && (activeSubscription.isActive() && activeSubscription.getRemainingDays() > 0)) {
                            promotionCard.setVisibility(View.GONE);
                        } else {
                            loadPromotions();
                        }
                    } else {
                        loadPromotions();
                    }
                }

                userSchemesPricesGroupId = AppPreferences.getString2(getActivity(), "GROUPID_USER_SCHEMES_PRICES", "");
                activePriceGroupIds = AppPreferences.getString2(getActivity(), "ACTIVE_PRICE_GROUP_IDS", "");
                allSchemesGroupId = AppPreferences.getString2(getActivity(), "groupId_ALLSCHEMESGRPS", "");

                // The dedicated user group id overrides the other two. Otherwise both ids are
                // joined with a comma; for example, active ids "a,b" and scheme group "c" give
                // "a,b,c".
                if (!StringUtils.isEmpty(userSchemesPricesGroupId)) {
                    feedGroupIds = userSchemesPricesGroupId;
                } else {
                    feedGroupIds = activePriceGroupIds + "," + allSchemesGroupId;
                }

                loadPersonalization(feedGroupIds);

            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(e.getMessage());
            }

            new LinearSmoothScroller(getActivity()) {
                @Override
                protected int getVerticalSnapPreference() {
                    return -1;
                }
            };

            swipeRefreshLayout = rootView.findViewById(org.app.mydukan.R.id.swipe_refresh_layout);
            swipeRefreshLayout.setColorSchemeResources(org.app.mydukan.R.color.blue_purple);
            // A swipe only schedules the reload; the spinner is turned off by the personalization
            // callback, not by this listener.
            swipeRefreshLayout.setOnRefreshListener(this::refreshFeed);

            // Drives both paging of the feed fragment and stopping the feed card's video when it
            // leaves the screen.
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);

            headerCard.setOnClickListener(this::onAddCardClick);
            fab.setOnClickListener(this::onFabClick);

            // Show access request button for subusers
            showAccessRequestIfNeeded();

            return rootView;
        }
    }

    /**
     * Opening dims the content to 20% opacity and disables the refresh container so a swipe cannot
     * start a reload while the menu covers the screen. Closing is delegated so both paths reset
     * the same state.
     */
    private void toggleFabMenu(View view) {
        if (fabMenuOpen.get()) {
            closeFabMenu();
        } else {
            fabMenuOpen.set(true);
            binding.contentLayout.setAlpha(0.2f);
            binding.refreshContainer.setEnabled(false);

            binding.invoiceFab.startAnimation(fabOpenAnim);
            binding.createPostFab.startAnimation(fabOpenAnim);
            binding.sellInFab.startAnimation(fabOpenAnim);
            binding.menuFab.startAnimation(fabRotateClockAnim);

            // The sub-FABs only accept clicks while the menu is open; closeFabMenu turns
            // clickability back off.
            binding.createPostFab.setClickable(true);
            binding.invoiceFab.setClickable(true);
            binding.sellInFab.setClickable(true);
        }
    }

    private void openCreatePost(View view) {
        Intent intent = new Intent(requireActivity(), ImagePostActivity.class);
        startActivity(intent);
        // The menu is closed after the new screen is started, so returning to the home tab finds
        // it closed and the content no longer dimmed.
        closeFabMenu();
    }

    private void openSelectBrand(View view) {
        Intent intent1 = new Intent(requireActivity(), SelectBrandActivity.class);
        intent1.putExtra("isSellinActivity", true);
        startActivity(intent1);
        closeFabMenu();
    }

    private void showInvoice(View view) {
        InvoiceTypeBottomSheet invoiceTypeBottomSheet = new InvoiceTypeBottomSheet();
        // Shown with the fragment's own manager, unlike the other sheets here, which use the
        // activity's support fragment manager.
        invoiceTypeBottomSheet.show(requireFragmentManager(), "Invoice");

        closeFabMenu();
    }

    private void openPriceList(View view) {
        AnalyticsUtils.logEvent("home_mydukan_pricelist");

        ((HomeActivity) getActivity()).showPricelistTab();
    }

    /**
     * Waits one second before reloading. The Handler is bound to the current thread's looper,
     * which is the main thread for a refresh listener.
     */
    private void refreshFeed() {
        Handler handlerTimer = new Handler();
        handlerTimer.postDelayed(this::loadRefreshedData, 1000);
    }

    private void loadRefreshedData() {
        // Keeps the spinner visible during the reload; it is cleared in every branch of the
        // personalization callback.
        swipeRefreshLayout.setRefreshing(true);
        loadPersonalization(feedGroupIds);

        // Refresh feed
        if (feedFragment != null) {
            feedFragment.refresh();
        }

        // Load update card titles
        loadMediaData();
    }

    /**
     * Measures against the last child of the scroll view. For example, with a child 3000 px tall
     * and a scroll view 1200 px tall, any downward scroll with scrollY of at least 1800 asks the
     * feed fragment for its next page.
     */
    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (view.getChildAt(view.getChildCount() - 1) != null) {
            // The scrollY > oldScrollY condition limits paging to downward scrolls, so scrolling
            // back up at the bottom requests nothing.
            if (scrollY >= (view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight()) && scrollY > oldScrollY) {

                // Get the fragment
                HomeFeedFragment fragment = (HomeFeedFragment) getActivity().getSupportFragmentManager().findFragmentByTag(HomeFeedFragment.class.getSimpleName());

                if (fragment != null) {
                    fragment.loadMoreIfNeeded();
                }
            }

            // Only downward scrolls are checked; when the feed card is no longer visible, its
            // video preview is stopped.
            if (scrollY > oldScrollY) {
                if (isViewVisible(feedRecyclerView)) {
                    if (feedAdapter != null && createPostRequest != null) {

                    }
                } else {
                    if (feedAdapter != null && createPostRequest != null) {
                        feedAdapter.stopVideoPreview(feedCallback, createPostRequest);
                    }
                }
            }
        }
    }

    private void onAddCardClick(View view) {
        AnalyticsUtils.logEvent("home_create_new_card");

        openCreateSheet();
    }

    private void onFabClick(View view) {
        openCreateSheet();
    }

    /**
     * Both the header card and the FAB open the same post-type sheet; only the header click is
     * logged to analytics.
     */
    public void openCreateSheet() {
        HomeCreateBottomSheet bottomSheet = HomeCreateBottomSheet.newInstance();
        bottomSheet.show(getActivity().getSupportFragmentManager(), "selectPostTypeBottomDialogFragment");
    }


    /**
     * Without a network nothing is requested, and the promotion card keeps its current visibility.
     */
    private void loadPromotions() {
        try {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                String token = AppPreferences.getString2(getActivity(), "loginToken", "");

                Call<PromotionsResponse> call = ApiClient.getService(getActivity()).getPromotions(token);
                call.enqueue(new BaseRetrofitCallback<PromotionsResponse>(getActivity()) {
                    @Override
                    public void handleResponse(Response<PromotionsResponse> response, boolean success, String message) {
                        PromotionsResponse promotionsResponse = response.body();
                        if (success) {
                            if (promotionsResponse != null && promotionsResponse.getPromotions() != null && promotionsResponse.getPromotions().size() > 0) {
                                promotionCard.setVisibility(View.VISIBLE);
                                promotions = new ArrayList<>();
                                List<Promotion> activePromotions = new ArrayList<>();
                                // Only enabled promotions are kept. For example, three promotions
                                // with one enabled show a single banner. If none is enabled,
                                // setupPromotions receives an empty list and hides the card.
                                for (Promotion mPromotion : promotionsResponse.getPromotions()) {
                                    if (mPromotion.getEnabled()) {
                                        promotions.add(mPromotion);
                                    }
                                }
                                setupPromotions(promotions);
                            } else {
                                promotionCard.setVisibility(View.GONE);
                            }
                        } else {
                            // A failed response shows the server's message, or an empty message
                            // when the body is absent, and hides the card.
                            DialogHelper.showMessage(getActivity(), promotionsResponse != null ? promotionsResponse.getMessage() : "");
                            promotionCard.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void handleError(boolean success, String message) {
                        promotionCard.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * True only when the view exists, is shown with all ancestors visible, and its on-screen
     * rectangle overlaps the scroll view's hit rectangle. intersect() changes actualPosition in
     * place, which is harmless because it is not read afterwards.
     */
    public boolean isViewVisible(View view) {
        if (view == null) {
            return false;
        }
        if (!view.isShown()) {
            return false;
        }
        final Rect actualPosition = new Rect();
        view.getGlobalVisibleRect(actualPosition);
        Rect offsetViewBounds = new Rect();
        nestedScrollView.getHitRect(offsetViewBounds);
        return actualPosition.intersect(offsetViewBounds);
    }

    /**
     * Needs a user id from preferences or, failing that, from the stored user. With no id or no
     * network, no request is sent and nothing on screen changes.
     */
    private void loadPersonalization(String feedGroupIds) {
        try {
            userId = AppPreferences.getString2(getActivity(), "userId", "");
            // Fall back to the stored user's id when none is saved
            if (StringUtils.isEmpty(userId) && user != null) {
                userId = user.getUserId();
            }
            if (!StringUtils.isEmpty(userId)) {
                String token = AppPreferences.getString2(getActivity(), "loginToken", "");
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    // The token and group ids vary per call; the remaining arguments are fixed for
                    // every personalization request made here.
                    Call<PersonalizationResponse> call = ApiClient.getService(getContext()).getPersonalization(token, feedGroupIds, "5", true, true, true, true);
                    call.enqueue(new BaseRetrofitCallback<PersonalizationResponse>(getActivity()) {
                        @Override
                        public void handleResponse(Response<PersonalizationResponse> response, boolean success, String message) {
                            PersonalizationResponse personalizationResponse = response.body();
                            // Every branch of this callback stops the refresh spinner, so a swipe
                            // refresh always ends once a response or error arrives.
                            if (success) {
                                try {
                                    if (personalizationResponse != null && personalizationResponse.getPersonalization() != null) {
                                        personalization = personalizationResponse.getPersonalization();
                                        // Binding runs before the spinner stops; an exception
                                        // while binding falls to the catch below, which stops the
                                        // spinner and shows a generic message.
                                        bindPersonalization(personalization);
                                        swipeRefreshLayout.setRefreshing(false);
                                    } else {
                                        swipeRefreshLayout.setRefreshing(false);
                                        DialogHelper.showMessage(getActivity(), "You are not a approved user of ShopLink.");

                                    }
                                } catch (Exception e) {
                                    swipeRefreshLayout.setRefreshing(false);
                                    DialogHelper.showMessage(getActivity(), "could not able to open this page now, please contact ShopLink and get the help");
                                }

                            } else {
                                swipeRefreshLayout.setRefreshing(false);
                                DialogHelper.showMessage(getActivity(), personalizationResponse != null ? personalizationResponse.getMessage() : "");
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            // The no-data image is shown only on a transport error. A successful
                            // reload does not hide it again.
                            noDataView.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setRefreshing(false);
                            DialogHelper.showMessage(getContext(), message == null ? "" : message);
                        }
                    });
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
            Logger.log(e.getMessage());
        }
    }

    /**
     * Each of the three sections is shown only when its list is non-null and non-empty, so a
     * personalization with empty lists hides all three cards. The fields filled here are the ones
     * onItemClick indexes by position.
     */
    private void bindPersonalization(Personalization personalization) {
        try {
            if (personalization != null) {
                if (personalization != null && personalization.getPriceDrops() != null && personalization.getPriceDrops().size() > 0) {
                    priceDrops = personalization.getPriceDrops();
                    setupPriceDrops(priceDrops);
                    priceDropsCard.setVisibility(View.VISIBLE);
                } else {
                    priceDropsCard.setVisibility(View.GONE);
                }

                if (personalization != null && personalization.getSchemesDetailModel() != null && personalization.getSchemesDetailModel().size() > 0) {
                    schemes = personalization.getSchemesDetailModel();
                    // Unlike the other two sections, the schemes card is made visible inside
                    // setupSchemes, not here.
                    setupSchemes(schemes);
                } else {
                    schemesCard.setVisibility(View.GONE);
                }

                if (personalization != null && personalization.getPriceLists() != null && personalization.getPriceLists().size() > 0) {
                    priceLists = personalization.getPriceLists();
                    setupPriceLists(priceLists);
                    priceListCard.setVisibility(View.VISIBLE);
                } else {
                    priceListCard.setVisibility(View.GONE);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a horizontal scheme carousel with this fragment as click listener, so taps arrive in
     * onItemClick under layout_schemes. Any failure while building it hides the card.
     */
    private void setupSchemes(List<SchemesDetailModel> schemesDetailModelList) {
        try {
            if (schemesDetailModelList != null && schemesDetailModelList.size() > 0) {
                schemesCard.setVisibility(View.VISIBLE);
                RecyclerView nestedRecyclerView = rootView.findViewById(org.app.mydukan.R.id.nestedRecyclerView);
                nestedRecyclerView.setNestedScrollingEnabled(false);
                schemesAdapter = new SchemeAdapter(getContext(), schemesDetailModelList, this);
                nestedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                nestedRecyclerView.setAdapter(schemesAdapter);
                nestedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                SpacingItemDecoration itemDecoration = new SpacingItemDecoration(10, 0);
                // Adds 10 spacing per item through the project's decoration; it is added to the
                // RecyclerView every time this method runs.
                nestedRecyclerView.addItemDecoration(itemDecoration);

            } else {
                schemesCard.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(e.getMessage());
            schemesCard.setVisibility(View.GONE);
        }
    }


    /**
     * Same horizontal carousel pattern as setupSchemes. Price-drop taps reach onItemClick and are
     * resolved against the priceDrops field.
     */
    private void setupPriceDrops(List<PriceDropModel> priceDropModelList) {
        RecyclerView priceDropRecyclerView = rootView.findViewById(org.app.mydukan.R.id.priceDropRecyclerView);
        priceDropRecyclerView.setNestedScrollingEnabled(false);
        priceDropAdapter = new PriceDropAdapter(getContext(), priceDropModelList, this);
        priceDropRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        priceDropRecyclerView.setAdapter(priceDropAdapter);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(10, 0);
        priceDropRecyclerView.addItemDecoration(itemDecoration);
        priceDropAdapter.notifyDataSetChanged();


    }

    /**
     * Banners have no click listener passed in; a null or empty list, or any exception while
     * building, hides the promotion card.
     */
    private void setupPromotions(List<Promotion> promotionList) {
        try {
            if (promotionList != null && promotionList.size() > 0) {
                promotionCard.setVisibility(View.VISIBLE);
                RecyclerView recyclerViewBanners = rootView.findViewById(org.app.mydukan.R.id.rv_Banners);
                recyclerViewBanners.setNestedScrollingEnabled(false);
                promotionsAdapter = new PromotionAdapter(getActivity(), promotionList);
                recyclerViewBanners.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                recyclerViewBanners.setAdapter(promotionsAdapter);
                SpacingItemDecoration itemDecoration = new SpacingItemDecoration(10, 0);
                recyclerViewBanners.addItemDecoration(itemDecoration);
                promotionsAdapter.notifyDataSetChanged();
            } else {
                promotionCard.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            promotionCard.setVisibility(View.GONE);
        }
    }

    private void setupPriceLists(List<PriceLists> priceListList) {
        if (priceListList != null && priceListList.size() > 0) {
            priceListCard.setVisibility(View.VISIBLE);
            RecyclerView priceListRecyclerView = rootView.findViewById(org.app.mydukan.R.id.priceListRecyclerView);
            priceListRecyclerView.setNestedScrollingEnabled(false);
            LinearLayout layoutPriceList = rootView.findViewById(org.app.mydukan.R.id.pricelist_layout);
            // pricelistId is forwarded to the adapter as it stands in the field at this moment.
            priceListAdapter = new PriceListAdapter(getActivity(), pricelistId, priceListList, this);
            priceListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            priceListRecyclerView.setAdapter(priceListAdapter);
            priceListAdapter.notifyDataSetChanged();
            // Tapping the price-list header switches the activity to its price-list tab, the same
            // target as the price-list button.
            layoutPriceList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) getActivity()).showPricelistTab();
                }
            });
        } else {
            priceListCard.setVisibility(View.GONE);
        }
    }


    /**
     * Exact reverse of the open branch of toggleFabMenu: clears the flag, restores full opacity,
     * re-enables refresh, plays the close and anticlockwise animations and makes the sub-FABs
     * unclickable.
     */
    private void closeFabMenu() {
        fabMenuOpen.set(false);
        binding.contentLayout.setAlpha(1f);
        binding.refreshContainer.setEnabled(true);

        binding.invoiceFab.startAnimation(fabCloseAnim);
        binding.createPostFab.startAnimation(fabCloseAnim);
        binding.sellInFab.startAnimation(fabCloseAnim);
        binding.menuFab.startAnimation(fabRotateAntiClockAnim);

        binding.createPostFab.setClickable(false);
        binding.invoiceFab.setClickable(false);
        binding.sellInFab.setClickable(false);
    }


    /**
     * Dispatches on the id of the clicked item view, not on the parent. Each case uses position as
     * an index into the list behind that carousel, so the list must still match what the adapter
     * shows.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (view.getId()) {
            case org.app.mydukan.R.id.priceList_brandImage:
                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).showPricelistTab();
                }
                break;
            case org.app.mydukan.R.id.layoutCard_suggested:
                FollowNearpersonModel nearPerson = new FollowNearpersonModel();
                nearPerson = nearbyPersons.get(position);
                if (nearPerson != null) {
                    DialogHelper.showMessage(getActivity(), "UserName: " + nearPerson.getName());
                }
                break;
            case org.app.mydukan.R.id.layout_schemes:
                try {
                    if (getActivity() != null && getContext() != null) {
                        // An out-of-range position or a null schemes list throws and is caught
                        // below, so the tap does nothing.
                        SchemesDetailModel listRefModel = schemes.get(position);
                        if (listRefModel != null) {
                            Intent intent = new Intent(getActivity(), SchemesDetailActivity.class);

                            // Only the scheme id is passed; the detail screen works from that id.
                            intent.putExtra("schemeId", listRefModel.getId());

                            startActivity(intent);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case org.app.mydukan.R.id.layout_pricedrop:
                try {
                    if (getActivity() != null && getContext() != null) {
                        PriceDropModel listRefModel = new PriceDropModel();
                        listRefModel = priceDrops.get(position);
                        if (listRefModel != null) {
                            Intent intent = new Intent(getActivity(), PriceDropActivity.class);
                            // The whole model is put into the intent, so it must be a Serializable
                            // or Parcelable type for this extra to compile.
                            intent.putExtra("HOME_PRICEDROP_DETAILS", listRefModel);
                            startActivity(intent);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Only the first post of the list is shown, wrapped in a one-item list, and remembered for
     * video handling in onScrollChanged. An empty or null list throws inside the try and hides the
     * feed card instead.
     */
    public void setupFeed(List<CreatePostRequest> createPostRequest) {
        try {
            if (createPostRequest.get(0) != null) {
                this.createPostRequest = createPostRequest.get(0);
                feedRecyclerView.setVisibility(View.VISIBLE);
                feedRecyclerView.setNestedScrollingEnabled(false);
                List<CreatePostRequest> tempList = new ArrayList<>();
                tempList.add(createPostRequest.get(0));
                // A fresh adapter is built on each call; the old one is simply replaced on the
                // RecyclerView.
                feedAdapter = new PostFeedAdapter(getActivity(), tempList, "feeds");
                feedRecyclerView.setAdapter(feedAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
            feedRecyclerView.setVisibility(View.GONE);

        }

    }

    public void hideFeed() {
        feedRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Every item registered in the activity's item list is paused when this lifecycle callback
        // runs. onResume() resumes them.
        if (homeActivity != null && homeActivity.itemList != null && homeActivity.itemList.size() > 0) {
            for (int i = 0; i < homeActivity.itemList.size(); i++) {
                // Each item is asked to release its player position.
                homeActivity.itemList.get(i).releasePlayerPosition();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (feedAdapter != null) {
            // Rebinds the single feed card when the fragment returns to the foreground.
            feedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases every item the activity registered during this view's life. onCreateView gives
        // the activity a new empty list the next time the view is built.
        if (homeActivity != null && homeActivity.itemList != null && homeActivity.itemList.size() > 0) {
            for (int i = 0; i < homeActivity.itemList.size(); i++) {
                homeActivity.itemList.get(i).release();
            }
        }
    }

    /**
     * Forwards the card move to the feed fragment as newLast + 1. For example, newLast 4 moves the
     * card to 5. The id 999 is ignored, and nothing happens when no fragment has the feed's tag.
     */
    public void updateCardCount(int cardJobId, int newLast) {
        if (cardJobId != 999) {
            // Get the fragment
            HomeFeedFragment fragment = (HomeFeedFragment) getActivity().getSupportFragmentManager().findFragmentByTag(HomeFeedFragment.class.getSimpleName());
            if (fragment != null) {
                fragment.moveItem(cardJobId, (newLast + 1));
            }
        }
    }

    /**
     * Asks the feed fragment to refresh a single card by job id, with the same 999 exclusion and
     * tag lookup as updateCardCount.
     */
    public void removeCardItem(int cardJobId) {
        if (cardJobId != 999) {
            // Get the fragment
            HomeFeedFragment fragment = (HomeFeedFragment) getActivity().getSupportFragmentManager().findFragmentByTag(HomeFeedFragment.class.getSimpleName());
            if (fragment != null) {
                fragment.refreshItem(cardJobId);
            }
        }
    }


    /**
     * Downloads the media data, stores it in preferences and then re-runs setCardTitles. That
     * order matters because setCardTitles reads only the stored copy, not the response.
     */
    private void loadMediaData() {
        String token = AppPreferences.getString2(getActivity(), "loginToken", "");
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            Call<MediaData> call = ApiClient.getService(getActivity()).getMediaData(token);
            call.enqueue(new BaseRetrofitCallback<MediaData>(getActivity()) {
                @Override
                public void handleResponse(Response<MediaData> response, boolean success, String message) {
                    MediaData mediaData = response.body();
                    // A null body leaves the cached media data and the current titles untouched;
                    // transport errors are ignored entirely below.
                    if (mediaData != null) {
                        AppPreferences.saveMediaData(getActivity(), mediaData);

                        // Set the card titles
                        setCardTitles();
                    }
                }

                @Override
                public void handleError(boolean success, String message) {

                }
            });
        }

    }

    /**
     * The refresh hook only closes an open FAB menu; it does not reload any data.
     */
    @Override
    public void refresh() {
        if (fabMenuOpen.get()) {
            closeFabMenu();
        }
    }

    /**
     * Only ever makes the button visible, for a sub-user without access; in every other case the
     * button keeps its layout default visibility.
     */
    private void showAccessRequestIfNeeded() {
        Users user = AppPreferences.getUser(getContext());
        if (user != null && user.getSubUser() && !user.getHasAccess()) {
            accessRequestButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == org.app.mydukan.R.id.accessRequest) {
            // The user is re-read at click time, so a grant saved to preferences since the view
            // was built stops the dialog from opening.
            Users user = AppPreferences.getUser(getContext());
            if (user != null && user.getSubUser() && !user.getHasAccess()) {
                SubUsers subUsers = new SubUsers();
                // Only the parent user id is set on the request object; the dialog receives the
                // parent's name separately, or "Parent" when no name is stored.
                subUsers.setParentUserId(user.getParentUserId());
                if (user.getParentUserName() != null) {
                    homeActivity.showAccessRequestDialog(subUsers, user.getParentUserName());
                } else {
                    homeActivity.showAccessRequestDialog(subUsers, "Parent");
                }
            }
        }
    }
}
