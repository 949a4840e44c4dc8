/*
 * Lets a user build a table of phone models, each row with a minimum quantity, a unit price and a
 * description, and then hands the finished rows to PriceListTemplateActivity. onCreate reads the
 * postCall, page and Tag extras, and page decides where rows come from: a postRequest extra, a
 * postModel list extra, a server fetch by post id, or the model-picker popup. The popup loads
 * brands, models of a brand, or search results, and picks are gathered in selectedModels; closing
 * it rebuilds the table from that list through refreshModelTable. Each row's model view id is its
 * index into selectedModels, which its qty, price and description watchers write to. The lists
 * modelViews, qtyFields, priceFields, descFields, modelIds and brandNames share row order, and
 * submitPriceList reads them by index.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.adapters.ModelSearchAdapter;
import org.app.mydukan.adapters2.PhoneBrandAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.ProductFormBindingBase;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;
import org.app.mydukan.models.CreatePostModel.PhoneBrand;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.CreatePostModel.RequestForQuotation;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PasteMenuHelper;
import org.app.mydukan.utils.SpannableUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class AddModelsActivity extends BaseActivity {
    /**
     * Binding for activity_add_models; the table (specTable), the title field (amountEdit), the
     * submit label (headingText) and the empty-state label are all reached through it.
     */
    ProductFormBindingBase binding;
    /**
     * The post being confirmed, edited or shown from a feed. It comes from the postRequest extra
     * or from loadPost, populateModelRows reads its price lists or RFQs, and the Feeds and
     * EditPost branches of submitPriceList read its id.
     */
    CreatePostRequest postRequest;
    /**
     * filterDialogList shows the brands and valueList the models of the chosen brand. All three
     * are rebound to views of the newest popup each time searchModelsPopup runs, so the load
     * callbacks fill whichever popup was opened last.
     */
    private RecyclerView categoryList, filterDialogList, valueList;
    private List<AutoCompleteTextView> modelInputs = new ArrayList<>();
    /**
     * One read-only model TextView per table row, in display order. Its index matches qtyFields,
     * priceFields, descFields, modelIds and brandNames, while its view id is the row's index in
     * selectedModels.
     */
    private List<TextView> modelViews = new ArrayList<>();
    /**
     * Editable minimum-quantity field per row, in the same order as modelViews; submitPriceList
     * requires a non-empty value for a row to count.
     */
    private List<EditText> qtyFields = new ArrayList<>();
    /**
     * Editable unit-price field per row, in modelViews order; a row counts only when this parses
     * to a nonzero int.
     */
    private List<EditText> priceFields = new ArrayList<>();
    /**
     * Editable description field per row, in modelViews order; onActivityResult writes into it
     * when postCall is not 1.
     */
    private List<EditText> descFields = new ArrayList<>();
    /**
     * Read by onActivityResult only when postCall is 1, and accepted by submitPriceList's size
     * check in place of descFields.
     */
    private List<TextView> descViews = new ArrayList<>();
    /**
     * Request code that onActivityResult matches before reading the description, ltd_time, ltd_qty
     * and position extras.
     */
    private static int REQUEST_CODE_DESCRIPTION = 10;
    /**
     * Server id of each row's model, index-aligned with modelViews. A null entry on a complete row
     * makes submitPriceList stop there with a model error.
     */
    private List<Long> modelIds = new ArrayList<>();
    /**
     * Per-row flags, appended as false for each built row and overwritten by index in
     * onActivityResult from the ltd_time and ltd_qty extras.
     */
    private List<Boolean> ltdTimeFlags= new ArrayList<>();
    private List<Boolean> ltdQtyFlags= new ArrayList<>();
    /**
     * Brand name per row, index-aligned with modelViews. Rows built from a server price list or
     * RFQ get an empty string, and rows built from selectedModels get the brand name held in
     * getPhoneModel().
     */
    private List<String> brandNames = new ArrayList<>();
    /**
     * The latest getPhoneBrands response. selectBrand indexes into it by adapter position, so it
     * must hold at least position + 1 entries.
     */
    private ArrayList<PhoneBrand> brands;
    private PhoneBrandAdapter filterAdapter;
    private ModelSearchAdapter modelAdapter;
    /**
     * Post title shown in amountEdit; set from the extras or from the loaded post.
     */
    private String title = "";
    /**
     * The brand and model lists inside the popup, shown while the search query is shorter than 2
     * characters and hidden while search results are shown.
     */
    private View brandsModelsLayout;
    /**
     * Value of the page extra, compared case-insensitively against PriceList, AddPost,
     * ConfirmPost, Feeds, EditPost and NewPost. It picks how rows are loaded, whether brand
     * headings appear on refresh, and which page extra submitPriceList sends.
     */
    private String page="";
    private String tag="";
    /**
     * 1 for a price list and 2 for an RFQ. It defaults to 1 when the extra is missing, loadPost
     * resets it from what the fetched post contains, and submitPriceList forwards it to
     * PriceListTemplateActivity.
     */
    int postCall = 0;
    /**
     * Id of the post being changed. Any nonzero value makes submitPriceList take the EditPost
     * branch even when page is ConfirmPost.
     */
    private Long postId = 0l;
    /**
     * Rows handed over on the AddPost path, as PostModel objects with string qty and price;
     * populateModelRows parses those strings.
     */
    private List<PostModel> postModels =new ArrayList<>();
    /**
     * Models picked in the popup or loaded from a post. refreshModelTable rebuilds the table from
     * it, the row watchers write edits into it by view id, and search and brand results are marked
     * selected when this list contains them by equals.
     */
    private List<ModelSearchResponse> selectedModels = new ArrayList<>();

    /**
     * Sets the screen heading from postCall, loads rows or starts a fetch according to page, and
     * wires the title, close and submit views before the NewPost popup opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_models);

        // A missing extra yields 1, so the screen reads Create Price List unless the caller passes
        // 2; any other value leaves dateText as the layout set it.
        postCall = getIntent().getIntExtra("postCall", 1);
        page = getIntent().getStringExtra("page");
        tag = getIntent().getStringExtra("Tag");
        if (postCall == 1) {
            binding.dateText.setText("Create Price List");
        } else if (postCall == 2) {
            binding.dateText.setText("Create RFQ");
        }
        // With an empty page none of these branches run, so the table stays as the layout left it
        // until models are picked.
        if (!StringUtils.isEmpty(page)) {
            if (page.equalsIgnoreCase("PriceList")) {
                // PriceList only shows the title view and keeps the passed post's title; no table
                // rows are built on this path.
                postRequest = getIntent().getParcelableExtra("postRequest");
                binding.titleText.setVisibility(View.VISIBLE);
                title = postRequest.getTitle();
            } else if (page.equalsIgnoreCase("AddPost")) {
                // AddPost takes its rows from the postModel list extra and builds the table at
                // once; the title extra goes straight into amountEdit.
                postModels = getIntent().getParcelableArrayListExtra("postModel");
                binding.titleText.setVisibility(View.VISIBLE);
                title = getIntent().getStringExtra("title");
                binding.amountEdit.setText(title);
                populateModelRows();
            }else if(page.equalsIgnoreCase("ConfirmPost")){
                // ConfirmPost copies the passed post's id into postId, so a later submit sends
                // page EditPost with that id.
                postRequest = getIntent().getParcelableExtra("postRequest");
                binding.titleText.setVisibility(View.VISIBLE);
                title = postRequest.getTitle();

                if(postRequest != null && postRequest.getId() != null){
                    postId =  postRequest.getId();
                }
            }else if(page.equalsIgnoreCase("Feeds")){

                // Feeds fetches the post named by the postId extra (0 when absent) without storing
                // that id in postId, and hides the title view.
                loadPost(getIntent().getLongExtra("postId", 0l));
                binding.titleText.setVisibility(View.GONE);
            }else if(page.equalsIgnoreCase("EditPost")){
                // EditPost keeps the id in postId before fetching, so submitPriceList takes the
                // EditPost branch.
                postId = getIntent().getLongExtra("postId", 0l);
                loadPost(postId);
            }
        }
        // Tapping the title view opens the model picker anchored on it; picks are merged into the
        // table when the popup's close button is used.
        binding.titleText.setOnClickListener(view -> {
            searchModelsPopup(view);
        });

        // The field's default link color is read once and passed with the title text to
        // SpannableUtils.applyLinkColor, here for the initial text and in the watcher after every
        // edit.
        int linkColor = binding.amountEdit.getLinkTextColors().getDefaultColor();
        SpannableUtils.applyLinkColor(binding.amountEdit.getText(), linkColor);
        binding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SpannableUtils.applyLinkColor(s, linkColor);
            }
        });


        // Closes the screen directly, unlike the back button, which opens the home screen first.
        binding.closeIcon.setOnClickListener(v -> {

            finish();
        });

        // headingText acts as the submit control; a title made only of spaces counts as empty and
        // puts an error on the title field instead.
        binding.headingText.setOnClickListener(view -> {

            if (binding.amountEdit.getText().toString().trim().length() > 0) {
                submitPriceList();
            } else {
                binding.amountEdit.setError("Enter Title!");
            }
        });
        // NewPost opens the picker right away, anchored on the root view, and prefills the title
        // with a hash tag from the Tag extra, so Tag "offer" gives "#offer".
        if(page.equalsIgnoreCase("NewPost")){
            searchModelsPopup(binding.getRoot());

            if(!StringUtils.isEmpty(tag))
                binding.amountEdit.setText("#"+tag);
        }
    }


    /**
     * Fetches a post by id and, on success, sets postCall from its contents, rebuilds the table
     * and shows its title. Without a network nothing is requested and no progress dialog appears.
     */
    private void loadPost(Long postId) {
        if (NetworkUtils.isNetworkAvailable(AddModelsActivity.this)) {
            showProgressDialog();
            String authToken = AppPreferences.getString2(AddModelsActivity.this, StringUtils.AUTH_TOKEN_KEY, "");
            Call<CreatePostRequest> call = ApiClient.getArtifactApi(this).getPostById(authToken, postId);
            call.enqueue(new BaseRetrofitCallback<CreatePostRequest>(AddModelsActivity.this) {
                @Override
                public void handleResponse(Response<CreatePostRequest> response, boolean isSuccess, String message) {
                    // postRequest takes the response body before the success check, so a failed
                    // call replaces the previous post with whatever body the response holds.
                    postRequest = response.body();
                    if (isSuccess) {
                        // A post with any price-list entry counts as a price list (1) even if it
                        // also holds RFQs; a post with neither keeps the postCall from the intent.
                        if (postRequest != null && postRequest.getPriceLists() != null && postRequest.getPriceLists().size() > 0) {
                            postCall = 1;
                        }else  if (postRequest != null && postRequest.getRequestForQuotations() != null && postRequest.getRequestForQuotations().size() > 0) {
                            postCall = 2;
                        }

                        // page is Feeds or EditPost here, so populateModelRows takes its
                        // postRequest branch and needs postRequest to be non-null.
                        populateModelRows();
                        title = postRequest.getTitle();
                        binding.amountEdit.setText(title);
                        binding.amountEdit.setVisibility(View.VISIBLE);
                        dismissProgressDialog();

                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void handleError(boolean isFailure, String message) {
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Back always opens HomeActivity2 with the left-enter, right-out animation and finishes this
     * screen, instead of returning to whatever screen was below.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(AddModelsActivity.this, HomeActivity2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
        finish();
    }

    /**
     * Validates the table in two passes and, when it passes, opens PriceListTemplateActivity with
     * one PostModel per complete row. The first pass stops at the first bad row and marks it; the
     * second builds the list, and a row counts as complete when its model, qty and price are
     * non-empty and its price parses to nonzero.
     */
    private void submitPriceList() {

        // The header row counts as a child, so a table holding only the header passes this check;
        // the loops then see no rows, isModelValid stays false and nothing opens.
        if (binding.specTable.getChildCount() > 0) {
            // The row lists must have matching lengths, with the description count compared to
            // either descFields or descViews; when they differ the method ends without a message.
            if (modelViews.size() == qtyFields.size() && qtyFields.size() == priceFields.size() && (priceFields.size() == descFields.size() || priceFields.size() == descViews.size())) {

                // Set when the first pass finds a row to stop at; the second pass runs only while
                // it is false.
                boolean flag = false;

                for (int i = 0; i < modelViews.size(); i++) {
                    // The && chain parses the price only after it is known to be non-empty and not
                    // "0". A price of "00" passes the "0" text test but parses to 0, so the last
                    // test rejects it.
                    if (!StringUtils.isEmpty(modelViews.get(i).getText().toString()) &&
                            !StringUtils.isEmpty(qtyFields.get(i).getText().toString()) &&
                            !StringUtils.isEmpty(priceFields.get(i).getText().toString()) &&
                            !priceFields.get(i).getText().toString().equalsIgnoreCase("0") &&
                            Integer.parseInt(priceFields.get(i).getText().toString()) != 0) {
                        // A complete row whose model has no server id stops the scan with an error
                        // on its model view.
                        if (modelIds.get(i) == null) {
                            flag = true;
                            modelViews.get(i).setError("Please select the valid model");
                            modelViews.get(i).requestFocus();
                            break;
                        }
                    } else {
                        // An incomplete row is only flagged when its price is empty, "0" or parses
                        // to 0. A row with a valid price but an empty model or qty is passed over
                        // without an error and left out of the list.
                        if (StringUtils.isEmpty(priceFields.get(i).getText().toString())) {
                            flag = true;
                            priceFields.get(i).setError("price");
                            priceFields.get(i).requestFocus();
                            break;
                        } else if (priceFields.get(i).getText().toString().equalsIgnoreCase("0")) {
                            flag = true;
                            priceFields.get(i).setError("price");
                            priceFields.get(i).requestFocus();
                            break;
                        } else if (Integer.parseInt(priceFields.get(i).getText().toString()) == 0) {
                            flag = true;
                            priceFields.get(i).setError("price");
                            priceFields.get(i).requestFocus();
                            break;
                        }
                    }
                }
                // Second pass: rebuilds each complete row as a PostModel carrying model name, qty,
                // model id, brand, price and description.
                if (flag == false) {
                    List<PostModel> priceList = new ArrayList<>();
                    // Each complete row sets this in turn, so the last complete row decides
                    // whether the template screen opens; it stays false when no row is complete.
                    boolean isModelValid = false;
                    for (int i = 0; i < modelViews.size(); i++) {
                        if (!StringUtils.isEmpty(modelViews.get(i).getText().toString()) &&
                                !StringUtils.isEmpty(qtyFields.get(i).getText().toString()) &&
                                !StringUtils.isEmpty(priceFields.get(i).getText().toString()) &&
                                !priceFields.get(i).getText().toString().equalsIgnoreCase("0") &&
                                Integer.parseInt(priceFields.get(i).getText().toString()) != 0) {
                            // qty and price go into the PostModel as the field text, not as parsed
                            // numbers.
                            PostModel postModel = new PostModel();
                            postModel.setModel(modelViews.get(i).getText().toString());
                            postModel.setQty(qtyFields.get(i).getText().toString());
                            if(modelIds.get(i) != null){
                                postModel.setModel_id(modelIds.get(i));
                                // brandNames.get(i) relies on brandNames staying index-aligned
                                // with modelViews. The remove handlers prune brandNames and
                                // modelIds together with modelViews.
                                postModel.setBrand(brandNames.get(i));
                                isModelValid = true;
                            }else{
                                modelViews.get(i).setError("Please select the valid model");
                                modelViews.get(i).requestFocus();
                                isModelValid = false;
                            }

                            if (Integer.parseInt(priceFields.get(i).getText().toString()) != 0) {
                                postModel.setPrice(priceFields.get(i).getText().toString());
                            } else {
                                priceFields.get(i).setError("Add valid Price");
                                isModelValid = false;
                            }
                            if (page.equalsIgnoreCase("Feeds")) {

                                postModel.setDesc(descFields.get(i).getText().toString());
                            } else {

                                postModel.setDesc(descFields.get(i).getText().toString());
                            }
                            // Rows keep table order, grouped by brand heading, in the list handed
                            // to the next screen.
                            priceList.add(postModel);
                        }
                    }
                    // Chooses the page extra for the template screen: Feeds, then EditPost (page
                    // EditPost or any nonzero postId), otherwise CreatePost.
                    if (isModelValid) {
                        Intent intent = new Intent(this, PriceListTemplateActivity.class);
                        if (page.equalsIgnoreCase("Feeds")) {

                            // The Feeds path sends the post id, the title and the quoted postModel list.
                            intent.putExtra("page", "Feeds");
                            // On the Feeds path postRequest was set by loadPost, so its id comes
                            // from the fetched post.
                            intent.putExtra("postId", postRequest.getId());
                            intent.putExtra("title", binding.amountEdit.getText().toString());
                            intent.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) priceList);
                        } else if (page.equalsIgnoreCase("EditPost") || postId != 0) {
                            intent.putExtra("page", "EditPost");
                            intent.putExtra("postId", postRequest.getId());
                            if (StringUtils.isEmpty(binding.amountEdit.getText().toString().trim())) {
                                intent.putExtra("title", postRequest.getTitle());
                            } else {
                                postRequest.setTitle(binding.amountEdit.getText().toString().trim());
                                intent.putExtra("title", binding.amountEdit.getText().toString());
                            }

                            intent.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) priceList);
                        } else {
                            // NewPost, AddPost and PriceList end here because their postId stays
                            // 0.
                            intent.putExtra("page", "CreatePost");
                            intent.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) priceList);
                            intent.putExtra("title", binding.amountEdit.getText().toString());
                        }

                        // postCall is forwarded on every branch, so the template screen knows
                        // whether this is a price list (1) or an RFQ (2).
                        intent.putExtra("postCall", postCall);
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                        // This screen finishes once the template screen starts, so going back from
                        // there does not return here.
                        finish();
                    }

                }


            }
        } else {
            // The table has no children at all, which happens when the last row is removed in a
            // table built by refreshModelTable.
            Toast.makeText(this, "Add models to Create Price List", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the table and rebuilds it from postModels on the AddPost page, otherwise from
     * postRequest's price lists or, failing those, its RFQs. Rows sit under a bold brand heading;
     * each appends one entry to selectedModels, which is cleared first, and to each row list, and
     * gets its own watchers and remove handler.
     */
    private void populateModelRows() {

        // Cell weights are model 1.25, qty 0.8, price 0.8 and description 1.0, and the remove icon
        // is a fixed 18 by 18 pixels. With 3.85 of weight, the model cell gets about 32 percent of
        // the width left after the icon.
        TableRow.LayoutParams modelLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.25f);
        TableRow.LayoutParams qtyLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.8f);
        TableRow.LayoutParams priceLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.8f);
        TableRow.LayoutParams descLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
        TableRow.LayoutParams iconLayoutParams = new TableRow.LayoutParams(18, 18);

        // After removeAllViews the child count is zero, so the header below is built on every
        // call.
        binding.specTable.removeAllViews();
        if (binding.specTable.getChildCount() == 0) {
            TableRow headerRow = new TableRow(this);
            headerRow.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            TextView modelView = new TextView(this);
            modelView.setLayoutParams(modelLayoutParams);
            modelView.setSingleLine();
            modelView.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            modelView.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
            modelView.setPadding(10, 10, 10, 10);
            modelView.setTextSize(15);
            modelView.setText("Model");
            headerRow.addView(modelView);

            TextView qtyView = new TextView(this);
            qtyView.setLayoutParams(qtyLayoutParams);
            qtyView.setSingleLine();
            qtyView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            qtyView.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            qtyView.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
            qtyView.setPadding(10, 10, 10, 10);
            qtyView.setTextSize(15);
            qtyView.setText("MinQty.");
            headerRow.addView(qtyView);

            TextView priceView = new TextView(this);
            priceView.setLayoutParams(priceLayoutParams);
            priceView.setSingleLine();
            priceView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            priceView.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            priceView.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
            priceView.setPadding(10, 10, 10, 10);
            priceView.setTextSize(15);
            priceView.setText("\u20B9/Unit");
            headerRow.addView(priceView);

            TextView descView = new TextView(this);
            descView.setLayoutParams(descLayoutParams);
            descView.setSingleLine();
            descView.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            descView.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
            descView.setPadding(10, 10, 10, 10);
            descView.setTextSize(15);
            descView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            descView.setText("Description");
            headerRow.addView(descView);

            // Empty image cell so the header has the same five columns as rows that end in a
            // remove icon.
            ImageView removeIcon = new ImageView(this);
            removeIcon.setLayoutParams(iconLayoutParams);
            headerRow.addView(removeIcon);

            binding.specTable.addView(headerRow);
        }

        // Brands collected in first-seen order, so brands [A, B, A] give headings A then B.
        List<String> distinctBrands = new ArrayList<>();
        if (page.equalsIgnoreCase("AddPost")) {

            // The empty-state label shows only when no rows were passed in.
            if(postModels.size() > 0){
                binding.labelText.setVisibility(View.GONE);
            }else{
                binding.labelText.setVisibility(View.VISIBLE);
            }

            // contains compares with equals, so brand names that differ only in case become
            // separate headings on this path.
            for (int p = 0; p < postModels.size(); p++) {
                if (!distinctBrands.contains(postModels.get(p).getBrand()))
                    distinctBrands.add(postModels.get(p).getBrand());
            }
            // selectedModels is rebuilt in heading order, so row view ids count up through the
            // brands in the order they are shown.
            selectedModels.clear();
            for (int j = 0; j < distinctBrands.size(); j++) {

                // A heading row has a single bold cell holding the brand name and no border.
                TableRow modelsRow = new TableRow(this);
                modelsRow.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                TextView modelView = new TextView(this);
                modelView.setLayoutParams(modelLayoutParams);
                modelView.setSingleLine();
                modelView.setTextColor(ContextCompat.getColor(this, R.color.black));
                modelView.setPadding(10, 10, 10, 10);
                modelView.setTextSize(15);
                modelView.setTypeface(modelView.getTypeface(), Typeface.BOLD);
                modelView.setText(distinctBrands.get(j));
                modelsRow.addView(modelView);

                binding.specTable.addView(modelsRow);

                // Each brand heading is followed by only the postModels whose brand matches it.
                for (int i = 0; i < postModels.size(); i++) {
                    // TextUtils.equals treats two null brands as equal, so entries without a brand
                    // are grouped under a null heading.
                    if (!TextUtils.equals(postModels.get(i).getBrand(), distinctBrands.get(j)))
                        continue;
                    TableRow modelsRow2 = new TableRow(this);
                    modelsRow2.setLayoutParams(new TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                    // Mirror entry for selectedModels. Its qty and price come from
                    // Integer.parseInt on the PostModel strings, which throws when either is empty
                    // or not a number.
                    ModelSearchResponse mr1 = new ModelSearchResponse();
                    mr1.setName(postModels.get(i).getModel());
                    mr1.setId(postModels.get(i).getModel_id());

                    PhoneBrand pb1 = new PhoneBrand();
                    pb1.setName(postModels.get(i).getBrand());
                    mr1.setPhoneModel(pb1);
                    mr1.setQty(Integer.parseInt(postModels.get(i).getQty()));
                    mr1.setPrice(Integer.parseInt(postModels.get(i).getPrice()));
                    mr1.setDesc(postModels.get(i).getDesc());

                    selectedModels.add(mr1);

                    TextView modelView2 = new TextView(this);
                    modelView2.setLayoutParams(modelLayoutParams);
                    modelView2.setSingleLine();
                    modelView2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    modelView2.setTextColor(ContextCompat.getColor(this, R.color.black));
                    modelView2.setPadding(10, 10, 10, 10);
                    modelView2.setTextSize(15);
                    modelView2.setHint("eg: J7 Max");
                    modelView2.setSingleLine();
                    modelView2.setEnabled(false);
                    modelView2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    modelView2.setSelected(true);
                    modelView2.setText(postModels.get(i).getModel());
                    modelView2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    // The id is this model's index in selectedModels, which is filled in brand
                    // order.
                    modelView2.setId(selectedModels.size() - 1);
                    // The row lists are appended in the same order here and below, which keeps
                    // them index-aligned for submitPriceList.
                    modelViews.add(modelView2);
                    modelsRow2.addView(modelView2);

                    modelIds.add(postModels.get(i).getModel_id());
                    brandNames.add(postModels.get(i).getBrand());
                    EditText qtyField2 = new EditText(this);
                    qtyField2.setLayoutParams(qtyLayoutParams);
                    qtyField2.setSingleLine();
                    // Qty is limited to 2 characters on this path (at most 99) and price to 6 (at
                    // most 999999); numeric input keeps them to digits.
                    qtyField2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                    qtyField2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    qtyField2.setTextColor(ContextCompat.getColor(this, R.color.black));
                    qtyField2.setPadding(10, 10, 10, 10);
                    qtyField2.setTextSize(15);
                    qtyField2.setHint("0");
                    qtyField2.setText(postModels.get(i).getQty());
                    qtyField2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    qtyField2.setInputType(InputType.TYPE_CLASS_NUMBER);
                    qtyField2.setSingleLine();
                    qtyFields.add(qtyField2);
                    modelsRow2.addView(qtyField2);

                    EditText priceField2 = new EditText(this);
                    priceField2.setLayoutParams(priceLayoutParams);
                    priceField2.setSingleLine();
                    priceField2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    priceField2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    priceField2.setTextColor(ContextCompat.getColor(this, R.color.black));
                    priceField2.setPadding(10, 10, 10, 10);
                    priceField2.setTextSize(15);
                    priceField2.setHint("0");
                    priceField2.setText(postModels.get(i).getPrice());
                    priceField2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    priceField2.setInputType(InputType.TYPE_CLASS_NUMBER);
                    priceField2.setSingleLine();
                    priceFields.add(priceField2);
                    modelsRow2.addView(priceField2);

                    EditText descField2 = new EditText(this);
                    descField2.setLayoutParams(descLayoutParams);
                    descField2.setSingleLine();
                    descField2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    descField2.setTextColor(ContextCompat.getColor(this, R.color.black));
                    descField2.setPadding(10, 10, 10, 10);
                    descField2.setTextSize(15);
                    descField2.setEnabled(true);
                    descField2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    descField2.setHint("eg: Description");
                    descField2.setText(postModels.get(i).getDesc());
                    descFields.add(descField2);
                    ltdTimeFlags.add(false);
                    ltdQtyFlags.add(false);
                    modelsRow2.addView(descField2);

                    ImageView removeIcon2 = new ImageView(this);
                    removeIcon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_black_cancel));
                    removeIcon2.setLayoutParams(iconLayoutParams);
                    modelsRow2.addView(removeIcon2);

                    // removeModelRow updates selectedModels, the remaining view ids, modelIds,
                    // brandNames and modelViews; the field lists are pruned here by object, and
                    // then the row leaves the table. The brand heading stays even after its last
                    // row is removed.
                    removeIcon2.setOnClickListener(view -> {

                        removeModelRow(modelView2);
                        qtyFields.remove(qtyField2);
                        priceFields.remove(priceField2);
                        descFields.remove(descField2);
                        binding.specTable.removeView(modelsRow2);
                    });


                    binding.specTable.addView(modelsRow2);

                    // Empty or zero qty disables headingText and puts an error on this field; a
                    // positive qty enables it again, so the submit state follows whichever qty
                    // field was edited last. The value is then written into the selectedModels
                    // entry at this row's view id, 0 when empty, so typing "5" stores qty 5.
                    qtyField2.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() > 0) {
                                if (Integer.parseInt(s.toString()) > 0) {
                                    binding.headingText.setEnabled(true);
                                } else {
                                    binding.headingText.setEnabled(false);
                                    qtyField2.setError("Please enter the qty");
                                    qtyField2.requestFocus();
                                }
                            } else {
                                binding.headingText.setEnabled(false);
                                qtyField2.setError("Please enter the qty");
                                qtyField2.requestFocus();
                            }

                            if (!s.toString().equalsIgnoreCase("")) {
                                selectedModels.get(modelView2.getId()).setQty(Integer.parseInt(s.toString()));
                            } else {
                                selectedModels.get(modelView2.getId()).setQty(0);
                            }
                        }
                    });

                    // Writes the price into this row's selectedModels entry, 0 when the field is
                    // empty; unlike qty it does not touch the submit control.
                    priceField2.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            if (!s.toString().equalsIgnoreCase("")) {
                                selectedModels.get(modelView2.getId()).setPrice(Integer.parseInt(s.toString()));
                            } else {
                                selectedModels.get(modelView2.getId()).setPrice(0);
                            }
                        }
                    });

                    // Keeps the description of this row's selectedModels entry in step with the
                    // field, with an empty string when cleared.
                    descField2.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            if (!s.toString().equalsIgnoreCase("")) {
                                selectedModels.get(modelView2.getId()).setDesc(s.toString());
                            } else {
                                selectedModels.get(modelView2.getId()).setDesc("");
                            }
                        }
                    });
                }
            }
        } else {
            // postRequest must be non-null here; price-list entries take priority and RFQs are
            // used only when there are no price-list entries.
            selectedModels.clear();
            if (postRequest.getPriceLists() != null && postRequest.getPriceLists().size() > 0) {
                binding.labelText.setVisibility(View.GONE);
                for (int p = 0; p < postRequest.getPriceLists().size(); p++) {
                    // Entries with a null phone model, null brand or empty brand name add no
                    // heading.
                    if (postRequest.getPriceLists().get(p).getPhoneModel() != null && postRequest.getPriceLists().get(p).getPhoneModel().getPhoneBrand() != null) {
                        if (!StringUtils.isEmpty(postRequest.getPriceLists().get(p).getPhoneModel().getPhoneBrand().getName())) {
                            if (!distinctBrands.contains(postRequest.getPriceLists().get(p).getPhoneModel().getPhoneBrand().getName()))
                                distinctBrands.add(postRequest.getPriceLists().get(p).getPhoneModel().getPhoneBrand().getName());
                        }
                    }
                }
                for (int j = 0; j < distinctBrands.size(); j++) {

                    TableRow modelsRow = new TableRow(this);
                    modelsRow.setLayoutParams(new TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                    TextView modelView = new TextView(this);
                    modelView.setLayoutParams(modelLayoutParams);
                    modelView.setSingleLine();
                    modelView.setTextColor(ContextCompat.getColor(this, R.color.black));
                    modelView.setPadding(10, 10, 10, 10);
                    modelView.setTextSize(15);
                    modelView.setTypeface(modelView.getTypeface(), Typeface.BOLD);
                    modelView.setText(distinctBrands.get(j));
                    modelsRow.addView(modelView);

                    binding.specTable.addView(modelsRow);

                    for (int i = 0; i < postRequest.getPriceLists().size(); i++) {
                        // Price-list entries whose phone model or brand is null are skipped when
                        // collecting brands, and are skipped here as well.
                        if (postRequest.getPriceLists().get(i).getPhoneModel() != null && postRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand() != null
                                && distinctBrands.get(j).equalsIgnoreCase(postRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName())) {

                            // Entries with an empty brand name match no heading, so they get no
                            // row.
                            TableRow modelsRow2 = new TableRow(this);
                            modelsRow2.setLayoutParams(new TableRow.LayoutParams(
                                    TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


                            // Price and quantity come from the server entry as numbers and the
                            // description as given; the brand id is kept on the PhoneBrand as
                            // well.
                            ModelSearchResponse mr1 = new ModelSearchResponse();
                            mr1.setName(postRequest.getPriceLists().get(i).getPhoneModel().getName());
                            mr1.setId(postRequest.getPriceLists().get(i).getPhoneModel().getId());
                            PhoneBrand pb1 = new PhoneBrand();
                            pb1.setName(postRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                            pb1.setId(postRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getId());
                            mr1.setPhoneModel(pb1);
                            mr1.setPrice(postRequest.getPriceLists().get(i).getPrice());
                            mr1.setQty(postRequest.getPriceLists().get(i).getQuantity());
                            mr1.setDesc(postRequest.getPriceLists().get(i).getDescription());

                            selectedModels.add(mr1);

                            TextView modelView2 = new TextView(this);
                            modelView2.setLayoutParams(modelLayoutParams);
                            modelView2.setSingleLine();
                            modelView2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            modelView2.setTextColor(ContextCompat.getColor(this, R.color.black));
                            modelView2.setPadding(10, 10, 10, 10);
                            modelView2.setTextSize(15);
                            modelView2.setHint("eg: J7 Max");
                            modelView2.setSingleLine();
                            modelView2.setEnabled(false);
                            modelView2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            modelView2.setSelected(true);
                            modelView2.setText(postRequest.getPriceLists().get(i).getPhoneModel().getName());
                            modelView2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            // The id is this model's index in selectedModels, which is filled in
                            // brand order.
                            modelView2.setId(selectedModels.size() - 1);
                            modelViews.add(modelView2);
                            modelsRow2.addView(modelView2);

                            // brandNames gets an empty string for server rows, so submitPriceList
                            // sends an empty brand for them.
                            modelIds.add(postRequest.getPriceLists().get(i).getPhoneModel().getId());
                            brandNames.add("");
                            EditText qtyField2 = new EditText(this);
                            qtyField2.setLayoutParams(qtyLayoutParams);
                            qtyField2.setSingleLine();
                            qtyField2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            qtyField2.setTextColor(ContextCompat.getColor(this, R.color.black));
                            qtyField2.setPadding(10, 10, 10, 10);
                            qtyField2.setTextSize(15);
                            qtyField2.setHint("0");
                            // No length filter is set on these fields, so server values longer
                            // than the AddPost limits show in full.
                            qtyField2.setText(String.valueOf(postRequest.getPriceLists().get(i).getQuantity()));
                            qtyField2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            qtyField2.setInputType(InputType.TYPE_CLASS_NUMBER);
                            qtyField2.setSingleLine();
                            qtyFields.add(qtyField2);
                            modelsRow2.addView(qtyField2);

                            EditText priceField2 = new EditText(this);
                            priceField2.setLayoutParams(priceLayoutParams);
                            priceField2.setSingleLine();
                            priceField2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            priceField2.setTextColor(ContextCompat.getColor(this, R.color.black));
                            priceField2.setPadding(10, 10, 10, 10);
                            priceField2.setTextSize(15);
                            priceField2.setHint("0");
                            priceField2.setText(String.valueOf(postRequest.getPriceLists().get(i).getPrice()));
                            priceField2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            priceField2.setInputType(InputType.TYPE_CLASS_NUMBER);
                            priceField2.setSingleLine();
                            priceFields.add(priceField2);
                            modelsRow2.addView(priceField2);

                            EditText descField2 = new EditText(this);
                            descField2.setLayoutParams(descLayoutParams);
                            descField2.setSingleLine();
                            descField2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            descField2.setTextColor(ContextCompat.getColor(this, R.color.black));
                            descField2.setPadding(10, 10, 10, 10);
                            descField2.setTextSize(15);
                            descField2.setEnabled(true);
                            descField2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            descField2.setHint("eg: Description");
                            descField2.setText(postRequest.getPriceLists().get(i).getDescription());
                            descFields.add(descField2);
                            ltdTimeFlags.add(false);
                            ltdQtyFlags.add(false);
                            modelsRow2.addView(descField2);

                            ImageView removeIcon2 = new ImageView(this);
                            removeIcon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_black_cancel));
                            removeIcon2.setLayoutParams(iconLayoutParams);
                            // The padding shrinks the cancel icon inside its fixed 18-pixel cell.
                            removeIcon2.setPadding(5, 5, 5, 5);

                            modelsRow2.addView(removeIcon2);

                            removeIcon2.setOnClickListener(view -> {

                                removeModelRow(modelView2);
                                qtyFields.remove(qtyField2);
                                priceFields.remove(priceField2);
                                descFields.remove(descField2);
                                binding.specTable.removeView(modelsRow2);
                            });

                            binding.specTable.addView(modelsRow2);
                            // Same qty handling as on the AddPost path: a missing or zero value
                            // disables submit, and the value is stored at this row's view id.
                            qtyField2.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    if (s.length() > 0) {
                                        if (Integer.parseInt(s.toString()) > 0) {
                                            binding.headingText.setEnabled(true);
                                        } else {
                                            binding.headingText.setEnabled(false);
                                            qtyField2.setError("Please enter the qty");
                                            qtyField2.requestFocus();
                                        }
                                    } else {
                                        binding.headingText.setEnabled(false);
                                        qtyField2.setError("Please enter the qty");
                                        qtyField2.requestFocus();
                                    }
                                    if (!s.toString().equalsIgnoreCase("")) {
                                        selectedModels.get(modelView2.getId()).setQty(Integer.parseInt(s.toString()));
                                    } else {
                                        selectedModels.get(modelView2.getId()).setQty(0);
                                    }
                                }
                            });

                            // Price edits go into this row's selectedModels entry, with 0 when the
                            // field is empty.
                            priceField2.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                    if (!s.toString().equalsIgnoreCase("")) {
                                        selectedModels.get(modelView2.getId()).setPrice(Integer.parseInt(s.toString()));
                                    } else {
                                        selectedModels.get(modelView2.getId()).setPrice(0);
                                    }
                                }
                            });

                            descField2.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                    if (!s.toString().equalsIgnoreCase("")) {
                                        selectedModels.get(modelView2.getId()).setDesc(s.toString());
                                    } else {
                                        selectedModels.get(modelView2.getId()).setDesc("");
                                    }
                                }
                            });
                        }
                    }
                }
            } else if (postRequest.getRequestForQuotations() != null && postRequest.getRequestForQuotations().size() > 0) {
                // RFQ rows show the expected price in the price column and are otherwise built
                // like price-list rows.
                binding.labelText.setVisibility(View.GONE);
                for (int p = 0; p < postRequest.getRequestForQuotations().size(); p++) {
                    // Brand names here are collected with case-sensitive contains but matched to
                    // rows below with equalsIgnoreCase.
                    if (!distinctBrands.contains(postRequest.getRequestForQuotations().get(p).getPhoneModel().getPhoneBrand().getName()))
                        distinctBrands.add(postRequest.getRequestForQuotations().get(p).getPhoneModel().getPhoneBrand().getName());
                }
                for (int j = 0; j < distinctBrands.size(); j++) {

                    TableRow modelsRow = new TableRow(this);
                    modelsRow.setLayoutParams(new TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                    TextView modelView = new TextView(this);
                    modelView.setLayoutParams(modelLayoutParams);
                    modelView.setSingleLine();
                    modelView.setTextColor(ContextCompat.getColor(this, R.color.black));
                    modelView.setPadding(10, 10, 10, 10);
                    modelView.setTextSize(15);
                    modelView.setTypeface(modelView.getTypeface(), Typeface.BOLD);
                    modelView.setText(distinctBrands.get(j));
                    modelsRow.addView(modelView);

                    binding.specTable.addView(modelsRow);

                    for (int i = 0; i < postRequest.getRequestForQuotations().size(); i++) {
                        if (postRequest.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName().equalsIgnoreCase(distinctBrands.get(j))) {

                            TableRow modelsRow2 = new TableRow(this);
                            modelsRow2.setLayoutParams(new TableRow.LayoutParams(
                                    TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                            ModelSearchResponse mr1 = new ModelSearchResponse();
                            mr1.setName(postRequest.getRequestForQuotations().get(i).getPhoneModel().getName());
                            mr1.setId(postRequest.getRequestForQuotations().get(i).getPhoneModel().getId());
                            PhoneBrand pb1 = new PhoneBrand();
                            pb1.setName(postRequest.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName());
                            pb1.setId(postRequest.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getId());
                            mr1.setPhoneModel(pb1);
                            // The RFQ's expected price fills the same price field that
                            // submitPriceList validates.
                            mr1.setPrice(postRequest.getRequestForQuotations().get(i).getExpectedPrice());
                            mr1.setQty(postRequest.getRequestForQuotations().get(i).getQuantity());
                            mr1.setDesc(postRequest.getRequestForQuotations().get(i).getDescription());

                            selectedModels.add(mr1);

                            TextView modelView2 = new TextView(this);
                            modelView2.setLayoutParams(modelLayoutParams);
                            modelView2.setSingleLine();
                            modelView2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            modelView2.setTextColor(ContextCompat.getColor(this, R.color.black));
                            modelView2.setPadding(10, 10, 10, 10);
                            modelView2.setTextSize(15);
                            modelView2.setHint("eg: J7 Max");
                            modelView2.setSingleLine();
                            modelView2.setEnabled(false);
                            modelView2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            modelView2.setSelected(true);
                            modelView2.setText(postRequest.getRequestForQuotations().get(i).getPhoneModel().getName());
                            modelView2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            modelView2.setId(selectedModels.size() - 1);
                            modelViews.add(modelView2);
                            modelsRow2.addView(modelView2);

                            modelIds.add(postRequest.getRequestForQuotations().get(i).getPhoneModel().getId());
                            // As with price-list rows, the brand name sent on submit is empty for
                            // RFQ rows.
                            brandNames.add("");
                            EditText qtyField2 = new EditText(this);
                            qtyField2.setLayoutParams(qtyLayoutParams);
                            qtyField2.setSingleLine();
                            qtyField2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            qtyField2.setTextColor(ContextCompat.getColor(this, R.color.black));
                            qtyField2.setPadding(10, 10, 10, 10);
                            qtyField2.setTextSize(15);
                            qtyField2.setHint("0");
                            qtyField2.setText(String.valueOf(postRequest.getRequestForQuotations().get(i).getQuantity()));
                            qtyField2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            qtyField2.setInputType(InputType.TYPE_CLASS_NUMBER);
                            qtyField2.setSingleLine();
                            qtyFields.add(qtyField2);
                            modelsRow2.addView(qtyField2);

                            EditText priceField2 = new EditText(this);
                            priceField2.setLayoutParams(priceLayoutParams);
                            priceField2.setSingleLine();
                            priceField2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            priceField2.setTextColor(ContextCompat.getColor(this, R.color.black));
                            priceField2.setPadding(10, 10, 10, 10);
                            priceField2.setTextSize(15);
                            priceField2.setHint("0");
                            priceField2.setText(String.valueOf(postRequest.getRequestForQuotations().get(i).getExpectedPrice()));
                            priceField2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            priceField2.setInputType(InputType.TYPE_CLASS_NUMBER);
                            priceField2.setSingleLine();
                            priceFields.add(priceField2);
                            modelsRow2.addView(priceField2);

                            EditText descField2 = new EditText(this);
                            // The description cell here uses the price cell's layout, so it gets
                            // weight 0.8 instead of 1.0.
                            descField2.setLayoutParams(priceLayoutParams);
                            descField2.setSingleLine();
                            descField2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                            descField2.setTextColor(ContextCompat.getColor(this, R.color.black));
                            descField2.setPadding(10, 10, 10, 10);
                            descField2.setTextSize(15);
                            descField2.setEnabled(true);
                            descField2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            descField2.setHint("eg: Description");
                            descField2.setText(postRequest.getRequestForQuotations().get(i).getDescription());
                            descFields.add(descField2);
                            ltdTimeFlags.add(false);
                            ltdQtyFlags.add(false);
                            modelsRow2.addView(descField2);

                            ImageView removeIcon2 = new ImageView(this);
                            removeIcon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_black_cancel));
                            removeIcon2.setLayoutParams(iconLayoutParams);
                            removeIcon2.setPadding(8, 8, 8, 8);
                            modelsRow2.addView(removeIcon2);

                            // Any exception during removal is printed and swallowed; the steps
                            // after the failing one do not run, so the row can stay on screen.
                            removeIcon2.setOnClickListener(view -> {
                                try {

                                    removeModelRow(modelView2);
                                    qtyFields.remove(qtyField2);
                                    priceFields.remove(priceField2);
                                    descFields.remove(descField2);
                                    binding.specTable.removeView(modelsRow2);

                                }catch (Exception e){

                                    e.printStackTrace();
                                }
                            });

                            binding.specTable.addView(modelsRow2);
                            // Same qty rule as the other paths: submit is enabled only by a
                            // positive quantity, and the value is written back to selectedModels
                            // by view id.
                            qtyField2.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    if (s.length() > 0) {
                                        if (Integer.parseInt(s.toString()) > 0) {
                                            binding.headingText.setEnabled(true);
                                        } else {
                                            binding.headingText.setEnabled(false);
                                            qtyField2.setError("Please enter the qty");
                                            qtyField2.requestFocus();
                                        }
                                    } else {
                                        binding.headingText.setEnabled(false);
                                        qtyField2.setError("Please enter the qty");
                                        qtyField2.requestFocus();
                                    }
                                    if (!s.toString().equalsIgnoreCase("")) {
                                        selectedModels.get(modelView2.getId()).setQty(Integer.parseInt(s.toString()));
                                    } else {
                                        selectedModels.get(modelView2.getId()).setQty(0);
                                    }
                                }
                            });

                            priceField2.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    if (!s.toString().equalsIgnoreCase("")) {
                                        selectedModels.get(modelView2.getId()).setPrice(Integer.parseInt(s.toString()));
                                    } else {
                                        selectedModels.get(modelView2.getId()).setPrice(0);
                                    }
                                }
                            });

                            descField2.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    if (!s.toString().equalsIgnoreCase("")) {
                                        selectedModels.get(modelView2.getId()).setDesc(s.toString());
                                    } else {
                                        selectedModels.get(modelView2.getId()).setDesc("");
                                    }
                                }
                            });
                        }
                    }
                }
            } else {

                // A post with neither price lists nor RFQs leaves only the header row and shows
                // the empty-state label.
                binding.labelText.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Removes only the row's own entry, at its id, from selectedModels; later row ids are shifted
     * down to stay aligned with it. modelIds and brandNames lose the row's index with modelViews.
     */
    private void removeModelRow(TextView modelView) {
        // k is the row's index in selectedModels; remove(int) throws when k is outside the list.
        int k = modelView.getId();
        selectedModels.remove(k);
        // With rows whose ids are 0, 1 and 2, removing id 1 deletes entry 1 and renames id 2 to 1,
        // so that row's watchers keep writing to the entry that moved down.
        for (TextView rowView : modelViews) {
            if (rowView.getId() > k) rowView.setId(rowView.getId() - 1);
        }
        // The position is read before modelViews.remove, because after that call the view is no
        // longer in the list.
        int rowIndex = modelViews.indexOf(modelView);
        modelIds.remove(rowIndex);
        brandNames.remove(rowIndex);
        modelViews.remove(modelView);
    }

    /**
     * Rebuilds the whole table from selectedModels after the popup's close button. It clears the
     * row lists, draws the header, groups rows by the brand name held in getPhoneModel(), and sets
     * each row's view id to its index in selectedModels.
     */
    private void refreshModelTable() {

        // Weights are model 2, qty 1.3, price 1.0, description 2.0 and icon 0.5, 6.8 in all, so
        // the model cell gets about 29 percent of the row and the remove icon takes a weighted
        // column here.
        TableRow.LayoutParams modelLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 2f);
        TableRow.LayoutParams qtyLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.3f);
        TableRow.LayoutParams priceLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f);
        TableRow.LayoutParams descLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 2.0f);
        TableRow.LayoutParams iconLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.5f);

        // The row lists are cleared with the views so that the rows built below are the only
        // entries and stay index-aligned.
        binding.specTable.removeAllViews();
        modelViews.clear();
        qtyFields.clear();
        priceFields.clear();
        descFields.clear();
        modelIds.clear();
        brandNames.clear();
        if (binding.specTable.getChildCount() == 0) {
            TableRow headerRow = new TableRow(this);
            headerRow.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            TextView modelView = new TextView(this);
            modelView.setLayoutParams(modelLayoutParams);
            modelView.setSingleLine();
            modelView.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            modelView.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
            modelView.setPadding(10, 10, 10, 10);
            modelView.setTextSize(15);
            modelView.setText("Model");
            headerRow.addView(modelView);

            TextView qtyView = new TextView(this);
            qtyView.setLayoutParams(qtyLayoutParams);
            qtyView.setSingleLine();
            qtyView.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            qtyView.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
            qtyView.setPadding(10, 10, 10, 10);
            qtyView.setTextSize(15);
            qtyView.setText("MinQty");
            headerRow.addView(qtyView);

            TextView priceView = new TextView(this);
            priceView.setLayoutParams(priceLayoutParams);
            priceView.setSingleLine();
            priceView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            priceView.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            priceView.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
            priceView.setPadding(10, 10, 10, 10);
            priceView.setTextSize(15);
            priceView.setText("\u20B9/Unit");
            headerRow.addView(priceView);

            TextView descView = new TextView(this);
            descView.setLayoutParams(descLayoutParams);
            descView.setSingleLine();
            descView.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            descView.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
            descView.setPadding(10, 10, 10, 10);
            descView.setTextSize(15);
            descView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            descView.setText("Description");
            headerRow.addView(descView);

            ImageView removeIcon = new ImageView(this);
            removeIcon.setLayoutParams(iconLayoutParams);
            headerRow.addView(removeIcon);

            binding.specTable.addView(headerRow);
        }
        List<String> distinctBrands = new ArrayList<>();
        // The empty-state label shows only while nothing is selected; the header row is still
        // drawn.
        if (selectedModels.size() > 0) {
            binding.labelText.setVisibility(View.GONE);
        } else {
            binding.labelText.setVisibility(View.VISIBLE);
        }
        // getPhoneModel() holds the PhoneBrand set in loadModelsForBrand, so its name groups the
        // rows; each entry needs a non-null getPhoneModel() here.
        for (int p = 0; p < selectedModels.size(); p++) {
            if (!distinctBrands.contains(selectedModels.get(p).getPhoneModel().getName()))
                distinctBrands.add(selectedModels.get(p).getPhoneModel().getName());
        }
        for (int j = 0; j < distinctBrands.size(); j++) {

            // Brand heading rows appear only on NewPost, AddPost and EditPost; other pages get the
            // same brand order without headings.
            if (page.equalsIgnoreCase("NewPost") || page.equalsIgnoreCase("AddPost") || page.equalsIgnoreCase("EditPost")) {
                TableRow modelsRow = new TableRow(this);
                modelsRow.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                TextView modelView = new TextView(this);
                modelView.setLayoutParams(modelLayoutParams);
                modelView.setSingleLine();
                modelView.setTextColor(ContextCompat.getColor(this, R.color.black));
                modelView.setPadding(10, 10, 10, 10);
                modelView.setTextSize(15);
                modelView.setTypeface(modelView.getTypeface(), Typeface.BOLD);
                modelView.setText(distinctBrands.get(j));
                modelsRow.addView(modelView);

                binding.specTable.addView(modelsRow);
            }
            for (int i = 0; i < selectedModels.size(); i++) {
                // Rows for one brand follow selectedModels order, matched to the heading
                // case-insensitively.
                if (selectedModels.get(i).getPhoneModel().getName().equalsIgnoreCase(distinctBrands.get(j))) {

                    TableRow modelsRow2 = new TableRow(this);
                    modelsRow2.setLayoutParams(new TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                    // Display order and id order can differ: for selectedModels [A1, B1, A2] the
                    // rows appear as A1, A2, B1 with ids 0, 2, 1, while modelViews, modelIds and
                    // brandNames follow display order.
                    TextView modelView2 = new TextView(this);
                    modelView2.setLayoutParams(modelLayoutParams);
                    modelView2.setSingleLine();
                    modelView2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    modelView2.setTextColor(ContextCompat.getColor(this, R.color.black));
                    modelView2.setPadding(10, 10, 10, 10);
                    modelView2.setTextSize(15);
                    modelView2.setHint("eg: J7 Max");
                    modelView2.setSingleLine();
                    modelView2.setEnabled(false);
                    // The id is this model's index in selectedModels at build time. The qty, price
                    // and description watchers below use it to write edits back into that list
                    // entry. A removal shifts later ids down, so each id keeps pointing at its own
                    // entry.
                    modelView2.setId(i);
                    modelView2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    modelView2.setSelected(true);
                    modelView2.setText(selectedModels.get(i).getName());
                    modelView2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    modelViews.add(modelView2);
                    modelsRow2.addView(modelView2);

                    // modelIds and brandNames are filled from the same entry as the row, keeping
                    // them aligned with modelViews.
                    modelIds.add(selectedModels.get(i).getId());
                    brandNames.add(selectedModels.get(i).getPhoneModel().getName());
                    EditText qtyField2 = new EditText(this);
                    qtyField2.setLayoutParams(qtyLayoutParams);
                    qtyField2.setSingleLine();
                    qtyField2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                    qtyField2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    qtyField2.setTextColor(ContextCompat.getColor(this, R.color.black));
                    qtyField2.setPadding(10, 10, 10, 10);
                    qtyField2.setTextSize(15);
                    // A stored qty of zero or less shows as "1". The watcher is added only after
                    // this setText, so the entry's stored qty stays 0 until the user edits the
                    // field.
                    qtyField2.setText("1");
                    if (selectedModels.get(i).getQty() > 0) {

                        qtyField2.setText(String.valueOf(selectedModels.get(i).getQty()));
                    }
                    qtyField2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    qtyField2.setInputType(InputType.TYPE_CLASS_NUMBER);
                    qtyField2.setSingleLine();
                    qtyFields.add(qtyField2);
                    modelsRow2.addView(qtyField2);

                    EditText priceField2 = new EditText(this);
                    priceField2.setLayoutParams(priceLayoutParams);
                    priceField2.setSingleLine();
                    priceField2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    priceField2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    priceField2.setTextColor(ContextCompat.getColor(this, R.color.black));
                    priceField2.setPadding(10, 10, 10, 10);
                    priceField2.setTextSize(15);
                    priceField2.setHint("0");
                    // A zero price leaves the field empty with hint 0, so submitPriceList rejects
                    // the row until a price is entered.
                    if (selectedModels.get(i).getPrice() > 0) {

                        priceField2.setText(String.valueOf(selectedModels.get(i).getPrice()));
                    }
                    priceField2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    priceField2.setInputType(InputType.TYPE_CLASS_NUMBER);
                    priceField2.setSingleLine();
                    priceFields.add(priceField2);
                    modelsRow2.addView(priceField2);

                    EditText descField2 = new EditText(this);
                    descField2.setLayoutParams(descLayoutParams);
                    descField2.setSingleLine();
                    descField2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    descField2.setTextColor(ContextCompat.getColor(this, R.color.black));
                    descField2.setPadding(10, 10, 10, 10);
                    descField2.setTextSize(15);
                    descField2.setEnabled(true);
                    descField2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    descField2.setHint("eg: Description");
                    // A null description becomes an empty field, which submit sends as an empty
                    // string.
                    if (selectedModels.get(i).getDesc() != null)
                        descField2.setText(selectedModels.get(i).getDesc());
                    else
                        descField2.setText("");
                    descFields.add(descField2);
                    ltdTimeFlags.add(false);
                    ltdQtyFlags.add(false);
                    modelsRow2.addView(descField2);

                    ImageView removeIcon2 = new ImageView(this);
                    removeIcon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_black_cancel));
                    removeIcon2.setLayoutParams(iconLayoutParams);
                    removeIcon2.setPadding(10, 10, 10, 10);

                    modelsRow2.addView(removeIcon2);

                    // Same removal steps as in populateModelRows. Removing the last selected model
                    // also clears the header, so the table has no children and submit shows the
                    // add-models toast.
                    removeIcon2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            removeModelRow(modelView2);
                            qtyFields.remove(qtyField2);
                            priceFields.remove(priceField2);
                            descFields.remove(descField2);
                            binding.specTable.removeView(modelsRow2);
                            if (selectedModels.size() == 0) {
                                binding.specTable.removeAllViews();
                                binding.labelText.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    binding.specTable.addView(modelsRow2);
                    // Watchers are attached after the initial text is set, so building the row
                    // does not fire them.
                    qtyField2.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // A qty of zero or an empty field disables submit and shows an error
                            // here; a positive value enables it again.
                            if (s.length() > 0) {
                                if (Integer.parseInt(s.toString()) > 0) {
                                    binding.headingText.setEnabled(true);
                                } else {
                                    binding.headingText.setEnabled(false);
                                    qtyField2.setError("Please enter the qty");
                                    qtyField2.requestFocus();
                                }
                            } else {
                                binding.headingText.setEnabled(false);
                                qtyField2.setError("Please enter the qty");
                                qtyField2.requestFocus();
                            }
                            if (!s.toString().equalsIgnoreCase("")) {
                                selectedModels.get(modelView2.getId()).setQty(Integer.parseInt(s.toString()));
                            } else {
                                selectedModels.get(modelView2.getId()).setQty(0);
                            }
                        }
                    });

                    priceField2.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // A value that Integer.parseInt rejects is printed and leaves the
                            // stored price unchanged; the empty case still writes 0.
                            try {
                                if (!s.toString().equalsIgnoreCase("")) {

                                    if(selectedModels != null && selectedModels.size() > 0 ) {
                                        ModelSearchResponse m = selectedModels.get(modelView2.getId());
                                        if(m != null) {
                                            selectedModels.get(modelView2.getId()).setPrice(Integer.parseInt(s.toString()));
                                        }
                                    }
                                } else {

                                    selectedModels.get(modelView2.getId()).setPrice(0);
                                }
                            }catch (NumberFormatException e){
                                e.printStackTrace();
                            }

                        }
                    });

                    descField2.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (!s.toString().equalsIgnoreCase("")) {
                                selectedModels.get(modelView2.getId()).setDesc(s.toString());
                            } else {
                                selectedModels.get(modelView2.getId()).setDesc("");
                            }
                        }
                    });
                }
            }
        }

    }

    /**
     * Fetches all brands and, on success, stores them and builds the brand list, which in turn
     * loads the first brand's models. Without a network nothing is requested, and an error shows a
     * toast.
     */
    private void loadBrands(String text) {
        if (NetworkUtils.isNetworkAvailable(AddModelsActivity.this)) {

            String authToken = AppPreferences.getString2(AddModelsActivity.this, StringUtils.AUTH_TOKEN_KEY, "");
            Call<List<PhoneBrand>> call = ApiClient.getArtifactApi(this).getPhoneBrands(authToken);
            call.enqueue(new BaseRetrofitCallback<List<PhoneBrand>>(AddModelsActivity.this) {
                @Override
                public void handleResponse(Response<List<PhoneBrand>> response, boolean isSuccess, String message) {
                    // brands takes the body even when the call fails, but the list is rebuilt only
                    // on success.
                    brands = (ArrayList<PhoneBrand>) response.body();
                    if (isSuccess) {

                        setupBrandFilter();

                    }
                }

                @Override
                public void handleError(boolean isFailure, String message) {
                    DialogHelper.showToast(AddModelsActivity.this, "No Models available");
                }
            });
        }
    }

    /**
     * Fetches the models of one brand, attaches the given brand to each through setPhoneModel,
     * marks those already in selectedModels as selected, and shows them in valueList in brand mode
     * (isModels false).
     */
    private void loadModelsForBrand(Long brand_id, PhoneBrand brand) {
        if (NetworkUtils.isNetworkAvailable(AddModelsActivity.this)) {

            String authToken = AppPreferences.getString2(AddModelsActivity.this, StringUtils.AUTH_TOKEN_KEY, "");
            Call<List<ModelSearchResponse>> call = ApiClient.getArtifactApi(this).getModelsForBrand(authToken, brand_id);
            call.enqueue(new BaseRetrofitCallback<List<ModelSearchResponse>>(AddModelsActivity.this) {
                @Override
                public void handleResponse(Response<List<ModelSearchResponse>> response, boolean isSuccess, String message) {
                    List<ModelSearchResponse> models = response.body();
                    if (isSuccess) {

                        // On success the body must be a list; each model gets the brand so
                        // refreshModelTable can group it and fill brandNames.
                        for (int i = 0; i < models.size(); i++) {
                            if (models.get(i) != null && brand != null) {
                                models.get(i).setPhoneModel(brand);
                            }
                            // contains uses ModelSearchResponse.equals, so a fresh server object
                            // counts as selected when it equals a picked one.
                            if (selectedModels.contains(models.get(i))) {
                                models.get(i).setSelected(true);
                            } else {
                                models.get(i).setSelected(false);
                            }
                        }
                        showModelList(models, valueList, false);
                    }
                }

                @Override
                public void handleError(boolean isFailure, String message) {
                    DialogHelper.showToast(AddModelsActivity.this, "No Models available");
                }
            });
        }
    }

    /**
     * Sends the typed filter to the model search and shows the results in the given list in search
     * mode (isModels true). Nothing is requested without a network.
     */
    private void searchModels(String filter, AutoCompleteTextView modelText,

                              RecyclerView modelList) {

        if (NetworkUtils.isNetworkAvailable(AddModelsActivity.this)) {

            String authToken = AppPreferences.getString2(AddModelsActivity.this, StringUtils.AUTH_TOKEN_KEY, "");
            Call<List<ModelSearchResponse>> call = ApiClient.getArtifactApi(this).searchModels(authToken, filter);
            call.enqueue(new BaseRetrofitCallback<List<ModelSearchResponse>>(AddModelsActivity.this) {
                @Override
                public void handleResponse(Response<List<ModelSearchResponse>> response, boolean isSuccess, String message) {
                    List<ModelSearchResponse> models = response.body();
                    if (isSuccess) {
                        // Marks each result selected or not by equality with selectedModels, as in
                        // loadModelsForBrand.
                        for (int i = 0; i < models.size(); i++) {
                            if (selectedModels.contains(models.get(i))) {
                                models.get(i).setSelected(true);
                            } else {
                                models.get(i).setSelected(false);
                            }
                        }
                        showModelList(models, modelList, true);
                    }
                }

                @Override
                public void handleError(boolean isFailure, String message) {
                    DialogHelper.showToast(AddModelsActivity.this, "No Models available");
                }
            });
        }
    }

    /**
     * Builds a new adapter for every result set and attaches it with a fresh linear layout
     * manager, replacing whatever list the view showed before.
     */
    private void showModelList(List<ModelSearchResponse> models, RecyclerView modelsList,
                               boolean isModels) {

        modelAdapter = new ModelSearchAdapter(this, models, isModels);
        modelsList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        modelsList.setAdapter(modelAdapter);
        modelAdapter.notifyDataSetChanged();

    }

    /**
     * Binds brands to filterDialogList, routes brand taps to onBrandItemClick, and selects the
     * first brand so its models load straight away. An empty brand list makes brands.get(0) throw;
     * the message is logged and no models load.
     */
    private void setupBrandFilter() {
        filterAdapter = new PhoneBrandAdapter(this, R.layout.filter_list_item_layout, brands);
        filterDialogList.setAdapter(filterAdapter);
        filterDialogList.setLayoutManager(new LinearLayoutManager(this));
        filterDialogList.setHasFixedSize(true);
        filterAdapter.setOnItemClickListener((view, position) -> {
            onBrandItemClick(view, position);
        });

        try {
            selectBrand(0, null);
            filterAdapter.selectBrand(0);

        } catch (Exception e) {

            Logger.logError(e.getMessage());
        }
    }

    /**
     * Loads the tapped brand's models and marks that position as selected in the adapter.
     */
    private void onBrandItemClick(View view, int position) {
        selectBrand(position, view);
        filterAdapter.selectBrand(position);
    }

    /**
     * v is unused. The position must be within brands.
     */
    private void selectBrand(int position, View v) {
        PhoneBrand brand = brands.get(position);
        loadModelsForBrand(brand.getId(), brand);
    }

    /**
     * Applies a description result to the row at position: into descViews when postCall is 1,
     * otherwise into descFields, with the limited-time and limited-qty flags stored at the same
     * index. data must be non-null for this request code, and a missing position extra means row
     * 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_DESCRIPTION) {
            String description = data.getStringExtra("description");
            boolean ltdTime = data.getBooleanExtra("ltd_time", false);
            boolean ltdQty = data.getBooleanExtra("ltd_qty", false);
            int position = data.getIntExtra("position", 0);
            if (postCall == 1) {
                descViews.get(position).setText(description);
            } else {
                descFields.get(position).setText(description);
            }
            ltdTimeFlags.set(position, ltdTime);
            ltdQtyFlags.set(position, ltdQty);
        }
    }

    /**
     * Inflates the picker popup, points the list fields at its views, starts loading brands, and
     * shows it full screen once the anchor has been laid out. Typing switches between search
     * results and the brand lists, close rebuilds the table, back only dismisses, and a long press
     * on the search field offers a paste menu.
     */
    public void searchModelsPopup(final View anchorView) {

        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.search_models_popup, (ViewGroup) findViewById(R.id.pop_up_element));

        TextView close = popupView.findViewById(R.id.close_popup);
        ImageView backIcon = popupView.findViewById(R.id.back);
        EditText searchText = popupView.findViewById(R.id.search_et);
        RecyclerView searchList = popupView.findViewById(R.id.search_list_rv);
        filterDialogList = popupView.findViewById(R.id.filter_dialog_listview);
        categoryList = popupView.findViewById(R.id.rv_Category_list);
        valueList = popupView.findViewById(R.id.filter_value_listview);
        brandsModelsLayout = popupView.findViewById(R.id.brands_models_layout);

        // Brands load asynchronously, so the brand list fills in after the popup appears.
        loadBrands("");
        // Creating the PopupWindow
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DisplayMetrics displayMetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Both values exceed the screen: a 1080 by 1920 display gives width 2160 and height 2560.
        // height is passed as the x offset and width as the y offset.
        int width = (int) (displayMetrics.widthPixels / 0.5);
        int height = (int) (displayMetrics.heightPixels / 0.75);

        // Displaying the popup at the specified location, + offsets.
        anchorView.post(() -> showPopupAt(popupWindow, anchorView, height, width));
        // The posted show runs later on the UI thread, so the window is already focusable when it
        // appears.
        popupWindow.setFocusable(true);
        popupWindow.update();
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Two or more characters show search results and send a new request on every
                // change; fewer return to the brand and model lists, so "ga" searches and "g" goes
                // back.
                if (s.toString().length() >= 2) {
                    searchList.setVisibility(View.VISIBLE);
                    brandsModelsLayout.setVisibility(View.GONE);
                    searchModels(s.toString(), null, searchList);
                } else {
                    brandsModelsLayout.setVisibility(View.VISIBLE);
                    searchList.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close rebuilds the table from selectedModels before dismissing, so picks made in
                // the popup appear as rows only through this button.
                refreshModelTable();
                KeyboardUtils.hideKeyboard(AddModelsActivity.this, searchText);
                popupWindow.dismiss();
            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back dismisses without refreshModelTable; picks stay in selectedModels but the
                // table keeps its old rows until a later close.
                KeyboardUtils.hideKeyboard(AddModelsActivity.this, searchText);
                popupWindow.dismiss();

            }
        });

        searchText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The paste menu is shown only while the activity is not finishing; returning
                // false lets the field's own long-click handling run as well.
                if(AddModelsActivity.this != null && !AddModelsActivity.this.isFinishing())
                PasteMenuHelper.showPasteMenu(AddModelsActivity.this, searchText);
                return false;
            }
        });

        KeyboardUtils.showKeyboard(this);
    }

    /**
     * With Gravity.CENTER the x and y values are offsets from the center of the window holding the
     * anchor view.
     */
    private static void showPopupAt(PopupWindow popupWindow, View v, int x, int y) {

        popupWindow.showAtLocation(v, Gravity.CENTER, x, y);
    }

    /**
     * Removes the first entry equal to item if one exists, otherwise appends item. Row view ids
     * are not adjusted here, so refreshModelTable has to run on the popup's close before row
     * watchers write to selectedModels again.
     */
    public void toggleModelSelection(ModelSearchResponse item) {
        boolean status = false;
        for (int i = 0; i < selectedModels.size(); i++) {
            if (item.equals(selectedModels.get(i))) {

                selectedModels.remove(item);
                status = true;
                break;
            }
        }
        if (!status) {
            selectedModels.add(item);
        }
    }
}
