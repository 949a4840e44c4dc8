/*
 * Shows a confirmation screen for a price list, a quotation request or a bid before it is sent to
 * the server. onCreate reads the page and postCall extras and the parcelled request, then builds a
 * table grouped by brand from whichever list has entries. It also wires the color swatches, the
 * expiry date picker, the contact checkbox and the submit control. Color, expiry and contact
 * choices are written into the shared postRequest, which the submit handler sends through one of
 * five Retrofit calls chosen by page and postCall. Back and the first image start the template
 * screen again, carrying the same request.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.SettlementBindingBase;
import org.app.mydukan.models.CreatePostModel.BidPriceRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.MinMaxDatePickerDialog;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every piece of state lives in fields that the listeners, the table builder and the network
 * callbacks all read, so onCreate must fill the request fields before buildPriceTable or any
 * listener runs.
 */
public class ConfirmPriceListActivity extends BaseActivity {
    SettlementBindingBase binding;
    /**
     * The post for every page except Feeds. It receives the color, expiry and contact choices, it
     * is what the non-bid calls send, and back navigation carries it. On Feeds it stays null.
     */
    CreatePostRequest postRequest;
    /**
     * Set only on the Feeds page. When its list has entries, the table shows it ahead of anything
     * in postRequest.
     */
    BidPriceRequest bidPriceRequest;
    List<PostModel> posts = new ArrayList<>();
    /**
     * Both default to "". page stays "" when the intent has no extras. title is overwritten by the
     * title extra on every non-empty page and may become null if that extra is absent.
     */
    String title = "", page = "";
    /**
     * Chooses the kind of post to send: 1 means a price list and 2 a quotation request. The
     * default of 0, used when the extra is missing, makes the submit handler send nothing unless
     * page is Feeds.
     */
    int postCall = 0;
    /**
     * Starts at the moment the activity is created. A date pick overwrites only year, month and
     * day, so the time of day stays as it was, but only the date part is ever formatted.
     */
    Calendar expiryCalendar = Calendar.getInstance();
    /**
     * Background shapes of the swatch views. They are changed in place with setColor and
     * setStroke, which changes what each view draws without setting a new background.
     */
    GradientDrawable colorDrawable1, colorDrawable2, colorDrawable3,
            colorDrawable4, colorDrawable5, colorDrawable6;
    /**
     * Static, but onCreate resets it to 1 so it matches the initial highlight and table
     * background, which use color1.
     */
    private static int selectedColorIndex = 4; // Default color index
    /**
     * Request code passed when the add-models screen is started from the footer.
     */
    static int addModelsRequestCode=1;

    /**
     * Assigned in onCreate before either showDatePicker call, so the null checks that guard the
     * picker pass once onCreate reaches them.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Mirrors the checkbox and starts true. It is copied into postRequest only on a click, so
     * until then the request keeps the flag it was parcelled with.
     */
    boolean contactVisible=true;
/**
 * The order of steps matters: extras first, then swatch colors, then postCall and the table, then
 * listeners. Last come the automatic date picker and the swatch 1 highlight.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_price_list);

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
        // A missing page key gives "", which skips both request branches below and leaves
        // postRequest null.
        page = bundle.getString("page", "");
    }

    // Only the "Feeds" page hides the expiry field; every other page keeps it. Feeds brings the
    // bid to send and its title instead of a post.
    if (page != null && page.equalsIgnoreCase("Feeds")) {
        binding.noteText.setVisibility(View.GONE);
        // The bid request arrives as a Parcelable under bidRequest. With postRequest null on this
        // page, the color, expiry and contact listeners have nowhere to store their values.
        bidPriceRequest = getIntent().getParcelableExtra("bidRequest");
        title = getIntent().getStringExtra("title");
    } else {
        assert page != null;
        // EditPost keeps an existing post title. It fills the title from the extra only when the
        // post's own title is empty and the extra is not.
        if (page.equalsIgnoreCase("EditPost")) {
            postRequest = getIntent().getParcelableExtra("userPost");
            title = getIntent().getStringExtra("title");
            if (postRequest != null) {
                if (StringUtils.isEmpty(postRequest.getTitle()) && !StringUtils.isEmpty(title)) {
                    postRequest.setTitle(title);
                }
            }
        } else if (page != null && !page.equalsIgnoreCase("")) {
            postRequest = getIntent().getParcelableExtra("userPost");
            title = getIntent().getStringExtra("title");
            if (!StringUtils.isEmpty(title)) {
                postRequest.setTitle(title);
            }
        }
    }

    // Set initial background colors
        colorDrawable1 = (GradientDrawable) binding.titleText.getBackground();
        colorDrawable1.setColor(ContextCompat.getColor(this, R.color.color1));
    binding.tableLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color1));

        colorDrawable2 = (GradientDrawable) binding.subtitleText.getBackground();
        colorDrawable2.setColor(ContextCompat.getColor(this, R.color.color2));

        colorDrawable3 = (GradientDrawable) binding.valueText.getBackground();
        colorDrawable3.setColor(ContextCompat.getColor(this, R.color.color3));

        colorDrawable4 = (GradientDrawable) binding.amountText.getBackground();
        colorDrawable4.setColor(ContextCompat.getColor(this, R.color.color4));

        colorDrawable5 = (GradientDrawable) binding.countText.getBackground();
        colorDrawable5.setColor(ContextCompat.getColor(this, R.color.color5));

        colorDrawable6 = (GradientDrawable) binding.countText.getBackground();
        colorDrawable6.setColor(ContextCompat.getColor(this, R.color.color6));


    // Read after the page branch. It does not affect the table, which picks its source only by
    // which list has entries.
    postCall = getIntent().getIntExtra("postCall", 0);

    // The table is built after the bid or postRequest is read, because the rows come from its lists.
    buildPriceTable();

    // Shows the same title string that was copied into the post. If the title extra was absent the
    // field shows empty text.
    binding.detailText.setText(title);

    binding.checkBox.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The request's contact flag is written only here, so each click makes it follow the
            // checkbox state.
            contactVisible = binding.checkBox.isChecked();
            if (postRequest != null) postRequest.setIscontactVisible(contactVisible);
        }
    });
    binding.firstImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Starts a fresh template screen with the current request, including any color, expiry
            // or contact edits, then finishes this one. This is the same path as onBackPressed.
            Intent intent=new Intent(ConfirmPriceListActivity.this,PriceListTemplateActivity.class);
            intent.putExtra("page","ConfirmPost");
            intent.putExtra("postRequest", postRequest);
            intent.putExtra("postCall", postCall);
            startActivity(intent);
            overridePendingTransition(R.anim.left_enter, R.anim.right_out);
            finish();

        }
    });

    // DatePicker months are zero-based like Calendar.MONTH, so the value is stored unchanged. For
    // example, picking the third month passes 2, which Calendar also reads as the third month.
    dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            expiryCalendar.set(Calendar.YEAR, year);
            expiryCalendar.set(Calendar.MONTH, month);
            expiryCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateExpiryDate();
        }
    };

    // The expiry field also acts as the button that reopens the picker.
    binding.noteText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Show the custom date picker dialog
            if (dateSetListener != null && expiryCalendar != null) {
                showDatePicker();
            }
        }
    });
    binding.footerText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Forwards the current request and postCall so the add-models screen can extend the
            // same post.
            Intent intent = new Intent(ConfirmPriceListActivity.this, AddModelsActivity.class);
            intent.putExtra("page","ConfirmPost");
            intent.putExtra("postRequest", postRequest);
            intent.putExtra("postCall", postCall);

            // The picker sets no result: the models it takes go on through the template screen
            // to a new confirm screen, and closing it comes back here.
            startActivityForResult(intent,addModelsRequestCode);
            overridePendingTransition(R.anim.left_out, R.anim.right_enter);

        }
    });
    binding.titleText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each swatch records its index, tints the table, and passes its own drawable first to
            // highlightSelectedColor. That gives it the thick stroke and the other swatches the
            // thin grey one.
            selectedColorIndex = 1;
            binding.tableLayout.setBackgroundColor(ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.color1));
            highlightSelectedColor(colorDrawable1, colorDrawable2, colorDrawable3, colorDrawable4, colorDrawable5,colorDrawable6);

        }

    });
    binding.subtitleText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedColorIndex = 2;
            binding.tableLayout.setBackgroundColor(ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.color2));
            highlightSelectedColor(colorDrawable2, colorDrawable1, colorDrawable3, colorDrawable4, colorDrawable5,colorDrawable6);
        }
    });

    binding.valueText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedColorIndex = 3;
            binding.tableLayout.setBackgroundColor(ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.color3));
            highlightSelectedColor(colorDrawable3, colorDrawable2, colorDrawable1, colorDrawable4, colorDrawable5,colorDrawable6);
        }
    });

    binding.amountText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedColorIndex = 4;
            binding.tableLayout.setBackgroundColor(ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.color4));
            highlightSelectedColor(colorDrawable4, colorDrawable2, colorDrawable3, colorDrawable1, colorDrawable5,colorDrawable6);
        }
    });
    binding.countText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedColorIndex = 5;
            binding.tableLayout.setBackgroundColor(ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.color5));
            highlightSelectedColor(colorDrawable5, colorDrawable2, colorDrawable3, colorDrawable4, colorDrawable1,colorDrawable6);
        }
    });
    binding.countText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            selectedColorIndex = 6;
            binding.tableLayout.setBackgroundColor(ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.color6));
            highlightSelectedColor(colorDrawable6, colorDrawable2, colorDrawable3, colorDrawable4, colorDrawable5,colorDrawable1);
        }
    });
    binding.labelText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Maps index 1 to 6 onto the post color strings "1" to "6". Any other index leaves the
            // post color as it was parcelled, and on Feeds nothing is stored because postRequest
            // is null.
            if (postRequest != null) switch (selectedColorIndex) {
                case 1:
                    postRequest.setPostColor(String.valueOf("1"));
                    break;
                case 2:
                    postRequest.setPostColor(String.valueOf("2"));
                    break;
                case 3:
                    postRequest.setPostColor(String.valueOf("3"));
                    break;
                case 4:
                    postRequest.setPostColor(String.valueOf("4"));
                    break;
                case 5:
                    postRequest.setPostColor(String.valueOf("5"));
                    break;
                case 6:
                    postRequest.setPostColor(String.valueOf("6"));
                    break;
            }


            String disclaimer = getResources().getString(R.string.disclaimer_1);
            String appName = ConfirmPriceListActivity.this.getPackageName();

            // Feeds always sends the bid, whatever postCall holds. Otherwise postCall 1 sends a
            // price list and 2 a quotation request, each updated on EditPost and created on any
            // other page. Any other postCall sends nothing.
            try {
                if (page.equalsIgnoreCase("Feeds")) {
                    createBidPriceList();
                } else if (postCall == 1) {
                    if (page.equalsIgnoreCase("EditPost")) {
                        updatePriceList();
                    } else {
                        createPriceList();
                    }
                } else if (postCall == 2) {
                    if (page.equalsIgnoreCase("EditPost")) {
                        updateRequestForQuotation();
                    } else {
                        createRequestForQuotation();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    });
    binding.secondImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sends postRequest as a new post through the create endpoint, whatever the page or
            // postCall.
            createPriceList();
        }
    });

    // Show the date picker when needed
    if (dateSetListener != null && expiryCalendar != null) {
        // Runs on every creation, so the screen opens with the expiry picker showing over it.
        showDatePicker();
    }
    selectedColorIndex = 1;
    // Gives swatch 1 the thick primary-dark stroke and the other five the thin grey one, matching
    // the color1 table set earlier.
    highlightSelectedColor(colorDrawable1, colorDrawable2, colorDrawable3,  colorDrawable4, colorDrawable5,colorDrawable6);
}
    /**
     * Instead of returning to the previous screen, starts a new template screen with page
     * ConfirmPost and the current request, then finishes this one. super is not called, so the
     * default back handling does not run.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(ConfirmPriceListActivity.this,PriceListTemplateActivity.class);
        intent.putExtra("page","ConfirmPost");
        intent.putExtra("postRequest", postRequest);
        intent.putExtra("postCall", postCall);
        startActivity(intent);
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
        finish();
    }

   /**
    * Jumps to the home screen on any resume while refreshOnResume is true. The flag starts false.
    */
   @Override
    public void onResume() {
        super.onResume();

        if (refreshOnResume) {
            goToHome();
        }
    }
boolean refreshOnResume=false;
    /**
     * Formats only the date part as yyyy-MM-dd and appends a fixed 23:59, so the expiry means the
     * end of the chosen day. For example, day 7 of the ninth month shows as yyyy-09-07 23:59.
     * Locale.US keeps the digits ASCII whatever the device language.
     */
    private void updateExpiryDate() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    SimpleDateFormat sdfUtc = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    String expiryDate = sdf.format(expiryCalendar.getTime()) + " 23:59" ;
    // The field text and the post's expiry use the same string. On Feeds the field is hidden and
    // the date is not stored.
    binding.noteText.setText(expiryDate);
    if (postRequest != null) postRequest.setPostExpiryDate(expiryDate);

}


    /**
     * Clears the table, adds a four-column heading, then fills rows from the first source that has
     * entries: bid lists, then price lists, then quotation requests. Each distinct brand, in order
     * of first appearance, gets a bold brand row followed by one row per entry with that brand.
     * Brands are collected with exact matching but entries are matched ignoring case. For example,
     * brands "A" and "a" give two brand rows, each followed by the entries of both.
     */
    private void buildPriceTable() {
        binding.tableLayout.removeAllViews();
        TableRow tableHeadingRow = new TableRow(this);
        tableHeadingRow.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));

        // Zero widths let the weights split the row, 2 : 1.5 : 1.5 : 2 out of 7. Model and
        // Description each take 2/7 of the width and the two middle columns 1.5/7 each. The same
        // params objects are shared by every cell in a column.
        TableRow.LayoutParams params = new TableRow.LayoutParams(
                0, // width of 0 for weight distribution
                TableRow.LayoutParams.WRAP_CONTENT,
                2f);
        TableRow.LayoutParams params1 = new TableRow.LayoutParams(
                0, // width of 0 for weight distribution
                TableRow.LayoutParams.WRAP_CONTENT,
                1.5f);
        TableRow.LayoutParams params2 = new TableRow.LayoutParams(
                0, // width of 0 for weight distribution
                TableRow.LayoutParams.WRAP_CONTENT,
                1.5f);
        TableRow.LayoutParams params3 = new TableRow.LayoutParams(
                0, // width of 0 for weight distribution
                TableRow.LayoutParams.WRAP_CONTENT,
                2f);

        TextView tv = new TextView(this);
        tv.setLayoutParams(params);
        tv.setSingleLine();

        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tv.setPadding(10, 10, 10, 10);
        tv.setTextSize(15);
        tv.setText("Model");
        tableHeadingRow.addView(tv);

        tv = new TextView(this);
        tv.setLayoutParams(params1);
        tv.setSingleLine();
        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tv.setPadding(10, 10, 10, 10);
        tv.setTextSize(15);
        tv.setText("Min Order\nQty.");
        tableHeadingRow.addView(tv);

        tv = new TextView(this);
        tv.setLayoutParams(params2);
        tv.setSingleLine();
        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tv.setPadding(10, 10, 10, 10);
        tv.setTextSize(15);
        tv.setText("Price/Unit");
        tableHeadingRow.addView(tv);

        tv = new TextView(this);
        tv.setLayoutParams(params3);
        tv.setSingleLine();
        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tv.setPadding(10, 10, 10, 10);
        tv.setTextSize(15);
        tv.setText("Description");
        tableHeadingRow.addView(tv);

        binding.tableLayout.addView(tableHeadingRow);

        // The bid source wins whenever it has entries, even if postRequest also has rows.
        if (bidPriceRequest != null && bidPriceRequest.getBidPriceLists() != null && bidPriceRequest.getBidPriceLists().size() > 0) {
            List<String> brandList = new ArrayList<>();

            for (int i = 0; i < bidPriceRequest.getBidPriceLists().size(); i++) {
                if (!brandList.contains(bidPriceRequest.getBidPriceLists().get(i).getPhoneModel().getPhoneBrand().getName()))
                    brandList.add(bidPriceRequest.getBidPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
            }

            for (int i = 0; i < brandList.size(); i++) {
                // The brand row holds a single unbordered cell with the first column's weight, so
                // the brand name sits over the Model column.
                TableRow tableRow = new TableRow(this);
                tableRow.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT));

                tv = new TextView(this);
                tv.setLayoutParams(params);
                tv.setSingleLine();
                tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                tv.setPadding(10, 10, 10, 10);
                tv.setTextSize(15);
                tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                tv.setText(brandList.get(i));
                tableRow.addView(tv);

                binding.tableLayout.addView(tableRow);

                // The inner loop rescans the whole list for each brand, so the work is brands
                // times entries. Within a brand, entries keep their original list order.
                for (int j = 0; j < bidPriceRequest.getBidPriceLists().size(); j++) {
                    if (brandList.get(i).equalsIgnoreCase(bidPriceRequest.getBidPriceLists().get(j).getPhoneModel().getPhoneBrand().getName())) {
                        TableRow tableRow1 = new TableRow(this);
                        tableRow1.setLayoutParams(new TableRow.LayoutParams(
                                TableRow.LayoutParams.MATCH_PARENT,
                                TableRow.LayoutParams.WRAP_CONTENT));

                        tv = new TextView(this);
                        tv.setLayoutParams(params);
                        tv.setSingleLine();
                        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                        // Bid and quotation cells use 5 px padding, while heading and price-list
                        // cells use 10 px.
                        tv.setPadding(5, 5, 5, 5);
                        tv.setTextSize(15);
                        tv.setText(bidPriceRequest.getBidPriceLists().get(j).getPhoneModel().getName());
                        tableRow1.addView(tv);

                        tv = new TextView(this);
                        tv.setLayoutParams(params1);
                        tv.setSingleLine();
                        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tv.setPadding(5, 5, 5, 5);
                        tv.setTextSize(15);
                        // Quantity and price are shown as their String.valueOf text, with no
                        // number or currency formatting.
                        tv.setText(String.valueOf(bidPriceRequest.getBidPriceLists().get(j).getQuantity()));
                        tableRow1.addView(tv);

                        tv = new TextView(this);
                        tv.setLayoutParams(params2);
                        tv.setSingleLine();
                        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tv.setPadding(5, 5, 5, 5);
                        tv.setTextSize(15);
                        tv.setText(String.valueOf(bidPriceRequest.getBidPriceLists().get(j).getPrice()));
                        tableRow1.addView(tv);

                        tv = new TextView(this);
                        tv.setLayoutParams(params3);
                        tv.setSingleLine();
                        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tv.setPadding(5, 5, 5, 5);
                        tv.setTextSize(15);
                        tv.setText(bidPriceRequest.getBidPriceLists().get(j).getDescription());
                        tableRow1.addView(tv);

                        binding.tableLayout.addView(tableRow1);
                    }
                }
            }

        } else if (postRequest != null && postRequest.getPriceLists() != null && postRequest.getPriceLists().size() > 0) {
            List<String> brandList = new ArrayList<>();
            for (int i = 0; i < postRequest.getPriceLists().size(); i++) {
                if (!brandList.contains(postRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName()))
                    brandList.add(postRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
            }

            for (int i = 0; i < brandList.size(); i++) {
                TableRow tableRow = new TableRow(this);
                tableRow.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT));

                tv = new TextView(this);
                tv.setLayoutParams(params);
                tv.setSingleLine();
                tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                tv.setPadding(10, 10, 10, 10);
                tv.setTextSize(15);
                tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                tv.setText(brandList.get(i));
                tableRow.addView(tv);

                binding.tableLayout.addView(tableRow);

                for (int j = 0; j < postRequest.getPriceLists().size(); j++) {
                    if (brandList.get(i).equalsIgnoreCase(postRequest.getPriceLists().get(j).getPhoneModel().getPhoneBrand().getName())) {
                        TableRow tableRow1 = new TableRow(this);
                        tableRow1.setLayoutParams(new TableRow.LayoutParams(
                                TableRow.LayoutParams.MATCH_PARENT,
                                TableRow.LayoutParams.WRAP_CONTENT));

                        tv = new TextView(this);
                        tv.setLayoutParams(params);
                        tv.setSingleLine();
                        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tv.setPadding(10, 10, 10, 10);
                        tv.setTextSize(15);
                        tv.setText(postRequest.getPriceLists().get(j).getPhoneModel().getName());
                        tableRow1.addView(tv);

                        tv = new TextView(this);
                        tv.setLayoutParams(params1);
                        tv.setSingleLine();
                        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tv.setPadding(10, 10, 10, 10);
                        tv.setTextSize(15);
                        tv.setText(String.valueOf(postRequest.getPriceLists().get(j).getQuantity()));
                        tableRow1.addView(tv);

                        tv = new TextView(this);
                        tv.setLayoutParams(params2);
                        tv.setSingleLine();
                        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tv.setPadding(10, 10, 10, 10);
                        tv.setTextSize(15);
                        tv.setText(String.valueOf(postRequest.getPriceLists().get(j).getPrice()));
                        tableRow1.addView(tv);

                        tv = new TextView(this);
                        tv.setLayoutParams(params3);
                        tv.setSingleLine();
                        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tv.setPadding(10, 10, 10, 10);
                        tv.setTextSize(15);
                        tv.setText(postRequest.getPriceLists().get(j).getDescription());
                        tableRow1.addView(tv);

                        binding.tableLayout.addView(tableRow1);
                    }
                }
            }
        } else if (postRequest != null && postRequest.getRequestForQuotations() != null && postRequest.getRequestForQuotations().size() > 0) {
            List<String> brandList = new ArrayList<>();
            for (int i = 0; i < postRequest.getRequestForQuotations().size(); i++) {
                if (!brandList.contains(postRequest.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName()))
                    brandList.add(postRequest.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName());
            }

            for (int i = 0; i < brandList.size(); i++) {
                TableRow tableRow = new TableRow(this);
                tableRow.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT));

                tv = new TextView(this);
                tv.setLayoutParams(params);
                tv.setSingleLine();
                tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                tv.setPadding(10, 10, 10, 10);
                tv.setTextSize(15);
                tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                tv.setText(brandList.get(i));
                tableRow.addView(tv);

                binding.tableLayout.addView(tableRow);

                for (int j = 0; j < postRequest.getRequestForQuotations().size(); j++) {
                    if (brandList.get(i).equalsIgnoreCase(postRequest.getRequestForQuotations().get(j).getPhoneModel().getPhoneBrand().getName())) {
                        TableRow tableRow1 = new TableRow(this);
                        tableRow1.setLayoutParams(new TableRow.LayoutParams(
                                TableRow.LayoutParams.MATCH_PARENT,
                                TableRow.LayoutParams.WRAP_CONTENT));

                        tv = new TextView(this);
                        tv.setLayoutParams(params);
                        tv.setSingleLine();
                        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tv.setPadding(5, 5, 5, 5);
                        tv.setTextSize(15);
                        tv.setText(postRequest.getRequestForQuotations().get(j).getPhoneModel().getName());
                        tableRow1.addView(tv);

                        tv = new TextView(this);
                        tv.setLayoutParams(params1);
                        tv.setSingleLine();
                        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tv.setPadding(5, 5, 5, 5);
                        tv.setTextSize(15);
                        tv.setText(String.valueOf(postRequest.getRequestForQuotations().get(j).getQuantity()));
                        tableRow1.addView(tv);

                        tv = new TextView(this);
                        tv.setLayoutParams(params2);
                        tv.setSingleLine();
                        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tv.setPadding(5, 5, 5, 5);
                        tv.setTextSize(15);
                        tv.setText(String.valueOf(postRequest.getRequestForQuotations().get(j).getExpectedPrice()));
                        tableRow1.addView(tv);

                        tv = new TextView(this);
                        tv.setLayoutParams(params3);
                        tv.setSingleLine();
                        tv.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
                        tv.setPadding(5, 5, 5, 5);
                        tv.setTextSize(15);
                        tv.setText(postRequest.getRequestForQuotations().get(j).getDescription());
                        tableRow1.addView(tv);

                        binding.tableLayout.addView(tableRow1);
                    }
                }
            }
        }
    }

    /**
     * Sends the bid with the stored login token. When offline it does nothing at all, not even
     * showing the progress dialog.
     */
    private void createBidPriceList() {
        if (NetworkUtils.isConnected(ConfirmPriceListActivity.this)) {
            showProgressDialog();
            // The token falls back to "" when none is stored, and the request is still sent with
            // it.
            Call<CreatePostRequest> call = ApiClient.getArtifactApi(ConfirmPriceListActivity.this).createBidPost(AppPreferences.getString2(ConfirmPriceListActivity.this, StringUtils.TOKEN_KEY, ""), bidPriceRequest);
            call.enqueue(new BaseRetrofitCallback<CreatePostRequest>(ConfirmPriceListActivity.this) {
                @Override
                public void handleResponse(Response<CreatePostRequest> response, boolean isSuccess, String s) {
                    CreatePostRequest series = response.body();
                    // On success, postCall 1 goes home and any other value stays on this screen
                    // with a toast. A response that is not a success only closes the progress
                    // dialog in this handler.
                    if (isSuccess) {
                        dismissProgressDialog();
                        if (postCall == 1) {
                            goToHome();
                        } else {
                            DialogHelper.showToast(ConfirmPriceListActivity.this, "Post for RFQ Created Successfully");
                        }
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void handleError(boolean isSuccess, String errMsg) {
                    DialogHelper.showToast(ConfirmPriceListActivity.this, errMsg);
                    dismissProgressDialog();
                }
            });
        }
    }


    /**
     * Posts postRequest as a new post. Offline calls are skipped without a message, and success
     * clears the task and opens home through goToHome.
     */
    private void createPriceList() {
        if (NetworkUtils.isConnected(ConfirmPriceListActivity.this)) {
            showProgressDialog();
            Call<CreatePostRequest> call = ApiClient.getArtifactApi(ConfirmPriceListActivity.this).createPost(AppPreferences.getString2(ConfirmPriceListActivity.this, StringUtils.TOKEN_KEY, ""), postRequest);
            call.enqueue(new BaseRetrofitCallback<CreatePostRequest>(ConfirmPriceListActivity.this) {
                @Override
                public void handleResponse(Response<CreatePostRequest> response, boolean isSuccess, String s) {
                    CreatePostRequest series = response.body();
                    if (isSuccess) {
                        dismissProgressDialog();
                        goToHome();
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void handleError(boolean isSuccess, String errMsg) {
                    DialogHelper.showToast(ConfirmPriceListActivity.this, errMsg);
                    dismissProgressDialog();
                }
            });
        }
    }
    /**
     * NEW_TASK together with CLEAR_TASK removes every activity in the task and starts home as its
     * root, so back from home cannot return into the posting flow. The transition is set after
     * finish so it animates the switch.
     */
    public void goToHome()
    {
        Intent intent = new Intent(this, HomeActivity2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);

    }

    /**
     * Uses the same createPost endpoint and token as createPriceList. The kind of post travels in
     * postRequest's contents, not in the choice of endpoint.
     */
    private void createRequestForQuotation() {
        if (NetworkUtils.isConnected(ConfirmPriceListActivity.this)) {
            showProgressDialog();
            Call<CreatePostRequest> call = ApiClient.getArtifactApi(ConfirmPriceListActivity.this).createPost(AppPreferences.getString2(ConfirmPriceListActivity.this, StringUtils.TOKEN_KEY, ""), postRequest);
            call.enqueue(new BaseRetrofitCallback<CreatePostRequest>(ConfirmPriceListActivity.this) {
                @Override
                public void handleResponse(Response<CreatePostRequest> response, boolean isSuccess, String s) {
                    CreatePostRequest series = response.body();
                    if (isSuccess) {
                        dismissProgressDialog();
                        goToHome();
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void handleError(boolean isSuccess, String errMsg) {
                    DialogHelper.showToast(ConfirmPriceListActivity.this, errMsg);
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Sends the edited post to the price-list update endpoint. Unlike the create calls, success
     * starts home without clearing the task, so earlier screens stay on the back stack.
     */
    private void updatePriceList() {
        if (NetworkUtils.isConnected(ConfirmPriceListActivity.this)) {
            showProgressDialog();
            Call<CreatePostRequest> call = ApiClient.getArtifactApi(ConfirmPriceListActivity.this).updatePriceListPost(AppPreferences.getString2(ConfirmPriceListActivity.this, StringUtils.TOKEN_KEY, ""), postRequest);
            call.enqueue(new BaseRetrofitCallback<CreatePostRequest>(ConfirmPriceListActivity.this) {
                @Override
                public void handleResponse(Response<CreatePostRequest> response, boolean isSuccess, String s) {
                    CreatePostRequest series = response.body();
                    if (isSuccess) {
                        dismissProgressDialog();
                        Intent intent = new Intent(ConfirmPriceListActivity.this, HomeActivity2.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void handleError(boolean isSuccess, String errMsg) {
                    DialogHelper.showToast(ConfirmPriceListActivity.this, errMsg);
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Follows the same flow as updatePriceList but uses the quotation update endpoint. Success
     * again opens home without clearing the task.
     */
    private void updateRequestForQuotation() {
        if (NetworkUtils.isConnected(ConfirmPriceListActivity.this)) {
            showProgressDialog();
            Call<CreatePostRequest> call = ApiClient.getArtifactApi(ConfirmPriceListActivity.this).updateQuotationPost(AppPreferences.getString2(ConfirmPriceListActivity.this, StringUtils.TOKEN_KEY, ""), postRequest);
            call.enqueue(new BaseRetrofitCallback<CreatePostRequest>(ConfirmPriceListActivity.this) {
                @Override
                public void handleResponse(Response<CreatePostRequest> response, boolean isSuccess, String s) {
                    CreatePostRequest series = response.body();
                    if (isSuccess) {
                        dismissProgressDialog();
                        Intent intent = new Intent(ConfirmPriceListActivity.this, HomeActivity2.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void handleError(boolean isSuccess, String errMsg) {
                    DialogHelper.showToast(ConfirmPriceListActivity.this, errMsg);
                    dismissProgressDialog();
                }
            });
        }
    }
    /**
     * The caller passes the chosen swatch first and the other five in any order. The first gets a
     * 4-pixel primary-dark stroke and the rest a 2-pixel grey one; setStroke takes pixels.
     */
    private void highlightSelectedColor(GradientDrawable selectedDrawable, GradientDrawable drawable2,
                                        GradientDrawable drawable3, GradientDrawable drawable4, GradientDrawable drawable5,GradientDrawable drawable6) {
        int dp = 4;
        selectedDrawable.setStroke(dp, ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.colorPrimaryDark));

        drawable2.setStroke(2, ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.grey));
        drawable3.setStroke(2, ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.grey));
        drawable4.setStroke(2, ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.grey));
        drawable5.setStroke(2, ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.grey));
        drawable6.setStroke(2, ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.grey));
    }
    /**
     * Opens on the date currently held in expiryCalendar, so a reopened picker shows the last
     * pick. Choosing a date goes through dateSetListener to updateExpiryDate.
     */
    private void showDatePicker() {
        MinMaxDatePickerDialog datePickerDialog = new MinMaxDatePickerDialog(
                this,
                R.style.datePickerDialogStyle,
                dateSetListener,
                expiryCalendar.get(Calendar.YEAR),
                expiryCalendar.get(Calendar.MONTH),
                expiryCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setMinDateToNow(datePickerDialog);
        datePickerDialog.setDialogTitle(getString(R.string.select_post_expiry_date));
        datePickerDialog.show();
    }


}
