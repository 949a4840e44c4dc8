package org.app.mydukan.activites.CreatePriceList;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters2.PostConditionAdapter;
import org.app.mydukan.adapters2.SelectableListAdapter;
import org.app.mydukan.adapters2.SeriesAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.PriceSchemesBinding;
import org.app.mydukan.models.CreatePostModel.BidPriceList;
import org.app.mydukan.models.CreatePostModel.BidPriceRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.OrderStatus;
import org.app.mydukan.models.CreatePostModel.PhoneBrand;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PostCondition;
import org.app.mydukan.models.CreatePostModel.PostVisibility;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.CreatePostModel.QuantityPriceScheme;
import org.app.mydukan.models.CreatePostModel.RequestForQuotation;
import org.app.mydukan.models.CreatePostModel.ValueSchemes;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.models.SeriesModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.SpannableUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PriceListTemplateActivity extends BaseActivity implements ComposeOptionsDialogFragment.VisibilityListener {

    /**
     * Request object shared across the whole flow. applyVisibility sets its visibility flags, the
     * selection popup's done button sets users or hashtags on it, and buildPostRequest fills in
     * the rest and returns this same instance. Values set earlier therefore reach the confirm
     * screen unless buildPostRequest overwrites them.
     */
    public CreatePostRequest postRequest;
    /**
     * Followers offered in the direct-visibility popup. loadFollowers stores here the same list it
     * hands to the popup, setUserAt updates selection flags in it by position, and the done button
     * sends every entry whose flag is set.
     */
    public List<Network_User> selectedUsers;
    /**
     * Hashtags shown in the popup. showSelectionPopup replaces this with its hashtags argument,
     * which is null for the user popup. setHashtagAt writes selection flags into it, and
     * buildPostRequest reads the selected ones when hashtagSelected is true.
     */
    public List<Hashtag> hashtagList;
    boolean ready = false;
    /**
     * Root of the most recently inflated selection popup; each showSelectionPopup call inflates a
     * fresh one.
     */
    View popupView;
    PriceSchemesBinding binding;
    /**
     * Condition id sent as the post condition. It starts at 1 and is replaced by the four option
     * buttons or by setCondition. Both builders copy it into a new PostCondition together with
     * conditionName.
     */
    Long conditionId = 1L;
    /**
     * Post being edited or answered. It is set from the "postRequest" extra on ConfirmPost and by
     * loadPost's callback on UserPost and Feeds, so on those last two it is null until the fetch
     * returns. Paths for UserPost and ConfirmPost, such as setupModelList and the loaded branch of
     * buildPostRequest, dereference it without a null check.
     */
    CreatePostRequest loadedPost;
    /**
     * Model rows handed in by the intent. Price and quantity are strings here and are parsed with
     * Integer.parseInt wherever totals or request lines are built, so they must hold plain decimal
     * integers. On UserPost the empty initial list stays in place, which makes
     * populateSummaryTable fall through to loadedPost.
     */
    List<PostModel> postModels = new ArrayList<>();
    /**
     * Post title passed along to other screens; buildPostRequest may rewrite it to its first line
     * followed by the chosen hashtags.
     */
    String title = "";
    PostConditionAdapter conditionAdapter;
    SeriesAdapter modelAdapter;
    /**
     * Kind of post. 1 builds a price list with schemes enabled; other values get the
     * request-for-quotation header and make buildPostRequest produce quotation lines. On EditPost,
     * openConfirmScreen also checks for 2 to send a bid instead of a post.
     */
    int postCallType = 1;
    /**
     * Id of an existing post. 0 means none, and both builders set an id only when it is non-zero.
     */
    Long postId = 0L;
    /**
     * Condition name sent with conditionId. Only setCondition changes it. The option buttons
     * change only the id, so after tapping option three the request carries id 3 with whatever
     * name was last set.
     */
    String conditionName = "New";
    /**
     * Model the schemes apply to. "All" makes quantity schemes forAll and makes the discount
     * watchers total every entry. Any other value names one model, matched ignoring case, and
     * modelFilterId supplies the id for that scheme's PhoneModel.
     */
    String modelFilter = "All";
    Long modelFilterId = 1L;
    /**
     * Discount mode chosen in the scheme header spinner and shared by every row. "%" applies a
     * percentage and "value" subtracts a fixed amount; in the watchers any other entry leaves the
     * total unchanged. The builders store the typed number as a percent only for "%" and as a
     * value otherwise.
     */
    String discountType = "%";
    String pageName = "";
    /**
     * 0 for quantity schemes and 1 for value schemes. The tabs set it before rebuilding,
     * buildSchemeTable reads it to choose the header's first cell, and the builders read it to
     * choose the scheme class.
     */
    int schemeType = 0;
    String schemeUnit = "";
    /**
     * True between the add-scheme and remove-scheme clicks. buildBidRequest and the new-post
     * branch of buildPostRequest collect scheme rows only while it is set; the loaded-post branch
     * of buildPostRequest does not check it.
     */
    boolean editingSchemes = false;
    /**
     * Parallel lists of scheme-row views. Index i in all four lists belongs to the same row,
     * because every row builder appends one view to each list. buildSchemeTable and the remove
     * button clear all four together, so the lists stay the same length.
     */
    List<EditText> startRangeInputs = new ArrayList<>();
    List<EditText> endRangeInputs = new ArrayList<>();
    List<EditText> discountInputs = new ArrayList<>();
    List<TextView> priceAfterViews = new ArrayList<>();
    /**
     * Set when the hashtag popup's done button finds at least one selection. It gates the hashtag
     * merge and title rewrite in buildPostRequest and is not cleared again in this class.
     */
    boolean hashtagSelected = false;
    /**
     * Last visibility chosen. The loaded-post branch of buildPostRequest keeps postRequest's
     * visibility only when this is DIRECT.
     */
    private Visibility visibility;
    /**
     * Selection popup currently or last shown. While it is showing, onBackPressed dismisses it and
     * reopens the options dialog instead of leaving the screen.
     */
    private PopupWindow popupWindow;
    private ArrayList<Hashtag> selectedHashtags;
    /**
     * Options dialog last opened, kept so that onVisibilityChanged can dismiss it before acting on
     * the choice.
     */
    private ComposeOptionsDialogFragment priceListDialog;

    /**
     * Sets up the screen for its page: reads extras, starts the network loads, wires every button,
     * then builds the tables whose data is already present. The listeners are registered before
     * the ConfirmPost performClick near the end, which depends on the add-schemes listener already
     * being in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_price_list_template);
        postRequest = new CreatePostRequest();
        binding.visibilityIcon.setOnClickListener(view -> loadAdView(view));
        // Each branch below calls equalsIgnoreCase on this value, so callers must pass a "page"
        // extra.
        pageName = getIntent().getStringExtra("page");
        // UserPost fetches the post by id. The summary table and model strip are built in
        // loadPost's callback, which is why the block near the end of onCreate skips this page.
        if (pageName.equalsIgnoreCase("UserPost")) {
            Long intentValue = getIntent().getLongExtra("postId", 0);
            postCallType = getIntent().getIntExtra("postCall", 1);
            loadPost(intentValue);
        } else {
            if (pageName.equalsIgnoreCase("ConfirmPost")) {
                postCallType = getIntent().getIntExtra("postCall", 1);
                // ConfirmPost arrives with the whole request parceled, and its title is read
                // straight away, so this path needs the extra to be present.
                loadedPost = getIntent().getParcelableExtra("postRequest");
                title = loadedPost.getTitle();
                if (loadedPost != null && loadedPost.getId() != null) {
                    postId = loadedPost.getId();
                }
                // The scheme tab follows the loaded schemes. Quantity schemes win if both lists
                // are non-empty, and with neither the default 0 stays. Example: no quantity
                // schemes and one value scheme give schemeType 1.
                if (postCallType == 1) {
                    // The count shows loadedPost's price lines, for example "4 added" for four
                    // lines.
                    binding.modelsCount.setText(loadedPost.getPriceLists().size() + " added");
                    if (loadedPost != null && loadedPost.getQunatityPriceSchemes() != null && loadedPost.getQunatityPriceSchemes().size() > 0) {
                        schemeType = 0;
                    } else if (loadedPost != null && loadedPost.getValueSchemes() != null && loadedPost.getValueSchemes().size() > 0) {
                        schemeType = 1;
                    }
                }


            } else if (pageName.equalsIgnoreCase("Feeds")) {
                // Feeds both fetches the post and takes postModels from the intent. The summary
                // then lists postModels when it is non-empty, and loadPost's callback counts
                // postModels rather than the fetched price lines.
                Long intentValue = getIntent().getLongExtra("postId", 0);
                loadPost(intentValue);
                title = getIntent().getStringExtra("title");
                postCallType = getIntent().getIntExtra("postCall", 1);
                postModels = getIntent().getParcelableArrayListExtra("postModel");

            } else if (pageName.equalsIgnoreCase("EditPost")) {
                // EditPost carries the models, the title and the existing post id. The builders
                // and the back navigation use postId later.
                postModels = getIntent().getParcelableArrayListExtra("postModel");
                title = getIntent().getStringExtra("title");
                postCallType = getIntent().getIntExtra("postCall", 1);
                postId = getIntent().getLongExtra("postId", 0);
                binding.modelsCount.setText(postModels.size() + " added");
            } else {
                // Any other page value is treated as a new post built from the passed models.
                postModels = getIntent().getParcelableArrayListExtra("postModel");
                title = getIntent().getStringExtra("title");
                postCallType = getIntent().getIntExtra("postCall", 1);
                binding.modelsCount.setText(postModels.size() + " added");
            }
        }
        // Runs for every page. On UserPost the preselected condition is matched against
        // loadedPost, so the match depends on loadPost having stored the post before this response
        // arrives.
        loadPostConditions();

        // A price list enables the scheme and model-filter controls. Other kinds disable them and
        // title the screen as a request for quotation. The info layout is hidden in both cases.
        if (postCallType == 1) {
            binding.schemeTable.setEnabled(true);
            binding.removeSchemesButton.setEnabled(true);
            binding.addSchemesButton.setEnabled(true);
            binding.modelList.setEnabled(true);
            binding.infoLayout.setVisibility(View.GONE);
            binding.headerTitle.setText("Create Price List");
        } else {
            binding.schemeTable.setEnabled(false);
            binding.removeSchemesButton.setEnabled(false);
            binding.addSchemesButton.setEnabled(false);
            binding.modelList.setEnabled(false);
            binding.infoLayout.setVisibility(View.GONE);
            binding.headerTitle.setText("Create RFQ");
        }
        // The four option buttons change only conditionId; conditionName keeps its previous value.
        binding.conditionOptionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conditionId = 1L;
            }
        });
        binding.conditionOptionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conditionId = 2L;

            }
        });
        binding.conditionOptionThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conditionId = 3L;

            }
        });
        binding.conditionOptionFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conditionId = 4L;

            }
        });

        // Shows the scheme editor and sets editingSchemes so the builders pick up its rows. The
        // table is emptied first because buildSchemeTable clears the row lists but not the table's
        // views.
        binding.addSchemesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.addSchemesButton.setVisibility(View.GONE);
                binding.removeSchemesButton.setVisibility(View.VISIBLE);
                binding.schemeLayout.setVisibility(View.VISIBLE);
                binding.quantitySchemeTab.setEnabled(true);
                binding.valueSchemeTab.setEnabled(true);
                editingSchemes = true;
                binding.schemeTable.removeAllViews();
                buildSchemeTable();

            }
        });
        // Hides the editor and empties the row lists as well as the table. The builders then find
        // no rows, including the loaded branch of buildPostRequest, which does not check
        // editingSchemes.
        binding.removeSchemesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.addSchemesButton.setVisibility(View.VISIBLE);
                binding.removeSchemesButton.setVisibility(View.GONE);
                binding.schemeLayout.setVisibility(View.GONE);
                binding.quantitySchemeTab.setEnabled(false);
                binding.valueSchemeTab.setEnabled(false);
                editingSchemes = false;
                discountInputs.clear();
                startRangeInputs.clear();
                endRangeInputs.clear();
                priceAfterViews.clear();
                binding.schemeTable.removeAllViews();
            }
        });
        // Goes back to model selection and finishes this screen. UserPost hands over loadedPost as
        // the "PriceList" page. Every other page, including EditPost and Feeds, goes as "AddPost"
        // with postModels.
        binding.addModelsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PriceListTemplateActivity.this, AddModelsActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("postCall", postCallType);
                if (pageName.equalsIgnoreCase("UserPost")) {
                    intent.putExtra("page", "PriceList");
                    intent.putExtra("postRequest", loadedPost);
                } else {
                    intent.putExtra("page", "AddPost");

                    // The cast holds because postModels is an ArrayList, from either its
                    // initializer or getParcelableArrayListExtra.
                    intent.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) postModels);
                }
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
            }
        });
        // Same navigation as onBackPressed, without its popup check. UserPost returns to
        // ImagePostActivity with no extras, and the other pages return to AddModelsActivity with
        // the data that page needs to rebuild its list.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageName.equalsIgnoreCase("UserPost")) {
                    Intent intent = new Intent(PriceListTemplateActivity.this, ImagePostActivity.class);

                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                } else {
                    Intent intent = new Intent(PriceListTemplateActivity.this, AddModelsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("postCall", postCallType);
                    if (pageName.equalsIgnoreCase("Feeds")) {
                        intent.putExtra("page", "Feeds");
                        // Feeds uses loadedPost once loadPost has stored it. If the fetch has
                        // not returned or has failed, the id from the intent is used.
                        intent.putExtra("postId", loadedPost != null ? loadedPost.getId() : Long.valueOf(getIntent().getLongExtra("postId", 0)));
                    } else if (pageName.equalsIgnoreCase("ConfirmPost")) {
                        // ConfirmPost returns the parceled request it came with, so the model
                        // picker sees the same lines and schemes.
                        intent.putExtra("page", "ConfirmPost");
                        intent.putExtra("postRequest", loadedPost);
                    } else if (pageName.equalsIgnoreCase("EditPost")) {
                        intent.putExtra("page", pageName);
                        intent.putExtra("postId", postId);
                        intent.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) postModels);
                    } else {
                        intent.putExtra("page", "AddPost");

                        intent.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) postModels);
                    }
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                }
            }
        });

        // Appends one blank row below the current rows without rebuilding, so values already typed
        // stay in place.
        binding.addRowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addEmptySchemeRow();
            }
        });
        // Value schemes hide the model strip and its label, since the builders attach no model to
        // a value scheme. The table is then rebuilt with the units spinner as its first header
        // cell.
        binding.valueSchemeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                binding.quantitySchemeTab.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this,
                        R.drawable.bg_purple_border));
                binding.valueSchemeTab.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this,
                        R.drawable.bg_post_condition));

                binding.quantitySchemeTab.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this,
                        R.color.blue_purple));
                binding.valueSchemeTab.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this,
                        R.color.white));
                binding.modelList.setVisibility(View.GONE);
                binding.modelListLabel.setVisibility(View.GONE);
                binding.schemeTable.removeAllViews();
                // schemeType must change before buildSchemeTable runs, because that method reads
                // it to choose the header.
                schemeType = 1;
                buildSchemeTable();
            }
        });
        // Quantity schemes show the model strip again and rebuild the table with a Range header.
        // Rows typed before the switch are discarded because the table and lists are rebuilt.
        binding.quantitySchemeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.quantitySchemeTab.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this,
                        R.drawable.bg_post_condition));
                binding.valueSchemeTab.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this,
                        R.drawable.bg_purple_border));

                binding.quantitySchemeTab.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this,
                        R.color.white));
                binding.valueSchemeTab.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this,
                        R.color.blue_purple));
                binding.modelList.setVisibility(View.VISIBLE);
                binding.modelListLabel.setVisibility(View.VISIBLE);
                binding.schemeTable.removeAllViews();
                schemeType = 0;
                buildSchemeTable();
            }
        });
        // Pages whose rows are already here build the summary now; UserPost and Feeds wait for
        // loadPost's callback. Only price lists get the model strip.
        if (!pageName.equalsIgnoreCase("UserPost") && !pageName.equalsIgnoreCase("Feeds")) {
            populateSummaryTable();
            if (postCallType == 1) {
                setupModelList();
            }
        }
        // ConfirmPost opens the scheme editor at once, and buildSchemeTable's ConfirmPost branch
        // refills it with the loaded schemes.
        if (pageName.equalsIgnoreCase("ConfirmPost")) {
            binding.addSchemesButton.performClick();
        }


        // Posting goes through the options dialog, so the request is built only after a visibility
        // is chosen.
        binding.postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openPostDialog();
            }
        });

    }

    /**
     * The visibility icon opens the same options dialog as the post button.
     */
    private void loadAdView(View view) {
        openPostDialog();
    }

    /**
     * Chooses the payload by page. Feeds sends a bid from buildBidRequest. EditPost sends a post
     * for a price list, a bid when postCallType is 2 and no payload otherwise. Every other page is
     * labelled "UserPost" and sends a post. Title and post kind go along in every case, and this
     * screen finishes after starting the confirm screen.
     */
    private void openConfirmScreen() {
        Intent intent = new Intent(PriceListTemplateActivity.this, ConfirmPriceListActivity.class);
        if (pageName.equalsIgnoreCase("Feeds")) {
            intent.putExtra("page", "Feeds");
            intent.putExtra("bidRequest", buildBidRequest());
        } else if (pageName.equalsIgnoreCase("EditPost")) {
            intent.putExtra("page", pageName);
            if (postCallType == 1) {
                intent.putExtra("userPost", buildPostRequest());
            } else if (postCallType == 2) {
                intent.putExtra("bidRequest", buildBidRequest());
            }
        } else {
            intent.putExtra("page", "UserPost");

            intent.putExtra("userPost", buildPostRequest());


        }
        Logger.log("pageValue=>" + pageName);
        intent.putExtra("title", title);
        intent.putExtra("postCall", postCallType);
        intent.putExtra("getMeOn", "true");
        startActivity(intent);
        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
        finish();
    }

    /**
     * Creates a fresh dialog on each call; only the latest is kept for dismissal.
     */
    private void openPostDialog() {
        priceListDialog = ComposeOptionsDialogFragment.newInstance();
        priceListDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * The dialog is dismissed before the choice is applied, because some choices start another
     * screen or show a popup straight away.
     */
    @Override
    public void onVisibilityChanged(Visibility visibility) {
        if (priceListDialog != null) {
            priceListDialog.dismiss();
        }
        applyVisibility(visibility);
    }

    /**
     * Records the choice and sets postRequest's three visibility flags so that exactly one of them
     * is true. PUBLIC and PRIVATE continue straight to the confirm screen. DIRECT and HASHTAG
     * first load followers or hashtags, and the popup's done button continues from there.
     */
    private void applyVisibility(Visibility visibility) {
        this.visibility = visibility;
        switch (visibility) {
            case PUBLIC:
                Drawable drawable = AppCompatResources.getDrawable(PriceListTemplateActivity.this, R.drawable.ic_public_24dp);
                if (drawable != null) {
                    binding.visibilityIcon.setImageDrawable(drawable);
                }
                if (postRequest != null) {
                    postRequest.setIsPublicPost(true);
                    postRequest.setFriendsOnlyPost(false);
                    postRequest.setPostVisibleToUsers(false);
                }
                // openConfirmScreen builds the request after the flags above are set, so the
                // payload carries them.
                openConfirmScreen();
                break;
            case PRIVATE:
                drawable = AppCompatResources.getDrawable(PriceListTemplateActivity.this, R.drawable.ic_lock_outline_24dp);
                if (drawable != null) {
                    binding.visibilityIcon.setImageDrawable(drawable);
                }
                if (postRequest != null) {
                    postRequest.setIsPublicPost(false);
                    postRequest.setFriendsOnlyPost(true);
                    postRequest.setPostVisibleToUsers(false);
                }
                openConfirmScreen();
                break;
            case DIRECT:
                drawable = AppCompatResources.getDrawable(PriceListTemplateActivity.this, R.drawable.ic_email_24dp);

                binding.visibilityIcon.setImageDrawable(drawable);

                if (postRequest != null) {
                    postRequest.setIsPublicPost(false);
                    postRequest.setFriendsOnlyPost(false);
                    postRequest.setPostVisibleToUsers(true);
                }

                // The "direct" mode makes loadFollowers show the user popup; confirmation waits
                // for that popup's done button.
                loadFollowers("direct");
                break;
            // HASHTAG also sets the hashtag-only flag. The other cases leave that flag as it was,
            // so it stays set after a later switch away from HASHTAG.
            case HASHTAG:
                drawable = AppCompatResources.getDrawable(PriceListTemplateActivity.this, R.drawable.ic_hashtag_32dp);
                if (drawable != null) {
                    binding.visibilityIcon.setImageDrawable(drawable);
                }
                if (postRequest != null) {
                    postRequest.setIsPublicPost(false);
                    postRequest.setFriendsOnlyPost(false);
                    postRequest.setPostVisibleToUsers(true);
                    postRequest.setIsHashtagOnlyPost(true);
                }
                loadHashtags();

                break;
        }
    }

    /**
     * While a selection popup is showing, back closes it and reopens the options dialog so that
     * another visibility can be chosen. Otherwise it leaves the screen the same way the back
     * button does.
     */
    @Override
    public void onBackPressed() {

        // Dismissing the popup does not undo the flags applyVisibility already set; the next
        // choice overwrites the three visibility flags.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            openPostDialog();
        } else {
            if (pageName.equalsIgnoreCase("UserPost")) {
                Intent intent = new Intent(PriceListTemplateActivity.this, ImagePostActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
            } else {
                Intent intent = new Intent(PriceListTemplateActivity.this, AddModelsActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("postCall", postCallType);
                if (pageName.equalsIgnoreCase("Feeds")) {
                    intent.putExtra("page", "Feeds");
                    intent.putExtra("postId", loadedPost != null ? loadedPost.getId() : Long.valueOf(getIntent().getLongExtra("postId", 0)));
                } else if (pageName.equalsIgnoreCase("ConfirmPost")) {
                    intent.putExtra("page", "ConfirmPost");
                    intent.putExtra("postRequest", loadedPost);
                } else if (pageName.equalsIgnoreCase("EditPost")) {
                    // Like the back button, EditPost returns with its postId.
                    intent.putExtra("page", pageName);
                    intent.putExtra("postId", postId);
                    intent.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) postModels);
                } else {
                    intent.putExtra("page", "AddPost");

                    intent.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) postModels);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                finish();
            }
        }
    }


    /**
     * Fetches a post by id with the stored token. Offline, nothing happens and no progress dialog
     * is shown. loadedPost takes the response body even when success is false, so a failed
     * response can leave it null.
     */
    private void loadPost(Long postId) {
        if (NetworkUtils.isConnected(PriceListTemplateActivity.this)) {
            showProgressDialog();
            // The call runs asynchronously, so onCreate carries on before loadedPost is set.
            Call<CreatePostRequest> getPostCall = ApiClient.getArtifactApi(PriceListTemplateActivity.this).getPost(AppPreferences.getString(PriceListTemplateActivity.this, StringUtils.KEY_TOKEN, ""), postId);
            getPostCall.enqueue(new BaseRetrofitCallback<CreatePostRequest>(this) {
                @Override
                public void handleResponse(Response<CreatePostRequest> response, boolean success, String message) {

                    loadedPost = response.body();
                    if (success) {
                        // On success the summary table and model strip are built. For Feeds both
                        // use postModels (the summary only when it is non-empty); for UserPost
                        // they use loadedPost's lines.
                        populateSummaryTable();
                        setupModelList();
                        title = loadedPost.getTitle();
                        // Example: Feeds with 3 passed models shows "3 added", whatever the
                        // fetched post holds.
                        binding.modelsCount.setText((pageName.equalsIgnoreCase("Feeds") ? postModels : loadedPost.getPriceLists()).size() + " added");
                        dismissProgressDialog();
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    DialogHelper.showToast(PriceListTemplateActivity.this, message);
                    dismissProgressDialog();

                }

            });
        }

    }


    /**
     * Fetches the condition list and marks one entry selected before handing it to the adapter.
     * New posts preselect the first entry. ConfirmPost and UserPost select the entry whose id
     * matches loadedPost's condition, or none if nothing matches.
     */
    private void loadPostConditions() {
        if (NetworkUtils.isConnected(PriceListTemplateActivity.this)) {
            Call<List<PostCondition>> getPostCall = ApiClient.getArtifactApi(PriceListTemplateActivity.this).getPostConditions(AppPreferences.getString(PriceListTemplateActivity.this, StringUtils.KEY_TOKEN, ""));
            getPostCall.enqueue(new BaseRetrofitCallback<List<PostCondition>>(this) {


                @Override
                public void handleResponse(Response<List<PostCondition>> response, boolean success, String message) {
                    // The body is read before the success check but is used only when success is
                    // true and the list is non-empty.
                    List<PostCondition> conditionList = response.body();
                    if (success) {
                        if (conditionList != null && conditionList.size() > 0) {
                            for (int i = 0; i < conditionList.size(); i++) {
                                if (!pageName.equalsIgnoreCase("ConfirmPost") && !pageName.equalsIgnoreCase("UserPost")) {
                                    if (i == 0) {
                                        conditionList.get(i).setSelected(true);
                                    } else {
                                        conditionList.get(i).setSelected(false);

                                    }
                                } else {
                                    if (loadedPost != null && loadedPost.getPostCondition() != null && loadedPost.getPostCondition().getId() != null && loadedPost.getPostCondition().getId() == conditionList.get(i).getId()) {
                                        conditionList.get(i).setSelected(true);
                                    } else {
                                        conditionList.get(i).setSelected(false);

                                    }
                                }
                            }
                            setupConditionList(conditionList);
                        } else {
                            // A null or empty list shows a toast and leaves the recycler without a
                            // condition adapter.
                            DialogHelper.showToast(PriceListTemplateActivity.this, " Post Conditions are there");
                        }
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    DialogHelper.showToast(PriceListTemplateActivity.this, message);

                }
            });

        }
    }

    /**
     * Replaces the adapter each time it is called; the conditions are laid out in one horizontal
     * row.
     */
    private void setupConditionList(List<PostCondition> conditionList) {
        conditionAdapter = new PostConditionAdapter(PriceListTemplateActivity.this, conditionList);
        binding.conditionRecycler.setLayoutManager(new LinearLayoutManager(PriceListTemplateActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.conditionRecycler.setAdapter(conditionAdapter);
        conditionAdapter.notifyDataSetChanged();


    }

    /**
     * Builds the filter strip: an active "All" entry first, then one entry per model in order, so
     * strip position k above 0 is model k-1. Loaded pages take names from loadedPost's price
     * lines, others from postModels. Example: two models give three entries, "All" plus both
     * names.
     */
    private void setupModelList() {
        List<SeriesModel> seriesList = new ArrayList<>();
        if (pageName.equalsIgnoreCase("UserPost") || pageName.equalsIgnoreCase("ConfirmPost")) {
            // On these pages getPriceLists must be non-null. With four lines the loop runs five
            // times, using index 0 for "All" and i-1 for each line.
            for (int i = 0; i < (loadedPost.getPriceLists().size()+1); i++) {
                SeriesModel seriesModel = new SeriesModel();
                if (i == 0) {
                    seriesModel.setName("All");
                    seriesModel.setActive(true);
                } else {
                    seriesModel.setName(loadedPost.getPriceLists().get(i-1).getPhoneModel().getName());
                    seriesModel.setActive(false);

                }
                seriesList.add(seriesModel);

            }
        } else {
            for (int i = 0; i < (postModels.size()+1); i++) {
                SeriesModel seriesModel = new SeriesModel();
                if (i == 0) {
                    seriesModel.setName("All");
                    seriesModel.setActive(true);
                } else {
                    seriesModel.setName(postModels.get(i-1).getModel());
                    seriesModel.setActive(false);
                }
                seriesList.add(seriesModel);
            }
        }

        modelAdapter = new SeriesAdapter(PriceListTemplateActivity.this, seriesList);
        binding.modelList.setLayoutManager(new LinearLayoutManager(PriceListTemplateActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.modelList.setAdapter(modelAdapter);
        modelAdapter.notifyDataSetChanged();
    }

    /**
     * Sets both the id and the name of the condition sent with the post, unlike the option
     * buttons, which set only the id.
     */
    public void setCondition(Long aLong, String postCondition) {
        conditionId = aLong;
        conditionName = postCondition;
    }

    /**
     * Changes which model the schemes target and rebuilds the scheme table. This discards any rows
     * typed so far, since the row lists are cleared and the table is emptied.
     */
    public void setModelFilter(String title, Long id) {
        modelFilter = title;
        modelFilterId = id;
        binding.schemeTable.removeAllViews();
        buildSchemeTable();
    }

    /**
     * Rebuilds the read-only summary: a header row, then for each brand a bold brand row followed
     * by that brand's model rows. Sources, in order: postModels when non-empty, else loadedPost's
     * price lines, else its quotation requests, else one blank row. EditPost uses only postModels
     * and shows just the header when it is empty.
     */
    private void populateSummaryTable() {
        binding.priceListTable.removeAllViews();
        TableRow row =
                new TableRow(PriceListTemplateActivity.this);
        TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(params);
        // Column weights 2 : 1.5 : 1.5 : 2 split the row into sevenths, so the model and
        // description columns each get 2/7. The same param objects are reused for every row so the
        // columns line up.
        TableRow.LayoutParams secondParams = new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 2f);
        TableRow.LayoutParams thirdParams = new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
        TableRow.LayoutParams fourthParams = new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
        TableRow.LayoutParams fifthParams = new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 2f);

        TextView textView2 =
                new TextView(PriceListTemplateActivity.this);
        textView2.setLayoutParams(secondParams);
        textView2.setSingleLine();

        textView2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        textView2.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
        textView2.setPadding(10, 10, 10, 10);
        textView2.setTextSize(15);
        textView2.setText("Model");
        row.addView(textView2);

        TextView textView3 =
                new TextView(PriceListTemplateActivity.this);
        textView3.setLayoutParams(thirdParams);
        textView3.setSingleLine();
        textView3.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        textView3.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
        textView3.setPadding(10, 10, 10, 10);
        textView3.setTextSize(15);
        textView3.setText("MinQty");
        row.addView(textView3);

        TextView textView4 =
                new TextView(PriceListTemplateActivity.this);
        textView4.setLayoutParams(fourthParams);
        textView4.setSingleLine();
        textView4.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        textView4.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
        textView4.setPadding(10, 10, 10, 10);
        textView4.setTextSize(15);
        textView4.setText("\u20B9/Unit");
        row.addView(textView4);

        TextView textView5 =
                new TextView(PriceListTemplateActivity.this);
        textView5.setLayoutParams(fifthParams);
        textView5.setSingleLine();
        textView5.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        textView5.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
        textView5.setPadding(10, 10, 10, 10);
        textView5.setTextSize(15);
        textView5.setText("Description");
        row.addView(textView5);


        // The header goes in first so data rows follow it, and the removeAllViews at the top makes
        // repeated calls replace the table rather than append to it.
        binding.priceListTable.addView(row);
        // create the data rows, grouped by brand.

        if (pageName.equalsIgnoreCase("EditPost")) {
            // Brands are kept in order of first appearance, compared exactly. Example: models of
            // brands B, A, B give groups B then A.
            if (postModels != null && postModels.size() > 0) {
                List<String> brands = new ArrayList<>();
                for (int i = 0; i < postModels.size(); i++) {
                    if (!brands.contains(postModels.get(i).getBrand())) {
                        brands.add(postModels.get(i).getBrand());
                    }
                }

                for (int i = 0; i < brands.size(); i++) {
                    // Brand rows hold a single bold cell with no border background.
                    TableRow dataRow =
                            new TableRow(PriceListTemplateActivity.this);
                    dataRow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView brand =
                            new TextView(PriceListTemplateActivity.this);
                    brand.setTypeface(brand.getTypeface(), Typeface.BOLD);
                    brand.setLayoutParams(secondParams);
                    brand.setSingleLine();
                    brand.setTextColor(ContextCompat.getColor(this, R.color.black));
                    brand.setPadding(10, 10, 10, 10);
                    brand.setTextSize(15);
                    brand.setText(brands.get(i));
                    dataRow.addView(brand);
                    binding.priceListTable.addView(dataRow);

                    // Each brand pass scans every model and keeps those whose brand matches
                    // ignoring case, so rows keep their original order within a brand.
                    for (int j = 0; j < postModels.size(); j++) {
                        if (brands.get(i).equalsIgnoreCase(postModels.get(j).getBrand())) {
                            TableRow dataRow2 =
                                    new TableRow(PriceListTemplateActivity.this);
                            dataRow2.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                            TextView model =
                                    new TextView(PriceListTemplateActivity.this);
                            model.setLayoutParams(secondParams);
                            model.setSingleLine();
                            model.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            model.setTextColor(ContextCompat.getColor(this, R.color.black));
                            model.setPadding(10, 10, 10, 10);

                            model.setTextSize(15);
                            model.setText(postModels.get(j).getModel());

                            dataRow2.addView(model);
                            TextView minQuantity =
                                    new TextView(PriceListTemplateActivity.this);
                            minQuantity.setLayoutParams(thirdParams);
                            minQuantity.setSingleLine();
                            minQuantity.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            minQuantity.setTextColor(ContextCompat.getColor(this, R.color.black));
                            minQuantity.setPadding(10, 10, 10, 10);

                            minQuantity.setTextSize(15);
                            // Quantity and price are shown as the stored strings, without parsing.
                            minQuantity.setText(postModels.get(j).getQty());

                            dataRow2.addView(minQuantity);

                            TextView perUNit =
                                    new TextView(PriceListTemplateActivity.this);
                            perUNit.setLayoutParams(fourthParams);
                            perUNit.setSingleLine();
                            perUNit.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            perUNit.setTextColor(ContextCompat.getColor(this, R.color.black));
                            perUNit.setPadding(10, 10, 10, 10);
                            perUNit.setTextSize(15);
                            perUNit.setText(postModels.get(j).getPrice());
                            dataRow2.addView(perUNit);

                            TextView description =
                                    new TextView(PriceListTemplateActivity.this);
                            description.setLayoutParams(fifthParams);
                            description.setSingleLine();
                            description.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            description.setTextColor(ContextCompat.getColor(this, R.color.black));
                            description.setPadding(10, 10, 10, 10);
                            description.setTextSize(15);
                            description.setText(postModels.get(j).getDesc());
                            dataRow2.addView(description);
                            binding.priceListTable.addView(dataRow2);
                        }

                    }

                }
            }


        } else {
            // Every page except EditPost reaches this chain, so UserPost, ConfirmPost and Feeds
            // fall back to loadedPost when no models were passed.
            if (postModels != null && postModels.size() > 0) {
                List<String> brands = new ArrayList<>();
                for (int i = 0; i < postModels.size(); i++) {
                    if (!brands.contains(postModels.get(i).getBrand())) {
                        brands.add(postModels.get(i).getBrand());
                    }
                }

                for (int i = 0; i < brands.size(); i++) {
                    TableRow dataRow =
                            new TableRow(PriceListTemplateActivity.this);
                    dataRow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView brand =
                            new TextView(PriceListTemplateActivity.this);
                    brand.setTypeface(brand.getTypeface(), Typeface.BOLD);
                    brand.setLayoutParams(secondParams);
                    brand.setSingleLine();
                    brand.setTextColor(ContextCompat.getColor(this, R.color.black));
                    brand.setPadding(10, 10, 10, 10);
                    brand.setTextSize(15);
                    brand.setText(brands.get(i));
                    dataRow.addView(brand);
                    binding.priceListTable.addView(dataRow);

                    for (int j = 0; j < postModels.size(); j++) {
                        // getBrand is called on the model here, so each passed model needs a
                        // non-null brand.
                        if (postModels.get(j).getBrand().equalsIgnoreCase(brands.get(i))) {
                            TableRow dataRow2 =
                                    new TableRow(PriceListTemplateActivity.this);
                            dataRow2.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                            TextView model =
                                    new TextView(PriceListTemplateActivity.this);
                            model.setLayoutParams(secondParams);
                            model.setSingleLine();
                            model.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            model.setTextColor(ContextCompat.getColor(this, R.color.black));
                            model.setPadding(10, 10, 10, 10);

                            model.setTextSize(15);
                            model.setText(postModels.get(j).getModel());

                            dataRow2.addView(model);
                            TextView minQuantity =
                                    new TextView(PriceListTemplateActivity.this);
                            minQuantity.setLayoutParams(thirdParams);
                            minQuantity.setSingleLine();
                            minQuantity.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            minQuantity.setTextColor(ContextCompat.getColor(this, R.color.black));
                            minQuantity.setPadding(10, 10, 10, 10);

                            minQuantity.setTextSize(15);
                            minQuantity.setText(postModels.get(j).getQty());

                            dataRow2.addView(minQuantity);

                            TextView perUNit =
                                    new TextView(PriceListTemplateActivity.this);
                            perUNit.setLayoutParams(fourthParams);
                            perUNit.setSingleLine();
                            perUNit.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            perUNit.setTextColor(ContextCompat.getColor(this, R.color.black));
                            perUNit.setPadding(10, 10, 10, 10);
                            perUNit.setTextSize(15);
                            perUNit.setText(postModels.get(j).getPrice());
                            dataRow2.addView(perUNit);

                            TextView description =
                                    new TextView(PriceListTemplateActivity.this);
                            description.setLayoutParams(fifthParams);
                            description.setSingleLine();
                            description.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            description.setTextColor(ContextCompat.getColor(this, R.color.black));
                            description.setPadding(10, 10, 10, 10);
                            description.setTextSize(15);
                            description.setText(postModels.get(j).getDesc());
                            dataRow2.addView(description);
                            binding.priceListTable.addView(dataRow2);
                        }
                    }
                }
            }
            // rows from the loaded post's price lists
            else if (loadedPost.getPriceLists() != null && loadedPost.getPriceLists().size() > 0) {
                // Reached only when postModels is null or empty, so loadedPost must be set here,
                // and every price line needs a phone model with a brand.
                List<String> brands = new ArrayList<>();
                for (int i = 0; i < loadedPost.getPriceLists().size(); i++) {
                    if (!brands.contains(loadedPost.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName())) {
                        brands.add(loadedPost.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                    }
                }

                for (int i = 0; i < brands.size(); i++) {
                    TableRow dataRow =
                            new TableRow(PriceListTemplateActivity.this);
                    dataRow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView brand =
                            new TextView(PriceListTemplateActivity.this);
                    brand.setTypeface(brand.getTypeface(), Typeface.BOLD);
                    brand.setLayoutParams(secondParams);
                    brand.setSingleLine();
                    brand.setTextColor(ContextCompat.getColor(this, R.color.black));
                    brand.setPadding(10, 10, 10, 10);
                    brand.setTextSize(15);
                    brand.setText(brands.get(i));
                    dataRow.addView(brand);
                    binding.priceListTable.addView(dataRow);

                    for (int j = 0; j < loadedPost.getPriceLists().size(); j++) {
                        if (brands.get(i).equalsIgnoreCase(loadedPost.getPriceLists().get(j).getPhoneModel().getPhoneBrand().getName())) {
                            TableRow dataRow2 =
                                    new TableRow(PriceListTemplateActivity.this);
                            dataRow2.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                            TextView model =
                                    new TextView(PriceListTemplateActivity.this);
                            model.setLayoutParams(secondParams);
                            model.setSingleLine();
                            model.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            model.setTextColor(ContextCompat.getColor(this, R.color.black));
                            model.setPadding(10, 10, 10, 10);

                            model.setTextSize(15);
                            model.setText(loadedPost.getPriceLists().get(j).getPhoneModel().getName());

                            dataRow2.addView(model);
                            TextView minQuantity =
                                    new TextView(PriceListTemplateActivity.this);
                            minQuantity.setLayoutParams(thirdParams);
                            minQuantity.setSingleLine();
                            minQuantity.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            minQuantity.setTextColor(ContextCompat.getColor(this, R.color.black));
                            minQuantity.setPadding(10, 10, 10, 10);

                            minQuantity.setTextSize(15);
                            // Numeric fields from the loaded post are turned into text with
                            // String.valueOf.
                            minQuantity.setText(String.valueOf(loadedPost.getPriceLists().get(j).getQuantity()));

                            dataRow2.addView(minQuantity);

                            TextView perUNit =
                                    new TextView(PriceListTemplateActivity.this);
                            perUNit.setLayoutParams(fourthParams);
                            perUNit.setSingleLine();
                            perUNit.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            perUNit.setTextColor(ContextCompat.getColor(this, R.color.black));
                            perUNit.setPadding(10, 10, 10, 10);
                            perUNit.setTextSize(15);
                            perUNit.setText(String.valueOf(loadedPost.getPriceLists().get(j).getPrice()));
                            dataRow2.addView(perUNit);

                            TextView description =
                                    new TextView(PriceListTemplateActivity.this);
                            description.setLayoutParams(fifthParams);
                            description.setSingleLine();
                            description.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            description.setTextColor(ContextCompat.getColor(this, R.color.black));
                            description.setPadding(10, 10, 10, 10);
                            description.setTextSize(15);
                            description.setText(loadedPost.getPriceLists().get(j).getDescription());
                            dataRow2.addView(description);
                            binding.priceListTable.addView(dataRow2);
                        }
                    }
                }

            }
            // rows from the loaded post's quotation requests
            else if (loadedPost.getRequestForQuotations() != null && loadedPost.getRequestForQuotations().size() > 0) {
                // Quotation requests fill the same columns, with the expected price in the
                // per-unit column.
                List<String> brands = new ArrayList<>();
                for (int i = 0; i < loadedPost.getRequestForQuotations().size(); i++) {
                    if (!brands.contains(loadedPost.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName())) {
                        brands.add(loadedPost.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName());
                    }
                }

                for (int i = 0; i < brands.size(); i++) {
                    TableRow dataRow =
                            new TableRow(PriceListTemplateActivity.this);
                    dataRow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView brand =
                            new TextView(PriceListTemplateActivity.this);
                    brand.setTypeface(brand.getTypeface(), Typeface.BOLD);
                    brand.setLayoutParams(secondParams);
                    brand.setSingleLine();
                    brand.setTextColor(ContextCompat.getColor(this, R.color.black));
                    brand.setPadding(10, 10, 10, 10);
                    brand.setTextSize(15);
                    brand.setText(brands.get(i));
                    dataRow.addView(brand);
                    binding.priceListTable.addView(dataRow);

                    for (int j = 0; j < loadedPost.getRequestForQuotations().size(); j++) {
                        if (brands.get(i).equalsIgnoreCase(loadedPost.getRequestForQuotations().get(j).getPhoneModel().getPhoneBrand().getName())) {
                            TableRow dataRow2 =
                                    new TableRow(PriceListTemplateActivity.this);
                            dataRow2.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                            TextView model =
                                    new TextView(PriceListTemplateActivity.this);
                            model.setLayoutParams(secondParams);
                            model.setSingleLine();
                            model.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            model.setTextColor(ContextCompat.getColor(this, R.color.black));
                            model.setPadding(10, 10, 10, 10);

                            model.setTextSize(15);
                            model.setText(loadedPost.getRequestForQuotations().get(j).getPhoneModel().getName());

                            dataRow2.addView(model);
                            TextView minQuantity =
                                    new TextView(PriceListTemplateActivity.this);
                            minQuantity.setLayoutParams(thirdParams);
                            minQuantity.setSingleLine();
                            minQuantity.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            minQuantity.setTextColor(ContextCompat.getColor(this, R.color.black));
                            minQuantity.setPadding(10, 10, 10, 10);

                            minQuantity.setTextSize(15);
                            minQuantity.setText(String.valueOf(loadedPost.getRequestForQuotations().get(j).getQuantity()));

                            dataRow2.addView(minQuantity);

                            TextView perUNit =
                                    new TextView(PriceListTemplateActivity.this);
                            perUNit.setLayoutParams(fourthParams);
                            perUNit.setSingleLine();
                            perUNit.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            perUNit.setTextColor(ContextCompat.getColor(this, R.color.black));
                            perUNit.setPadding(10, 10, 10, 10);
                            perUNit.setTextSize(15);
                            perUNit.setText(String.valueOf(loadedPost.getRequestForQuotations().get(j).getExpectedPrice()));
                            dataRow2.addView(perUNit);

                            TextView description =
                                    new TextView(PriceListTemplateActivity.this);
                            description.setLayoutParams(fifthParams);
                            description.setSingleLine();
                            description.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            description.setTextColor(ContextCompat.getColor(this, R.color.black));
                            description.setPadding(10, 10, 10, 10);
                            description.setTextSize(15);
                            description.setText(loadedPost.getRequestForQuotations().get(j).getDescription());
                            dataRow2.addView(description);
                            binding.priceListTable.addView(dataRow2);
                        }
                    }
                }

            }

            // nothing to show: a single empty row
            else {
                // A row of empty cells with smaller padding, so the table shows more than a
                // header.
                TableRow modelRow =
                        new TableRow(PriceListTemplateActivity.this);
                modelRow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView model =
                        new TextView(PriceListTemplateActivity.this);
                model.setLayoutParams(secondParams);
                model.setSingleLine();
                model.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                model.setTextColor(ContextCompat.getColor(this, R.color.black));
                model.setPadding(5, 5, 5, 5);

                model.setTextSize(15);
                modelRow.addView(model);
                TextView minQuantity =
                        new TextView(PriceListTemplateActivity.this);
                minQuantity.setLayoutParams(thirdParams);
                minQuantity.setSingleLine();
                minQuantity.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                minQuantity.setTextColor(ContextCompat.getColor(this, R.color.black));
                minQuantity.setPadding(5, 5, 5, 5);

                minQuantity.setTextSize(15);

                modelRow.addView(minQuantity);

                TextView perUNit =
                        new TextView(PriceListTemplateActivity.this);
                perUNit.setLayoutParams(fourthParams);
                perUNit.setSingleLine();
                perUNit.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                perUNit.setTextColor(ContextCompat.getColor(this, R.color.black));
                perUNit.setPadding(5, 5, 5, 5);
                perUNit.setTextSize(15);
                modelRow.addView(perUNit);

                TextView descriptionOfModel =
                        new TextView(PriceListTemplateActivity.this);
                descriptionOfModel.setLayoutParams(fifthParams);
                descriptionOfModel.setSingleLine();
                descriptionOfModel.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                descriptionOfModel.setTextColor(ContextCompat.getColor(this, R.color.black));
                descriptionOfModel.setPadding(5, 5, 5, 5);
                descriptionOfModel.setTextSize(15);
                modelRow.addView(descriptionOfModel);
                binding.priceListTable.addView(modelRow);

            }
        }
    }


    /**
     * Clears the four row lists and adds a header plus rows to schemeTable. On ConfirmPost it adds
     * one row per loaded value scheme, or per quantity scheme when there are no value schemes, and
     * no rows when both are empty. Other pages get a single blank row. Callers must empty
     * schemeTable first, since only the lists are cleared here.
     */
    private void buildSchemeTable() {
        discountInputs.clear();
        startRangeInputs.clear();
        endRangeInputs.clear();
        priceAfterViews.clear();
        // header row
        TableRow rowHeader =
                new TableRow(PriceListTemplateActivity.this);

        // Weights 1.25 : 1.5 : 2.25 add up to 5, giving the range, discount and price columns 25%,
        // 30% and 45% of the row. addEmptySchemeRow uses the same values so added rows line up.
        rowHeader.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1.25f);

        TableRow.LayoutParams paramsSecond = new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);

        TableRow.LayoutParams paramsThird = new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 2.25f);

        // The first header cell is a fixed Range label for quantity schemes and a units spinner
        // for value schemes.
        if (schemeType == 0) {


            TextView range =
                    new TextView(PriceListTemplateActivity.this);
            range.setLayoutParams(params);
            range.setSingleLine();
            range.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            range.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
            range.setPadding(10, 10, 10, 10);
            range.setTextSize(15);
            range.setText("Range");
            range.setGravity(Gravity.CENTER);
            range.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            rowHeader.addView(range);

        } else {
            final List<String> schemeUnits = new ArrayList<>();
            schemeUnits.add("Values or Units");
            schemeUnits.add("Values");
            schemeUnits.add("Units");
            Spinner spinnerSchemes = new Spinner(PriceListTemplateActivity.this);
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>
                    (this, android.R.layout.simple_spinner_dropdown_item, schemeUnits);

            spinnerSchemes.setAdapter(dataAdapter);
            spinnerSchemes.setLayoutParams(params);
            spinnerSchemes.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            spinnerSchemes.setPadding(10, 10, 10, 10);
            rowHeader.addView(spinnerSchemes);
            spinnerSchemes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    schemeUnit = schemeUnits.get(position);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
        // discountType is shared by every row and is read when a discount changes or a request is
        // built. Changing it does not recompute price cells already shown; a row updates only when
        // its own discount text changes.
        final List<String> discountTypes = new ArrayList<>();
        discountTypes.add("% or Value");
        discountTypes.add("%");
        discountTypes.add("value");
        Spinner spinnerSchemes2 = new Spinner(PriceListTemplateActivity.this);
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_dropdown_item, discountTypes);

        spinnerSchemes2.setAdapter(dataAdapter2);
        spinnerSchemes2.setLayoutParams(paramsSecond);
        spinnerSchemes2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        spinnerSchemes2.setPadding(10, 10, 10, 10);
        rowHeader.addView(spinnerSchemes2);
        spinnerSchemes2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                discountType = discountTypes.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        TextView priceAfterDiscount =
                new TextView(PriceListTemplateActivity.this);
        priceAfterDiscount.setLayoutParams(paramsThird);
        priceAfterDiscount.setSingleLine();
        priceAfterDiscount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        priceAfterDiscount.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
        priceAfterDiscount.setPadding(10, 10, 10, 10);
        priceAfterDiscount.setTextSize(15);
        priceAfterDiscount.setGravity(Gravity.CENTER);
        priceAfterDiscount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        priceAfterDiscount.setText("Price After Discount");
        rowHeader.addView(priceAfterDiscount);
        binding.schemeTable.addView(rowHeader);
        // ConfirmPost refills the table from loadedPost: value schemes when present, otherwise
        // quantity schemes.
        if (pageName.equalsIgnoreCase("ConfirmPost")) {
            if (loadedPost.getValueSchemes() != null && loadedPost.getValueSchemes().size() > 0) {
                for (int i = 0; i < loadedPost.getValueSchemes().size(); i++) {
                    TableRow row2 =
                            new TableRow(PriceListTemplateActivity.this);
                    row2.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

                    // The range cell is a horizontal layout with a weight sum of 3 holding start,
                    // a dash and end, one third each.
                    LinearLayout linearLayout = new LinearLayout(PriceListTemplateActivity.this);
                    linearLayout.setWeightSum(3);
                    linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    linearLayout.setLayoutParams(params);

                    LinearLayout.LayoutParams paramSets = new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.MATCH_PARENT, 1f);


                    EditText startRange =
                            new EditText(PriceListTemplateActivity.this);
                    startRange.setLayoutParams(paramSets);
                    startRange.setSingleLine();
                    startRange.setTextColor(ContextCompat.getColor(this, R.color.black));
                    startRange.setPadding(10, 10, 10, 10);
                    startRange.setTextSize(15);
                    startRange.setSingleLine();
                    startRange.setHint("0");
                    startRange.setText(String.valueOf(loadedPost.getValueSchemes().get(i).getStartRange()));
                    // The number input type limits the keyboard to digits for the range cells.
                    startRange.setInputType(InputType.TYPE_CLASS_NUMBER);
                    startRangeInputs.add(startRange);
                    startRange.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(startRange);

                    TextView dash =
                            new TextView(PriceListTemplateActivity.this);
                    dash.setLayoutParams(paramSets);
                    dash.setText("-");
                    dash.setTextColor(ContextCompat.getColor(this, R.color.black));
                    dash.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    dash.setTextSize(15);
                    dash.setGravity(Gravity.CENTER);
                    linearLayout.addView(dash);
                    EditText endRange =
                            new EditText(PriceListTemplateActivity.this);
                    endRange.setLayoutParams(paramSets);
                    endRange.setSingleLine();
                    endRange.setTextColor(ContextCompat.getColor(this, R.color.black));
                    endRange.setPadding(10, 10, 10, 10);
                    endRange.setTextSize(15);
                    endRange.setHint("0");
                    endRange.setText(String.valueOf(loadedPost.getValueSchemes().get(i).getEndRange()));
                    endRange.setInputType(InputType.TYPE_CLASS_NUMBER);
                    endRange.setSingleLine();
                    endRange.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    endRangeInputs.add(endRange);
                    linearLayout.addView(endRange);

                    row2.addView(linearLayout);

                    EditText discount =
                            new EditText(PriceListTemplateActivity.this);
                    discount.setLayoutParams(paramsSecond);
                    discount.setSingleLine();
                    discount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    discount.setTextColor(ContextCompat.getColor(this, R.color.black));
                    discount.setPadding(10, 10, 10, 10);
                    discount.setTextSize(15);
                    discount.setInputType(InputType.TYPE_CLASS_NUMBER);
                    discount.setHint("0");

                    // The discount cell shows the percent when it is positive, otherwise the value
                    // when that is positive; if neither is, it stays empty with a 0 hint.
                    if (loadedPost.getValueSchemes().get(i).getPercent() != null && loadedPost.getValueSchemes().get(i).getPercent() > 0) {
                        discount.setText(String.valueOf(loadedPost.getValueSchemes().get(i).getPercent()));
                    } else if (loadedPost.getValueSchemes().get(i).getValue() != null && loadedPost.getValueSchemes().get(i).getValue() > 0) {
                        discount.setText(String.valueOf(loadedPost.getValueSchemes().get(i).getValue()));
                    }
                    discount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    discount.setSingleLine();
                    // Each view is added to its list at the same point in every row, which keeps
                    // the four lists aligned by index.
                    discountInputs.add(discount);
                    row2.addView(discount);

                    TextView priceAftDscnt =
                            new TextView(PriceListTemplateActivity.this);
                    priceAftDscnt.setLayoutParams(paramsThird);
                    priceAftDscnt.setSingleLine();
                    priceAftDscnt.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    priceAftDscnt.setTextColor(ContextCompat.getColor(this, R.color.black));
                    priceAftDscnt.setPadding(10, 10, 10, 10);
                    priceAftDscnt.setTextSize(15);
                    priceAftDscnt.setHint("0");
                    priceAftDscnt.setSingleLine();
                    // The stored price after discount is shown as loaded and stays until this
                    // row's discount text is edited.
                    priceAftDscnt.setText(String.valueOf(loadedPost.getValueSchemes().get(i).getPriceAfterDiscount()));
                    priceAfterViews.add(priceAftDscnt);
                    priceAftDscnt.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    row2.addView(priceAftDscnt);

                    // recomputes the price after discount whenever the discount changes
                    discount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Recomputes this row's price cell from the current modelFilter and
                            // discountType, not from the row's own range. Prices come from
                            // loadedPost's price lines on UserPost and from postModels elsewhere.
                            int pricesTotalSum = 0;
                            // An empty or non-positive discount shows the undiscounted total of
                            // entries whose model name matches modelFilter, ignoring case.
                            // Example: filter A with entries A 100×2 and A 50×4 shows 400.
                            if (charSequence.toString().equalsIgnoreCase("") || Integer.parseInt(charSequence.toString()) <= 0) {
                                if (pageName.equalsIgnoreCase("UserPost")) {
                                    for (int j = 0; j < loadedPost.getPriceLists().size(); j++) {
                                        if (modelFilter.equalsIgnoreCase(loadedPost.getPriceLists().get(j).getPhoneModel().getName())) {
                                            pricesTotalSum = pricesTotalSum + (loadedPost.getPriceLists().get(j).getPrice() * loadedPost.getPriceLists().get(j).getQuantity());
                                        }
                                    }
                                } else {
                                    for (int j = 0; j < postModels.size(); j++) {
                                        if (modelFilter.equalsIgnoreCase(postModels.get(j).getModel())) {
                                            pricesTotalSum = pricesTotalSum + (Integer.parseInt(postModels.get(j).getPrice()) * Integer.parseInt(postModels.get(j).getQty()));
                                        }
                                    }
                                }
                                // The price cell is overwritten on every change, and the builders
                                // read it back from this view.
                                priceAftDscnt.setText(String.valueOf(pricesTotalSum));

                            } else {
                                if (pageName.equalsIgnoreCase("UserPost")) {
                                    // With a single model selected the total is reassigned, not
                                    // added to, so the last matching entry wins. Example: entries
                                    // A 100×2 then A 50×4 give 200.
                                    if (!modelFilter.equalsIgnoreCase("All")) {
                                        for (int j = 0; j < loadedPost.getPriceLists().size(); j++) {
                                            if (modelFilter.equalsIgnoreCase(loadedPost.getPriceLists().get(j).getPhoneModel().getName())) {
                                                pricesTotalSum = loadedPost.getPriceLists().get(j).getPrice() * loadedPost.getPriceLists().get(j).getQuantity();
                                            }
                                        }
                                    } else {
                                        // With "All" selected, every entry's price times quantity
                                        // is summed. Example: 100×2 and 50×5 give 450.
                                        for (int j = 0; j < loadedPost.getPriceLists().size(); j++) {
                                            pricesTotalSum = pricesTotalSum + (loadedPost.getPriceLists().get(j).getPrice() * loadedPost.getPriceLists().get(j).getQuantity());
                                        }
                                    }

                                    if (discountType.equalsIgnoreCase("%")) {
                                        // The percent applies to the whole total, and the discount
                                        // drops its fraction. Example: a total of 1250 at 10% gives
                                        // 1125.
                                        int discountPrice = pricesTotalSum - (int) ((long) pricesTotalSum * Integer.parseInt(discount.getText().toString()) / 100);
                                        priceAftDscnt.setText(String.valueOf(discountPrice));
                                    } else if (discountType.equalsIgnoreCase("value")) {
                                        // A fixed value is subtracted from the total, and the
                                        // result can drop below zero: a total of 450 with 500 off
                                        // shows -50.
                                        int discountPrice = pricesTotalSum - Integer.parseInt(discount.getText().toString());
                                        priceAftDscnt.setText(String.valueOf(discountPrice));
                                    } else {
                                        priceAftDscnt.setText(String.valueOf(pricesTotalSum));

                                    }

                                } else {
                                    // Outside UserPost the same totals come from postModels,
                                    // parsing each price and quantity string.
                                    if (!modelFilter.equalsIgnoreCase("All")) {
                                        for (int j = 0; j < postModels.size(); j++) {
                                            if (modelFilter.equalsIgnoreCase(postModels.get(j).getModel())) {
                                                pricesTotalSum = Integer.parseInt(postModels.get(j).getPrice()) * Integer.parseInt(postModels.get(j).getQty());
                                            }
                                        }
                                    } else {
                                        for (int j = 0; j < postModels.size(); j++) {
                                            pricesTotalSum = pricesTotalSum + (Integer.parseInt(postModels.get(j).getPrice()) * Integer.parseInt(postModels.get(j).getQty()));
                                        }
                                    }

                                    if (discountType.equalsIgnoreCase("%")) {
                                        int discountPrice = pricesTotalSum - (int) ((long) pricesTotalSum * Integer.parseInt(discount.getText().toString()) / 100);
                                        priceAftDscnt.setText(String.valueOf(discountPrice));
                                    } else if (discountType.equalsIgnoreCase("value")) {
                                        int discountPrice = pricesTotalSum - Integer.parseInt(discount.getText().toString());
                                        priceAftDscnt.setText(String.valueOf(discountPrice));
                                    } else {
                                        priceAftDscnt.setText(String.valueOf(pricesTotalSum));

                                    }
                                }

                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    binding.schemeTable.addView(row2);

                }
            } else if (loadedPost.getQunatityPriceSchemes() != null && loadedPost.getQunatityPriceSchemes().size() > 0) {
                // Quantity schemes get the same row layout and the same discount watcher as value
                // schemes.
                for (int i = 0; i < loadedPost.getQunatityPriceSchemes().size(); i++) {
                    TableRow row2 =
                            new TableRow(PriceListTemplateActivity.this);
                    row2.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

                    LinearLayout linearLayout = new LinearLayout(PriceListTemplateActivity.this);
                    linearLayout.setWeightSum(3);
                    linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    linearLayout.setLayoutParams(params);

                    LinearLayout.LayoutParams paramSets = new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.MATCH_PARENT, 1f);


                    EditText startRange =
                            new EditText(PriceListTemplateActivity.this);
                    startRange.setLayoutParams(paramSets);
                    startRange.setSingleLine();
                    startRange.setTextColor(ContextCompat.getColor(this, R.color.black));
                    startRange.setPadding(10, 10, 10, 10);
                    startRange.setTextSize(15);
                    startRange.setSingleLine();
                    startRange.setHint("0");
                    startRange.setText(String.valueOf(loadedPost.getQunatityPriceSchemes().get(i).getStartRange()));
                    startRange.setInputType(InputType.TYPE_CLASS_NUMBER);
                    startRangeInputs.add(startRange);
                    startRange.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(startRange);

                    TextView dash =
                            new TextView(PriceListTemplateActivity.this);
                    dash.setLayoutParams(paramSets);
                    dash.setText("-");
                    dash.setTextColor(ContextCompat.getColor(this, R.color.black));
                    dash.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    dash.setTextSize(15);
                    dash.setGravity(Gravity.CENTER);
                    linearLayout.addView(dash);
                    EditText endRange =
                            new EditText(PriceListTemplateActivity.this);
                    endRange.setLayoutParams(paramSets);
                    endRange.setSingleLine();
                    endRange.setTextColor(ContextCompat.getColor(this, R.color.black));
                    endRange.setPadding(10, 10, 10, 10);
                    endRange.setTextSize(15);
                    endRange.setHint("0");
                    endRange.setText(String.valueOf(loadedPost.getQunatityPriceSchemes().get(i).getEndRange()));
                    endRange.setInputType(InputType.TYPE_CLASS_NUMBER);
                    endRange.setSingleLine();
                    endRange.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    endRangeInputs.add(endRange);
                    linearLayout.addView(endRange);

                    row2.addView(linearLayout);

                    EditText discount =
                            new EditText(PriceListTemplateActivity.this);
                    discount.setLayoutParams(paramsSecond);
                    discount.setSingleLine();
                    discount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    discount.setTextColor(ContextCompat.getColor(this, R.color.black));
                    discount.setPadding(10, 10, 10, 10);
                    discount.setTextSize(15);
                    discount.setInputType(InputType.TYPE_CLASS_NUMBER);
                    discount.setHint("0");
                    if (loadedPost.getQunatityPriceSchemes().get(i).getPercent() != null && loadedPost.getQunatityPriceSchemes().get(i).getPercent() > 0) {
                        discount.setText(String.valueOf(loadedPost.getQunatityPriceSchemes().get(i).getPercent()));
                    } else if (loadedPost.getQunatityPriceSchemes().get(i).getValue() != null && loadedPost.getQunatityPriceSchemes().get(i).getValue() > 0) {
                        discount.setText(String.valueOf(loadedPost.getQunatityPriceSchemes().get(i).getValue()));
                    }


                    discount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    discount.setSingleLine();
                    discountInputs.add(discount);
                    row2.addView(discount);

                    TextView priceAftDscnt =
                            new TextView(PriceListTemplateActivity.this);
                    priceAftDscnt.setLayoutParams(paramsThird);
                    priceAftDscnt.setSingleLine();
                    priceAftDscnt.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    priceAftDscnt.setTextColor(ContextCompat.getColor(this, R.color.black));
                    priceAftDscnt.setPadding(10, 10, 10, 10);
                    priceAftDscnt.setTextSize(15);
                    priceAftDscnt.setHint("0");
                    priceAftDscnt.setText(String.valueOf(loadedPost.getQunatityPriceSchemes().get(i).getPriceAfterDiscount()));
                    priceAftDscnt.setSingleLine();
                    priceAfterViews.add(priceAftDscnt);
                    priceAftDscnt.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    row2.addView(priceAftDscnt);

                    // recomputes the price after discount whenever the discount changes
                    discount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            int pricesTotalSum = 0;
                            if (charSequence.toString().equalsIgnoreCase("") || Integer.parseInt(charSequence.toString()) <= 0) {
                                if (pageName.equalsIgnoreCase("UserPost")) {
                                    for (int j = 0; j < loadedPost.getPriceLists().size(); j++) {
                                        if (modelFilter.equalsIgnoreCase(loadedPost.getPriceLists().get(j).getPhoneModel().getName())) {
                                            pricesTotalSum = pricesTotalSum + (loadedPost.getPriceLists().get(j).getPrice() * loadedPost.getPriceLists().get(j).getQuantity());
                                        }
                                    }
                                } else {
                                    for (int j = 0; j < postModels.size(); j++) {
                                        if (modelFilter.equalsIgnoreCase(postModels.get(j).getModel())) {
                                            pricesTotalSum = pricesTotalSum + (Integer.parseInt(postModels.get(j).getPrice()) * Integer.parseInt(postModels.get(j).getQty()));
                                        }
                                    }
                                }
                                priceAftDscnt.setText(String.valueOf(pricesTotalSum));

                            } else {
                                if (pageName.equalsIgnoreCase("UserPost")) {
                                    if (!modelFilter.equalsIgnoreCase("All")) {
                                        for (int j = 0; j < loadedPost.getPriceLists().size(); j++) {
                                            if (modelFilter.equalsIgnoreCase(loadedPost.getPriceLists().get(j).getPhoneModel().getName())) {
                                                pricesTotalSum = loadedPost.getPriceLists().get(j).getPrice() * loadedPost.getPriceLists().get(j).getQuantity();
                                            }
                                        }
                                    } else {
                                        for (int j = 0; j < loadedPost.getPriceLists().size(); j++) {
                                            pricesTotalSum = pricesTotalSum + (loadedPost.getPriceLists().get(j).getPrice() * loadedPost.getPriceLists().get(j).getQuantity());
                                        }
                                    }

                                    if (discountType.equalsIgnoreCase("%")) {
                                        int discountPrice = pricesTotalSum - (int) ((long) pricesTotalSum * Integer.parseInt(discount.getText().toString()) / 100);
                                        priceAftDscnt.setText(String.valueOf(discountPrice));
                                    } else if (discountType.equalsIgnoreCase("value")) {
                                        int discountPrice = pricesTotalSum - Integer.parseInt(discount.getText().toString());
                                        priceAftDscnt.setText(String.valueOf(discountPrice));
                                    } else {
                                        priceAftDscnt.setText(String.valueOf(pricesTotalSum));

                                    }
                                } else {
                                    if (!modelFilter.equalsIgnoreCase("All")) {
                                        for (int j = 0; j < postModels.size(); j++) {
                                            if (modelFilter.equalsIgnoreCase(postModels.get(j).getModel())) {
                                                pricesTotalSum = Integer.parseInt(postModels.get(j).getPrice()) * Integer.parseInt(postModels.get(j).getQty());
                                            }
                                        }
                                    } else {
                                        for (int j = 0; j < postModels.size(); j++) {
                                            pricesTotalSum = pricesTotalSum + (Integer.parseInt(postModels.get(j).getPrice()) * Integer.parseInt(postModels.get(j).getQty()));
                                        }
                                    }

                                    if (discountType.equalsIgnoreCase("%")) {
                                        int discountPrice = pricesTotalSum - (int) ((long) pricesTotalSum * Integer.parseInt(discount.getText().toString()) / 100);
                                        priceAftDscnt.setText(String.valueOf(discountPrice));
                                    } else if (discountType.equalsIgnoreCase("value")) {
                                        int discountPrice = pricesTotalSum - Integer.parseInt(discount.getText().toString());
                                        priceAftDscnt.setText(String.valueOf(discountPrice));
                                    } else {
                                        priceAftDscnt.setText(String.valueOf(pricesTotalSum));

                                    }
                                }

                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    binding.schemeTable.addView(row2);

                }
            }
        } else {
            // Pages other than ConfirmPost start with one blank row; the add-row button appends
            // more.
            TableRow row2 =
                    new TableRow(PriceListTemplateActivity.this);
            row2.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout linearLayout = new LinearLayout(PriceListTemplateActivity.this);
            linearLayout.setWeightSum(3);
            linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            linearLayout.setLayoutParams(params);

            LinearLayout.LayoutParams paramSets = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f);


            EditText startRange =
                    new EditText(PriceListTemplateActivity.this);
            startRange.setLayoutParams(paramSets);
            startRange.setSingleLine();
            startRange.setTextColor(ContextCompat.getColor(this, R.color.black));
            startRange.setPadding(10, 10, 10, 10);
            startRange.setTextSize(15);
            startRange.setSingleLine();
            startRange.setHint("0");
            startRange.setInputType(InputType.TYPE_CLASS_NUMBER);
            startRangeInputs.add(startRange);
            startRange.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            linearLayout.addView(startRange);

            TextView dash =
                    new TextView(PriceListTemplateActivity.this);
            dash.setLayoutParams(paramSets);
            dash.setText("-");
            dash.setTextColor(ContextCompat.getColor(this, R.color.black));
            dash.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            dash.setTextSize(15);
            dash.setGravity(Gravity.CENTER);
            linearLayout.addView(dash);
            EditText endRange =
                    new EditText(PriceListTemplateActivity.this);
            endRange.setLayoutParams(paramSets);
            endRange.setSingleLine();
            endRange.setTextColor(ContextCompat.getColor(this, R.color.black));
            endRange.setPadding(10, 10, 10, 10);
            endRange.setTextSize(15);
            endRange.setHint("0");
            endRange.setInputType(InputType.TYPE_CLASS_NUMBER);
            endRange.setSingleLine();
            endRange.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            endRangeInputs.add(endRange);
            linearLayout.addView(endRange);

            row2.addView(linearLayout);

            EditText discount =
                    new EditText(PriceListTemplateActivity.this);
            discount.setLayoutParams(paramsSecond);
            discount.setSingleLine();
            discount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            discount.setTextColor(ContextCompat.getColor(this, R.color.black));
            discount.setPadding(10, 10, 10, 10);
            discount.setTextSize(15);
            discount.setInputType(InputType.TYPE_CLASS_NUMBER);
            discount.setHint("0");
            discount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            discount.setSingleLine();
            discountInputs.add(discount);
            row2.addView(discount);

            TextView priceAftDscnt =
                    new TextView(PriceListTemplateActivity.this);
            priceAftDscnt.setLayoutParams(paramsThird);
            priceAftDscnt.setSingleLine();
            priceAftDscnt.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            priceAftDscnt.setTextColor(ContextCompat.getColor(this, R.color.black));
            priceAftDscnt.setPadding(10, 10, 10, 10);

            priceAftDscnt.setTextSize(15);
            priceAftDscnt.setHint("0");
            priceAftDscnt.setSingleLine();
            priceAfterViews.add(priceAftDscnt);

            priceAftDscnt.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            row2.addView(priceAftDscnt);

            // recomputes the price after discount whenever the discount changes
            discount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Same computation as the watchers on loaded rows.
                    int pricesTotalSum = 0;
                    if (charSequence.toString().equalsIgnoreCase("") || Integer.parseInt(charSequence.toString()) <= 0) {
                        if (pageName.equalsIgnoreCase("UserPost")) {
                            for (int j = 0; j < loadedPost.getPriceLists().size(); j++) {
                                if (modelFilter.equalsIgnoreCase(loadedPost.getPriceLists().get(j).getPhoneModel().getName())) {
                                    pricesTotalSum = pricesTotalSum + (loadedPost.getPriceLists().get(j).getPrice() * loadedPost.getPriceLists().get(j).getQuantity());
                                }
                            }
                        } else {
                            for (int j = 0; j < postModels.size(); j++) {
                                if (modelFilter.equalsIgnoreCase(postModels.get(j).getModel())) {
                                    pricesTotalSum = pricesTotalSum + (Integer.parseInt(postModels.get(j).getPrice()) * Integer.parseInt(postModels.get(j).getQty()));
                                }
                            }
                        }
                        priceAftDscnt.setText(String.valueOf(pricesTotalSum));

                    } else {
                        if (pageName.equalsIgnoreCase("UserPost")) {
                            if (!modelFilter.equalsIgnoreCase("All")) {
                                for (int j = 0; j < loadedPost.getPriceLists().size(); j++) {
                                    if (modelFilter.equalsIgnoreCase(loadedPost.getPriceLists().get(j).getPhoneModel().getName())) {
                                        pricesTotalSum = loadedPost.getPriceLists().get(j).getPrice() * loadedPost.getPriceLists().get(j).getQuantity();
                                    }
                                }
                            } else {
                                for (int j = 0; j < loadedPost.getPriceLists().size(); j++) {
                                    pricesTotalSum = pricesTotalSum + (loadedPost.getPriceLists().get(j).getPrice() * loadedPost.getPriceLists().get(j).getQuantity());
                                }
                            }

                            if (discountType.equalsIgnoreCase("%")) {
                                int discountPrice = pricesTotalSum - (int) ((long) pricesTotalSum * Integer.parseInt(discount.getText().toString()) / 100);
                                priceAftDscnt.setText(String.valueOf(discountPrice));
                            } else if (discountType.equalsIgnoreCase("value")) {
                                int discountPrice = pricesTotalSum - Integer.parseInt(discount.getText().toString());
                                priceAftDscnt.setText(String.valueOf(discountPrice));
                            } else {
                                priceAftDscnt.setText(String.valueOf(pricesTotalSum));

                            }
                        } else {
                            if (!modelFilter.equalsIgnoreCase("All")) {
                                for (int j = 0; j < postModels.size(); j++) {
                                    if (modelFilter.equalsIgnoreCase(postModels.get(j).getModel())) {
                                        pricesTotalSum = Integer.parseInt(postModels.get(j).getPrice()) * Integer.parseInt(postModels.get(j).getQty());
                                    }
                                }
                            } else {
                                for (int j = 0; j < postModels.size(); j++) {
                                    pricesTotalSum = pricesTotalSum + (Integer.parseInt(postModels.get(j).getPrice()) * Integer.parseInt(postModels.get(j).getQty()));
                                }
                            }

                            if (discountType.equalsIgnoreCase("%")) {
                                int discountPrice = pricesTotalSum - (int) ((long) pricesTotalSum * Integer.parseInt(discount.getText().toString()) / 100);
                                priceAftDscnt.setText(String.valueOf(discountPrice));
                            } else if (discountType.equalsIgnoreCase("value")) {
                                int discountPrice = pricesTotalSum - Integer.parseInt(discount.getText().toString());
                                priceAftDscnt.setText(String.valueOf(discountPrice));
                            } else {
                                priceAftDscnt.setText(String.valueOf(pricesTotalSum));

                            }
                        }

                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            binding.schemeTable.addView(row2);
        }


    }

    /**
     * Appends one blank row with its watcher and adds its views to the four row lists, so the new
     * row's index equals the number of rows before it. It reuses buildSchemeTable's column weights
     * but adds no header.
     */
    private void addEmptySchemeRow() {
        TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1.25f);

        TableRow.LayoutParams paramsSecond = new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);

        TableRow.LayoutParams paramsThird = new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 2.25f);

        TableRow row2 =
                new TableRow(PriceListTemplateActivity.this);
        row2.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout linearLayout = new LinearLayout(PriceListTemplateActivity.this);
        linearLayout.setWeightSum(3);
        linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        linearLayout.setLayoutParams(params);

        LinearLayout.LayoutParams paramSets = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1f);


        EditText startRange =
                new EditText(PriceListTemplateActivity.this);
        startRange.setLayoutParams(paramSets);
        startRange.setSingleLine();
        startRange.setTextColor(ContextCompat.getColor(this, R.color.black));
        startRange.setPadding(10, 10, 10, 10);
        startRange.setTextSize(15);
        startRange.setSingleLine();
        startRange.setHint("0");
        startRange.setInputType(InputType.TYPE_CLASS_NUMBER);
        startRange.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        startRangeInputs.add(startRange);
        linearLayout.addView(startRange);

        TextView dash =
                new TextView(PriceListTemplateActivity.this);
        dash.setLayoutParams(paramSets);
        dash.setText("-");
        dash.setTextColor(ContextCompat.getColor(this, R.color.black));
        dash.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        dash.setTextSize(15);
        dash.setGravity(Gravity.CENTER);
        linearLayout.addView(dash);

        EditText endRange =
                new EditText(PriceListTemplateActivity.this);
        endRange.setLayoutParams(paramSets);
        endRange.setSingleLine();
        endRange.setTextColor(ContextCompat.getColor(this, R.color.black));
        endRange.setPadding(10, 10, 10, 10);
        endRange.setTextSize(15);
        endRange.setSingleLine();
        endRange.setHint("0");
        endRange.setInputType(InputType.TYPE_CLASS_NUMBER);
        endRangeInputs.add(endRange);
        endRange.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        linearLayout.addView(endRange);

        row2.addView(linearLayout);

        EditText discount =
                new EditText(PriceListTemplateActivity.this);
        discount.setLayoutParams(paramsSecond);
        discount.setSingleLine();
        discount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        discount.setTextColor(ContextCompat.getColor(this, R.color.black));
        discount.setPadding(10, 10, 10, 10);
        discount.setTextSize(15);
        discount.setHint("0");
        discount.setInputType(InputType.TYPE_CLASS_NUMBER);
        discount.setSingleLine();
        discount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        discountInputs.add(discount);
        row2.addView(discount);

        TextView priceAftDscnt =
                new TextView(PriceListTemplateActivity.this);
        priceAftDscnt.setLayoutParams(paramsThird);
        priceAftDscnt.setSingleLine();
        priceAftDscnt.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        priceAftDscnt.setTextColor(ContextCompat.getColor(this, R.color.black));
        priceAftDscnt.setPadding(10, 10, 10, 10);
        priceAftDscnt.setTextSize(15);
        priceAftDscnt.setHint("0");
        priceAftDscnt.setSingleLine();
        priceAftDscnt.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        priceAfterViews.add(priceAftDscnt);
        row2.addView(priceAftDscnt);

        // The row is shown before its watcher is attached; the watcher only reacts to later
        // typing, so the order here does not change behaviour.
        binding.schemeTable.addView(row2);

        // recomputes the price after discount whenever the discount changes
        discount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int pricesTotalSum = 0;
                // When the discount is empty or not positive, this row adds the unit prices of
                // matching entries without multiplying by quantity. Example: filter A with A 100×2
                // and A 50×4 shows 150.
                if (charSequence.toString().equalsIgnoreCase("") || Integer.parseInt(charSequence.toString()) <= 0) {
                    if (pageName.equalsIgnoreCase("UserPost")) {
                        for (int j = 0; j < loadedPost.getPriceLists().size(); j++) {
                            if (modelFilter.equalsIgnoreCase(loadedPost.getPriceLists().get(j).getPhoneModel().getName())) {
                                pricesTotalSum = pricesTotalSum + loadedPost.getPriceLists().get(j).getPrice();
                            }
                        }
                    } else {
                        for (int j = 0; j < postModels.size(); j++) {
                            if (modelFilter.equalsIgnoreCase(postModels.get(j).getModel())) {
                                pricesTotalSum = pricesTotalSum + Integer.parseInt(postModels.get(j).getPrice());
                            }
                        }
                    }
                    priceAftDscnt.setText(String.valueOf(pricesTotalSum));

                } else {
                    if (pageName.equalsIgnoreCase("UserPost")) {
                        if (!modelFilter.equalsIgnoreCase("All")) {
                            for (int j = 0; j < loadedPost.getPriceLists().size(); j++) {
                                if (modelFilter.equalsIgnoreCase(loadedPost.getPriceLists().get(j).getPhoneModel().getName())) {
                                    // A positive discount uses price times quantity, the same as
                                    // the rows built by buildSchemeTable.
                                    pricesTotalSum = loadedPost.getPriceLists().get(j).getPrice() * loadedPost.getPriceLists().get(j).getQuantity();
                                }
                            }
                        } else {
                            for (int j = 0; j < loadedPost.getPriceLists().size(); j++) {
                                pricesTotalSum = pricesTotalSum + (loadedPost.getPriceLists().get(j).getPrice() * loadedPost.getPriceLists().get(j).getQuantity());
                            }
                        }
                        if (discountType.equalsIgnoreCase("%")) {
                            int discountPrice = pricesTotalSum - (int) ((long) pricesTotalSum * Integer.parseInt(discount.getText().toString()) / 100);
                            priceAftDscnt.setText(String.valueOf(discountPrice));
                        } else if (discountType.equalsIgnoreCase("value")) {
                            int discountPrice = pricesTotalSum - Integer.parseInt(discount.getText().toString());
                            priceAftDscnt.setText(String.valueOf(discountPrice));
                        } else {
                            priceAftDscnt.setText(String.valueOf(pricesTotalSum));

                        }

                    } else {
                        if (!modelFilter.equalsIgnoreCase("All")) {
                            for (int j = 0; j < postModels.size(); j++) {
                                if (modelFilter.equalsIgnoreCase(postModels.get(j).getModel())) {
                                    pricesTotalSum = Integer.parseInt(postModels.get(j).getPrice()) * Integer.parseInt(postModels.get(j).getQty());
                                }
                            }
                        } else {
                            for (int j = 0; j < postModels.size(); j++) {
                                pricesTotalSum = pricesTotalSum + (Integer.parseInt(postModels.get(j).getPrice()) * Integer.parseInt(postModels.get(j).getQty()));
                            }
                        }

                        if (discountType.equalsIgnoreCase("%")) {
                            int discountPrice = pricesTotalSum - (int) ((long) pricesTotalSum * Integer.parseInt(discount.getText().toString()) / 100);
                            priceAftDscnt.setText(String.valueOf(discountPrice));
                        } else if (discountType.equalsIgnoreCase("value")) {
                            int discountPrice = pricesTotalSum - Integer.parseInt(discount.getText().toString());
                            priceAftDscnt.setText(String.valueOf(discountPrice));
                        } else {
                            priceAftDscnt.setText(String.valueOf(pricesTotalSum));

                        }
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Builds the bid that openConfirmScreen sends from Feeds, and from EditPost when postCallType
     * is 2. Lines come from postModels on pages other than UserPost and ConfirmPost, otherwise
     * from loadedPost's quotation requests. Order status and user get id 0 or empty fields, and
     * loadedPost is attached as the post.
     */
    private BidPriceRequest buildBidRequest() {
        BidPriceRequest bidPriceRequest = new BidPriceRequest();
        Network_User network_user = new Network_User();
        List<BidPriceList> bidPriceLists = new ArrayList<>();
        if (postId != 0) {
            bidPriceRequest.setId(postId);
        }
        if (!pageName.equalsIgnoreCase("UserPost") && !pageName.equalsIgnoreCase("ConfirmPost")) {
            for (int i = 0; i < postModels.size(); i++) {
                BidPriceList bidPriceList = new BidPriceList();
                PhoneModel model1 = new PhoneModel();
                model1.setId(postModels.get(i).getModel_id());
                model1.setName(postModels.get(i).getModel());
                PhoneBrand brand = new PhoneBrand();
                brand.setName(postModels.get(i).getBrand());
                model1.setPhoneBrand(brand);
                bidPriceList.setPhoneModel(model1);
                // Quantity and price strings must be decimal integers; Integer.parseInt throws
                // NumberFormatException on anything else, and nothing here catches it.
                bidPriceList.setQuantity(Integer.parseInt(postModels.get(i).getQty()));
                bidPriceList.setPrice(Integer.parseInt(postModels.get(i).getPrice()));
                bidPriceList.setDescription(postModels.get(i).getDesc());
                bidPriceList.setLimitedTime(false);
                bidPriceList.setLimitedStock(false);
                bidPriceList.setPriceIncreased(false);
                bidPriceList.setPriceDecreased(false);
                bidPriceLists.add(bidPriceList);

            }
        } else {
            // Loaded quotation lines also carry the brand id, which the postModels path does not
            // set.
            for (int i = 0; i < loadedPost.getRequestForQuotations().size(); i++) {
                BidPriceList bidPriceList = new BidPriceList();
                PhoneModel model2 = new PhoneModel();
                model2.setId(loadedPost.getRequestForQuotations().get(i).getPhoneModel().getId());
                model2.setName(loadedPost.getRequestForQuotations().get(i).getPhoneModel().getName());
                PhoneBrand brand = new PhoneBrand();
                brand.setName(loadedPost.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName());
                brand.setId(loadedPost.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getId());
                model2.setPhoneBrand(brand);
                bidPriceList.setPhoneModel(model2);
                bidPriceList.setQuantity(loadedPost.getRequestForQuotations().get(i).getQuantity());
                bidPriceList.setPrice(loadedPost.getRequestForQuotations().get(i).getExpectedPrice());

                bidPriceList.setDescription(loadedPost.getRequestForQuotations().get(i).getDescription());
                bidPriceList.setLimitedTime(false);
                bidPriceList.setLimitedStock(false);
                bidPriceList.setPriceIncreased(false);
                bidPriceList.setPriceDecreased(false);
                bidPriceLists.add(bidPriceList);

            }
        }

        bidPriceRequest.setBidPriceLists(bidPriceLists);

        OrderStatus orderStatus = new OrderStatus();
        orderStatus.setId(0L);
        orderStatus.setStatusName("");
        bidPriceRequest.setOrderStatus(orderStatus);

        network_user.setId("");
        network_user.setName("");
        network_user.setOpenFollow(false);
        network_user.setOpenMessage(false);
        network_user.setOpenProfile(false);
        bidPriceRequest.setUserClass(network_user);
        List<QuantityPriceScheme> quantityPriceSchemes = new ArrayList<>();
        List<ValueSchemes> schemes = new ArrayList<>();
        // Scheme rows are read only for price lists while the editor is open. Each row with a
        // blank start, end, discount or price cell is skipped with a toast. Example: three rows
        // with one blank give two schemes and one toast.
        if (postCallType == 1 && editingSchemes) {
            for (int i = 0; i < discountInputs.size(); i++) {

                if (startRangeInputs.get(i).getText().toString().equalsIgnoreCase("") || endRangeInputs.get(i).getText().toString().equalsIgnoreCase("") || discountInputs.get(i).getText().toString().equalsIgnoreCase("") || priceAfterViews.get(i).getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(PriceListTemplateActivity.this, "Please Enter the schemes values", Toast.LENGTH_SHORT).show();
                } else {

                    if (schemeType == 0) {
                        QuantityPriceScheme quantityPriceScheme = new QuantityPriceScheme();
                        quantityPriceScheme.setStartRange(Integer.parseInt(startRangeInputs.get(i).getText().toString()));
                        quantityPriceScheme.setEndRange(Integer.parseInt(endRangeInputs.get(i).getText().toString()));
                        // Only "%" stores the input as a percent; "value" and the spinner's first
                        // entry both store it as a value.
                        if (discountType.equalsIgnoreCase("%")) {
                            quantityPriceScheme.setPercent(Integer.parseInt(discountInputs.get(i).getText().toString()));
                        } else {
                            quantityPriceScheme.setValue(Integer.parseInt(discountInputs.get(i).getText().toString()));
                        }
                        // A quantity scheme targets every model for "All", otherwise one model
                        // built from modelFilter and modelFilterId.
                        if (modelFilter.equalsIgnoreCase("All")) {
                            quantityPriceScheme.setForAll(true);
                        } else {
                            quantityPriceScheme.setForAll(false);
                            PhoneModel newlyFormedModel = new PhoneModel();
                            newlyFormedModel.setName(modelFilter);
                            newlyFormedModel.setId(modelFilterId);
                            quantityPriceScheme.setPhoneModel(newlyFormedModel);
                        }

                        // The price after discount is read from the text the watcher last wrote,
                        // or the loaded value if the discount was never edited.
                        quantityPriceScheme.setPriceAfterDiscount(Integer.parseInt(priceAfterViews.get(i).getText().toString()));
                        quantityPriceSchemes.add(quantityPriceScheme);
                    } else if (schemeType == 1) {
                        ValueSchemes valueSchemes = new ValueSchemes();
                        valueSchemes.setStartRange(Integer.parseInt(startRangeInputs.get(i).getText().toString()));
                        valueSchemes.setEndRange(Integer.parseInt(endRangeInputs.get(i).getText().toString()));
                        if (discountType.equalsIgnoreCase("%")) {
                            valueSchemes.setPercent(Integer.parseInt(discountInputs.get(i).getText().toString()));
                        } else {
                            valueSchemes.setValue(Integer.parseInt(discountInputs.get(i).getText().toString()));
                        }
                        valueSchemes.setPriceAfterDiscount(Integer.parseInt(priceAfterViews.get(i).getText().toString()));
                        schemes.add(valueSchemes);
                    }
                }
            }

            if (loadedPost != null && schemeType == 1) {
                // Schemes are written into loadedPost itself, which is then attached to the bid.
                // This changes the shared object, and is skipped while loadedPost is not loaded.
                loadedPost.setValueSchemes(schemes);
            } else if (loadedPost != null && schemeType == 0) {
                loadedPost.setQunatityPriceSchemes(quantityPriceSchemes);
            }

        }
        // loadedPost may be null here, for instance when the Feeds fetch has not returned, and the
        // bid then carries a null post.
        bidPriceRequest.setPost(loadedPost);
        return bidPriceRequest;
    }

    /**
     * Fills and returns the shared postRequest. Pages other than UserPost and ConfirmPost build
     * lines from postModels and add hashtags and schemes from the screen. UserPost and ConfirmPost
     * rebuild the lines from loadedPost. Both paths end by attaching the current condition.
     */
    private CreatePostRequest buildPostRequest() {

        if (!pageName.equalsIgnoreCase("UserPost") && !pageName.equalsIgnoreCase("ConfirmPost")) {
            postRequest.setLikeCount(0);
            if (postId != 0) {
                postRequest.setId(postId);
            }
            // hashtags starts empty and is set on postRequest only inside the hashtag path below.
            List<Hashtag> hashtags = new ArrayList<>();

            // Hashtags are merged only after the hashtag popup has confirmed a selection. The
            // merge takes the selected ones, then any that SpannableUtils.extractHashtags finds in
            // the title, and removes duplicates first by set membership and then by hashtag text.
            if (hashtagSelected && hashtagList != null && hashtagList.size() > 0) {
                for (Hashtag hashtag : hashtagList) {
                    if (hashtag.getSelected()) {
                        hashtags.add(hashtag);
                    }
                }
                try {
                    List<Hashtag> selectedHashtagList = new ArrayList<>();
                    if (SpannableUtils.extractHashtags(new SpannableString(title))!=null && SpannableUtils.extractHashtags(new SpannableString(title)).size()>0) {
                        hashtags.addAll(SpannableUtils.extractHashtags(new SpannableString(title)));
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    // The LinkedHashSet keeps first occurrences in order; what counts as equal
                    // depends on Hashtag's own equality.
                    Set<Hashtag> uniqueValues = new LinkedHashSet<Hashtag>();
                    uniqueValues.addAll(hashtags);
                    hashtags.clear();
                    hashtags.addAll(uniqueValues);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Each merge step sits in its own try block, so a failure in one prints its
                    // stack trace and the later steps still run on whatever hashtags holds.
                    hashtags = removeDuplicateHashtags(hashtags);
                    if (hashtags != null && hashtags.size() > 0) {
                        // keep the first line of the title and append the hashtags after it
                        String[] arrOfStr = title.split("\n");

                        // The title is cut to its first line and each hashtag is appended as
                        // "#text ". Example: "Sale\nold" with tags a and b becomes "Sale\n #a #b
                        // ". Because only the first line is kept, building again does not pile up
                        // tags.
                        title = arrOfStr[0] + "\n ";
                        for (int i = 0; i < hashtags.size(); i++) {
                            Hashtag hashtag = hashtags.get(i);
                            title += ("#" + hashtag.getHashtag() + " ");
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Only this hashtag path sets the title here; without it postRequest keeps
                // whatever title it already had.
                postRequest.setTitle(title);
                postRequest.setHashtags(hashtags);
            }
            List<RequestForQuotation> rfqList = new ArrayList<>();
            ArrayList<PriceList> priceLists = new ArrayList<>();
            List<QuantityPriceScheme> quantityPriceSchemes = new ArrayList<>();
            List<ValueSchemes> schemes = new ArrayList<>();
            // One request line per passed model: a PriceList for a price list, otherwise a
            // RequestForQuotation with the price as the expected price. The strings are parsed as
            // integers.
            for (int i = 0; i < postModels.size(); i++) {
                if (postCallType == 1) {
                    PriceList priceList = new PriceList();
                    PhoneModel model1 = new PhoneModel();
                    model1.setId(postModels.get(i).getModel_id());
                    model1.setName(postModels.get(i).getModel());
                    PhoneBrand brand = new PhoneBrand();
                    brand.setName(postModels.get(i).getBrand());
                    model1.setPhoneBrand(brand);
                    priceList.setPhoneModel(model1);
                    priceList.setQuantity(Integer.parseInt(postModels.get(i).getQty()));
                    priceList.setPrice(Integer.parseInt(postModels.get(i).getPrice()));
                    priceList.setDescription(postModels.get(i).getDesc());
                    priceList.setLimitedTime(false);
                    priceList.setLimitedStock(false);
                    priceList.setPriceIncreased(false);
                    priceList.setPriceDecreased(false);
                    priceLists.add(priceList);
                } else {
                    RequestForQuotation requestForQuotation = new RequestForQuotation();
                    PhoneModel model2 = new PhoneModel();
                    // Quotation lines send the chosen model's id, name and brand.
                    model2.setId(postModels.get(i).getModel_id());
                    model2.setName(postModels.get(i).getModel());
                    PhoneBrand brand = new PhoneBrand();
                    brand.setName(postModels.get(i).getBrand());
                    model2.setPhoneBrand(brand);
                    requestForQuotation.setPhoneModel(model2);
                    requestForQuotation.setQuantity(Integer.parseInt(postModels.get(i).getQty()));
                    requestForQuotation.setExpectedPrice(Integer.parseInt(postModels.get(i).getPrice()));
                    requestForQuotation.setDescription(postModels.get(i).getDesc());
                    rfqList.add(requestForQuotation);
                }
            }
            // Rows are read as in buildBidRequest. Only the list matching schemeType is stored,
            // and the other keeps any value postRequest already had.
            if (postCallType == 1 && editingSchemes) {
                for (int i = 0; i < discountInputs.size(); i++) {
                    if (startRangeInputs.get(i).getText().toString().equalsIgnoreCase("") || endRangeInputs.get(i).getText().toString().equalsIgnoreCase("") || discountInputs.get(i).getText().toString().equalsIgnoreCase("") || priceAfterViews.get(i).getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(PriceListTemplateActivity.this, "Please Enter the schemes values", Toast.LENGTH_SHORT).show();
                    } else {
                        if (schemeType == 0) {
                            QuantityPriceScheme quantityPriceScheme = new QuantityPriceScheme();
                            quantityPriceScheme.setStartRange(Integer.parseInt(startRangeInputs.get(i).getText().toString()));
                            quantityPriceScheme.setEndRange(Integer.parseInt(endRangeInputs.get(i).getText().toString()));
                            if (modelFilter.equalsIgnoreCase("All")) {
                                quantityPriceScheme.setForAll(true);
                            } else {
                                quantityPriceScheme.setForAll(false);
                                PhoneModel newlyFormedModel = new PhoneModel();
                                newlyFormedModel.setName(modelFilter);
                                newlyFormedModel.setId(modelFilterId);
                                quantityPriceScheme.setPhoneModel(newlyFormedModel);
                            }
                            if (discountType.equalsIgnoreCase("%")) {
                                quantityPriceScheme.setPercent(Integer.parseInt(discountInputs.get(i).getText().toString()));
                            } else {
                                quantityPriceScheme.setValue(Integer.parseInt(discountInputs.get(i).getText().toString()));
                            }
                            quantityPriceScheme.setPriceAfterDiscount(Integer.parseInt(priceAfterViews.get(i).getText().toString()));
                            quantityPriceSchemes.add(quantityPriceScheme);
                        } else if (schemeType == 1) {
                            ValueSchemes valueSchemes = new ValueSchemes();
                            valueSchemes.setStartRange(Integer.parseInt(startRangeInputs.get(i).getText().toString()));
                            valueSchemes.setEndRange(Integer.parseInt(endRangeInputs.get(i).getText().toString()));
                            if (discountType.equalsIgnoreCase("%")) {
                                valueSchemes.setPercent(Integer.parseInt(discountInputs.get(i).getText().toString()));
                            } else {
                                valueSchemes.setValue(Integer.parseInt(discountInputs.get(i).getText().toString()));
                            }
                            valueSchemes.setPriceAfterDiscount(Integer.parseInt(priceAfterViews.get(i).getText().toString()));
                            schemes.add(valueSchemes);
                        }
                    }

                }
                if (schemeType == 1) {
                    postRequest.setValueSchemes(schemes);
                } else if (schemeType == 0) {
                    postRequest.setQunatityPriceSchemes(quantityPriceSchemes);
                }

            }
            // Only one line list is set, matching postCallType.
            if (postCallType == 1) {
                postRequest.setPriceLists(priceLists);
            } else {
                postRequest.setRequestForQuotations(rfqList);
            }
            // The condition is taken from conditionId and conditionName at build time.
            PostCondition postCondition = new PostCondition();
            postCondition.setId(conditionId);
            postCondition.setName(conditionName);
            postRequest.setPostCondition(postCondition);
            return postRequest;
        }

        else {
            // Visibility is reset to null here, except for direct posts, which keep the user list
            // set earlier on postRequest.
            postRequest.setTitle(loadedPost.getTitle());
            if (visibility != Visibility.DIRECT) {
                postRequest.setPostVisibility(null);
            }
            postRequest.setLikeCount(0);
            List<RequestForQuotation> rfqList = new ArrayList<>();
            ArrayList<PriceList> priceLists = new ArrayList<>();
            List<QuantityPriceScheme> quantityPriceSchemes = new ArrayList<>();
            List<ValueSchemes> schemes = new ArrayList<>();
            // Loaded pages rebuild every line from loadedPost and keep model and brand ids, so
            // each line needs a model with a brand.
            if (postCallType == 1) {
                for (int i = 0; i < loadedPost.getPriceLists().size(); i++) {
                    PriceList priceList = new PriceList();
                    PhoneModel model1 = new PhoneModel();

                    // The model id is copied from each price line rebuilt from
                    // loadedPost.
                    model1.setId(loadedPost.getPriceLists().get(i).getPhoneModel().getId());
                    model1.setName(loadedPost.getPriceLists().get(i).getPhoneModel().getName());
                    PhoneBrand brand = new PhoneBrand();
                    brand.setName(loadedPost.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                    brand.setId(loadedPost.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getId());
                    model1.setPhoneBrand(brand);
                    priceList.setPhoneModel(model1);
                    priceList.setQuantity(loadedPost.getPriceLists().get(i).getQuantity());
                    priceList.setPrice(loadedPost.getPriceLists().get(i).getPrice());
                    priceList.setDescription(loadedPost.getPriceLists().get(i).getDescription());
                    priceList.setLimitedTime(false);
                    priceList.setLimitedStock(false);
                    priceList.setPriceIncreased(false);
                    priceList.setPriceDecreased(false);
                    priceLists.add(priceList);
                }
            } else {
                for (int i = 0; i < loadedPost.getRequestForQuotations().size(); i++) {
                    RequestForQuotation requestForQuotation = new RequestForQuotation();
                    PhoneModel model2 = new PhoneModel();
                    model2.setId(loadedPost.getRequestForQuotations().get(i).getPhoneModel().getId());
                    model2.setName(loadedPost.getRequestForQuotations().get(i).getPhoneModel().getName());
                    PhoneBrand brand = new PhoneBrand();
                    brand.setName(loadedPost.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName());
                    brand.setId(loadedPost.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getId());
                    model2.setPhoneBrand(brand);
                    requestForQuotation.setPhoneModel(model2);
                    requestForQuotation.setQuantity(loadedPost.getRequestForQuotations().get(i).getQuantity());
                    requestForQuotation.setExpectedPrice(loadedPost.getRequestForQuotations().get(i).getExpectedPrice());
                    requestForQuotation.setDescription(loadedPost.getRequestForQuotations().get(i).getDescription());
                    rfqList.add(requestForQuotation);
                }
            }
            // Rows are read whenever this is a price list with rows present, whether or not the
            // editor was opened. A row is used only when both of its range cells hold text.
            if (postCallType == 1) {
                if (discountInputs != null && discountInputs.size() > 0) {
                    for (int i = 0; i < discountInputs.size(); i++) {

                        if (startRangeInputs != null && startRangeInputs.size() > 0) {
                            if (!startRangeInputs.get(i).getText().toString().equalsIgnoreCase("") && endRangeInputs != null && endRangeInputs.size() > 0) {
                                if (!endRangeInputs.get(i).getText().toString().equalsIgnoreCase("")) {
                                    if (schemeType == 0) {
                                        QuantityPriceScheme quantityPriceScheme = new QuantityPriceScheme();
                                        if (startRangeInputs.get(i).getText().toString().equalsIgnoreCase("")) {
                                            quantityPriceScheme.setStartRange(0);
                                        } else {
                                            quantityPriceScheme.setStartRange(Integer.parseInt(startRangeInputs.get(i).getText().toString()));
                                        }
                                        if (endRangeInputs.get(i).getText().toString().equalsIgnoreCase("")) {
                                            quantityPriceScheme.setEndRange(quantityPriceScheme.getStartRange() + 1);
                                        } else {
                                            quantityPriceScheme.setEndRange(Integer.parseInt(endRangeInputs.get(i).getText().toString()));
                                        }
                                        if (modelFilter.equalsIgnoreCase("All")) {
                                            quantityPriceScheme.setForAll(true);
                                        } else {
                                            quantityPriceScheme.setForAll(false);
                                            PhoneModel newlyFormedModel = new PhoneModel();
                                            newlyFormedModel.setName(modelFilter);
                                            newlyFormedModel.setId(modelFilterId);
                                            quantityPriceScheme.setPhoneModel(newlyFormedModel);
                                        }
                                        if (discountType.equalsIgnoreCase("%")) {
                                            quantityPriceScheme.setPercent(Integer.parseInt(discountInputs.get(i).getText().toString()));
                                        } else {
                                            quantityPriceScheme.setValue(Integer.parseInt(discountInputs.get(i).getText().toString()));
                                        }
                                        quantityPriceScheme.setPriceAfterDiscount(Integer.parseInt(priceAfterViews.get(i).getText().toString()));
                                        quantityPriceSchemes.add(quantityPriceScheme);
                                    } else if (schemeType == 1) {
                                        ValueSchemes valueSchemes = new ValueSchemes();
                                        if (startRangeInputs.get(i).getText().toString().equalsIgnoreCase("")) {
                                            valueSchemes.setStartRange(0);
                                        } else {
                                            valueSchemes.setStartRange(Integer.parseInt(startRangeInputs.get(i).getText().toString()));
                                        }
                                        if (endRangeInputs.get(i).getText().toString().equalsIgnoreCase("")) {
                                            valueSchemes.setEndRange(valueSchemes.getStartRange() + 1);
                                        } else {
                                            valueSchemes.setEndRange(Integer.parseInt(endRangeInputs.get(i).getText().toString()));
                                        }
                                        if (discountType.equalsIgnoreCase("%")) {
                                            valueSchemes.setPercent(Integer.parseInt(discountInputs.get(i).getText().toString()));
                                        } else {
                                            valueSchemes.setValue(Integer.parseInt(discountInputs.get(i).getText().toString()));
                                        }
                                        valueSchemes.setPriceAfterDiscount(Integer.parseInt(priceAfterViews.get(i).getText().toString()));
                                        schemes.add(valueSchemes);
                                    }
                                }
                            }
                        }

                    }
                }
                // The quantity list is set on every price-list build in this branch, empty when
                // schemeType is 1; the value list is set only when schemeType is 1.
                postRequest.setQunatityPriceSchemes(quantityPriceSchemes);
                if (schemeType == 1) {
                    postRequest.setValueSchemes(schemes);
                }

            }
            if (postCallType == 1) {
                postRequest.setPriceLists(priceLists);
            } else {
                postRequest.setRequestForQuotations(rfqList);
            }
            PostCondition postCondition = new PostCondition();
            postCondition.setId(conditionId);
            postCondition.setName(conditionName);
            postRequest.setPostCondition(postCondition);
            return postRequest;
        }
    }

    /**
     * Result order follows HashMap iteration rather than input order, and hashtags with null text
     * are dropped. Example: texts a, b, a give two entries in no fixed order.
     */
    public List<Hashtag> removeDuplicateHashtags(List<Hashtag> list) {
        // keeps one hashtag per text, the last one seen
        HashMap<String, Hashtag> dedupup = new HashMap<>();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getHashtag() != null) {
                dedupup.put(list.get(i).getHashtag(), list.get(i));
            }
        }

        return new ArrayList<>(dedupup.values());

    }

    /**
     * Loads the user's followers. For "direct", every follower's selection is cleared and the list
     * becomes selectedUsers as well as the popup's data, so setUserAt and the done button work on
     * the same objects. Errors and offline calls end without any message.
     */
    public void loadFollowers(String d) {

        if (NetworkUtils.isConnected(PriceListTemplateActivity.this)) {
            Call<List<FollowUserRequest>> call = ApiClient.getArtifactApi(PriceListTemplateActivity.this).getFollowers(AppPreferences.getString(PriceListTemplateActivity.this, StringUtils.KEY_TOKEN, ""));
            call.enqueue(new BaseRetrofitCallback<List<FollowUserRequest>>(this) {
                @Override
                public void handleResponse(Response<List<FollowUserRequest>> response, boolean success, String message) {

                    if (success) {
                        List<FollowUserRequest> followUserRequests = response.body();
                        // A null or empty body shows a toast instead of a popup, and no confirm
                        // screen opens.
                        if (followUserRequests != null && followUserRequests.size() > 0) {

                            ArrayList<Network_User> followersList = new ArrayList<>();
                            PostVisibility postVisibility = new PostVisibility();
                            for (int i = 0; i < followUserRequests.size(); i++) {
                                followersList.add(followUserRequests.get(i).getUser());

                            }

                            if (d != null && d.equalsIgnoreCase("followers")) {
                                PostVisibility followersVisibility = new PostVisibility();
                                postVisibility.setVisibleToUsers(followersList);
                                postRequest.setPostVisibility(followersVisibility);

                            } else if (d != null && d.equalsIgnoreCase("direct")) {
                                for (Network_User user : followersList) {
                                    user.setSelected(false);
                                }
                                selectedUsers = followersList;
                                showSelectionPopup("follow", null, followersList);
                            }
                        } else {
                            Toast.makeText(PriceListTemplateActivity.this, "No followers found", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void handleError(boolean success, String message) {

                }
            });
        }
    }

    /**
     * Loads the user's profile and shows its hashtags in the selection popup, or shows a toast
     * when there are none. The progress dialog is closed on both response and error.
     */
    public void loadHashtags() {
        if (NetworkUtils.isConnected(PriceListTemplateActivity.this)) {
            showProgressDialog();
            Call<Network_User> call = ApiClient.getArtifactApi(PriceListTemplateActivity.this).getProfile(AppPreferences.getString(PriceListTemplateActivity.this, StringUtils.KEY_TOKEN, ""));
            call.enqueue(new BaseRetrofitCallback<Network_User>(this) {
                @Override
                public void handleResponse(Response<Network_User> response, boolean success, String message) {
                    dismissProgressDialog();
                    if (success) {
                        Network_User userFollowed = response.body();
                        // The body is used without a null check, so a successful response must
                        // carry a profile.
                        if (userFollowed.getHashtags() != null && userFollowed.getHashtags().size() > 0) {
                            showSelectionPopup("hashtag", userFollowed.getHashtags(), null);

                        } else {
                            Toast.makeText(PriceListTemplateActivity.this, "You don't have any hash tags to select", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    dismissProgressDialog();

                }
            });
        }
    }

    /**
     * Shows a full-screen selection list: users when d is "follow", otherwise hashtags.
     * hashtagList is replaced by the hashtags argument first, so the user popup leaves it null.
     * The done button needs at least one selection before it continues to the confirm screen,
     * reading flags from selectedUsers or hashtagList.
     */
    public void showSelectionPopup(String d, List<Hashtag> hashtags, ArrayList<Network_User> users) {
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        hashtagList = hashtags;
        popupView = layoutInflater.inflate(R.layout.user_list_followers, null, false);
        TextView done = popupView.findViewById(R.id.done);
        RecyclerView user_rv_item = popupView.findViewById(R.id.user_rv);
        TextView title = popupView.findViewById(R.id.title);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // Width and height come from the display metrics, then the height is set to MATCH_PARENT.
        // The window is created non-focusable yet still lets the keyboard appear.
        popupWindow = new PopupWindow(
                popupView,
                screenWidth,
                screenHeight,
                false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        SelectableListAdapter userListAdapter;
        if (d != null && d.equalsIgnoreCase("follow")) {
            title.setText("Select Users");
            userListAdapter = new SelectableListAdapter(PriceListTemplateActivity.this, users, "follow", "price_list_post_type");
        } else {
            title.setText("Select HashTag");
            userListAdapter = new SelectableListAdapter(PriceListTemplateActivity.this, hashtags, "price_list_post_type");

        }

        user_rv_item.setLayoutManager(new LinearLayoutManager(PriceListTemplateActivity.this));
        user_rv_item.setAdapter(userListAdapter);
        userListAdapter.notifyDataSetChanged();
        // Anchored to the root layout, centred and shifted 100 pixels down.
        popupWindow.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 100);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    // selectedHashtags is recreated on every tap, so a second tap does not double
                    // the list.
                    selectedHashtags = new ArrayList<>();
                    ArrayList<Network_User> networkUsers = new ArrayList<>();

                    // For users, a PostVisibility listing the ticked followers replaces
                    // postRequest's visibility, then the confirm screen opens and the popup is
                    // dismissed.
                    if (d.equalsIgnoreCase("follow")) {
                        if (selectedUsers != null && selectedUsers.size() > 0) {
                            if (selectedUsers != null && selectedUsers.size() > 0) {

                                for (Network_User user : selectedUsers) {
                                    if (user.getSelected()) {
                                        networkUsers.add(user);
                                    }
                                }
                                // With no follower ticked, a toast asks for a selection and the
                                // popup stays open.
                                if (networkUsers.size() > 0) {
                                    PostVisibility postVisibility = new PostVisibility();
                                    postVisibility.setVisibleToUsers(networkUsers);
                                    postRequest.setPostVisibility(postVisibility);
                                    openConfirmScreen();
                                    popupWindow.dismiss();
                                } else {
                                    DialogHelper.showToast(PriceListTemplateActivity.this, "Please Select from the List");
                                }
                            } else {
                                DialogHelper.showToast(PriceListTemplateActivity.this, "Please Select from the List");
                            }

                        }
                    } else {
                        // For hashtags, the ticked ones are set on postRequest and hashtagSelected
                        // is raised, so buildPostRequest merges them with the title's tags. With
                        // an empty or null hashtagList, nothing happens.
                        if (hashtagList != null && hashtagList.size() > 0) {
                            for (Hashtag hashtag : hashtagList) {
                                if (hashtag.getSelected()) {
                                    selectedHashtags.add(hashtag);
                                }
                            }
                            // With none ticked, a toast asks for a selection and the popup stays
                            // open.
                            if (selectedHashtags != null && selectedHashtags.size() > 0) {
                                postRequest.setHashtags(selectedHashtags);
                                hashtagSelected = true;
                                popupWindow.dismiss();
                                openConfirmScreen();
                            } else {
                                DialogHelper.showToast(PriceListTemplateActivity.this, "Please Select HashTags from the List");
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Called with a hashtag's new selection state. With a non-empty list only the flag at position
     * is copied, so position must be within the list or get throws IndexOutOfBoundsException; with
     * an empty list the hashtag is appended. Example: list [a, b], position 1, selected true marks
     * b.
     */
    public void setHashtagAt(Hashtag hashtag, int position) {
        if (hashtagList == null) {
            hashtagList = new ArrayList<>();
        }
        if (hashtagList.size() > 0 && hashtagList.get(position) != null) {
            hashtagList.get(position).setSelected(hashtag.getSelected());
        } else {
            hashtagList.add(hashtag);
        }
    }

    /**
     * Same rule for followers: copies the flag at position, or appends when selectedUsers is
     * empty.
     */
    public void setUserAt(Network_User network_user, int position) {
        if (selectedUsers == null) {
            selectedUsers = new ArrayList<>();
        }
        if (selectedUsers.size() > 0 && selectedUsers.get(position) != null) {
            selectedUsers.get(position).setSelected(network_user.getSelected());
        } else {
            selectedUsers.add(network_user);
        }
    }
}
