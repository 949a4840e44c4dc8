/*
 * Shows one month's price list for a brand as a table and can export that table to a PDF file.
 * onCreate reads the month position, year and month id from the arguments. onActivityCreated or
 * setUserVisibleHint then calls loadPriceList, which enqueues the request and, on success, may add
 * a header row to tableHeader and adds one row per price to priceListTable. A download click
 * checks storage permission and subscription, then capturePdfPage draws the laid-out
 * priceListTable onto one page in the shared document field. PdfExportTask then writes that
 * document to the download folder off the main thread and shows a notification, so capturePdfPage
 * must run before writePdfToFile.
 */
package org.app.mydukan.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.PriceListActivity;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.PriceListBinding4;
import org.app.mydukan.models.MonthwisePriceListModel;
import org.app.mydukan.models.OldPrice;
import org.app.mydukan.models.Price;
import org.app.mydukan.models.PriceListResponse;
import org.app.mydukan.notifications.DownloadNotifier;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.utils.BaseFragment;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class PriceListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Zero-based month from Calendar, so January is 0; set in onActivityCreated and compared with
     * position to decide whether to add the header row.
     */
    int currentMonth;
    /**
     * Set in onCreateView; gives access to priceListTable, tableHeader, viewNoData and the
     * download button.
     */
    PriceListBinding4 binding;
    /**
     * Copied from the host PriceListActivity's brandId and sent as the list id in the price list
     * request.
     */
    String pricelistId;
    View rootView;
    /**
     * Replaced in onCreateView by the inflater's context, which later methods use for views,
     * preferences, toasts and the connectivity check.
     */
    Context context = getHostContext();
    /**
     * Read from preferences with an empty default and sent as the last request parameter.
     */
    String activePriceGroupIds = "";
    /**
     * Index into the month list passed to newInstance; also compared against currentMonth.
     */
    int position;
    String year;
    /**
     * Stays null when the arguments carry no month list; it is sent to the server as is.
     */
    String monthId;

    String headerText = "", footerText = "", noteText = "";
    /**
     * Null until writePdfToFile runs; notifyDownloadComplete shows the notification only once it
     * is set.
     */
    private String pdfFileName = null;
    private ProgressDialog progressDialog;
    /**
     * Created by capturePdfPage and closed by writePdfToFile, so each export needs a fresh
     * capture.
     */
    private PdfDocument document;
    File pdfFile;
    /**
     * Replaced for each response entry in loadPriceList, so after the loop it holds the last
     * entry's prices.
     */
    List<Price> prices;
    /**
     * Most recent export task; onStop cancels it for subscribed users.
     */
    private PdfExportTask pdfTask;

    /**
     * Set by setUserVisibleHint after its first load attempt; onActivityCreated neither reads nor
     * sets it.
     */
    private boolean dataLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to the container; the returned root becomes the fragment's
        // view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_list, container, false);
        rootView = binding.getRoot();
        context = inflater.getContext();
        return rootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            // The host must be a PriceListActivity; if the cast fails, the Throwable catch below
            // skips the click listener and the load as well.
            pricelistId = ((PriceListActivity) context).brandId;
            activePriceGroupIds = AppPreferences.getString2(context, "ACTIVE_PRICE_GROUP_IDS", "");

            binding.downloadPriceList.setOnClickListener(this);
            currentMonth = Calendar.getInstance().get(Calendar.MONTH);
            // The child-count check skips the request when priceListTable already holds rows.
            if (isReadyToLoad() && binding.priceListTable.getChildCount() == 0) {
                loadPriceList();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the fragment with its arguments; the month list must be Serializable at runtime, and
     * position must be a valid index into it because onCreate calls get(position).
     */
    public static Fragment newInstance(int position, String year, List<MonthwisePriceListModel> monthWisePriceListModels) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("year", year);
        args.putSerializable("monthData", (Serializable) monthWisePriceListModels);
        PriceListFragment list = new PriceListFragment();
        list.setArguments(args);
        return list;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // dataLoaded is set even when the table already has rows or the request later fails, so
        // this path makes at most one load attempt per instance.
        if (isFragmentAdded() && isVisibleToUser && !dataLoaded) {
            // Only load data once and not reload unnecessarily when the fragment becomes visible again
            if (binding.priceListTable.getChildCount() == 0) {
                loadPriceList();
            }
            dataLoaded = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        pricelistId = ((PriceListActivity) getHostContext()).brandId;
        // getArguments must be non-null, so the fragment has to be created through newInstance.
        position = getArguments().getInt("position");
        year = getArguments().getString("year");
        // The cast expects an ArrayList; a position beyond the list size throws
        // IndexOutOfBoundsException in get.
        List<MonthwisePriceListModel> monthWisePriceListModels = (ArrayList<MonthwisePriceListModel>) getArguments().getSerializable("monthData");
        if (monthWisePriceListModels != null) {
            monthId = monthWisePriceListModels.get(position).getMonthId();
        }

        // Installs a VmPolicy built with no detections, which replaces the process-wide VM policy
        // with one that detects nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads brandId from the host again now that the view exists.
        pricelistId = ((PriceListActivity) context).brandId;
    }

    /**
     * Creates a new dialog on every call and makes it non-cancelable so it stays until
     * dismissProgressDialog closes it; only the most recent dialog is kept in the field.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(getHostContext());
        progressDialog.setMessage("Please wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * The null check covers calls made before any dialog was shown, such as from the catch in
     * loadPriceList.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog.dismiss();
        }
    }

    public void loadPriceList() {
        try {
            // When offline nothing happens: no dialog, no request and no message.
            if (NetworkUtils.isConnected(context)) {
                showProgressDialog();
                // Sends the stored login token (empty default), pricelistId, monthId, year and
                // activePriceGroupIds; results come back through handleResponse or handleError of
                // BaseRetrofitCallback.
                ApiClient.getArtifactApi(getHostActivity()).getPriceList(AppPreferences.getString2(context, "loginToken", ""),
                        pricelistId, monthId, year, activePriceGroupIds).enqueue(new BaseRetrofitCallback<PriceListResponse>(getHostContext()) {
                    @Override
                    public void handleResponse(Response<PriceListResponse> response, boolean isSuccess, String msg) {
                        // The body is read before isSuccess is checked, so it can be null on a
                        // failed response, which the toast below turns into an empty message.
                        PriceListResponse baseResponse = response.body();
                        dismissProgressDialog();
                        if (isSuccess) {
                            if (baseResponse != null && baseResponse.getResponseDtos() != null) {
                                int totalPriceList = baseResponse.getResponseDtos().size();
                                prices = new ArrayList<>();
                                // The header is added only for months up to the current one, for a
                                // non-empty list, and when tableHeader is null or has at most one
                                // child; for example, position 3 with currentMonth 5 adds it,
                                // while position 7 does not.
                                if (position <= currentMonth && totalPriceList != 0 && totalPriceList > 0
                                        && (binding.tableHeader == null || binding.tableHeader.getChildCount() <= 1)) {
                                    addHeaderRow();
                                }
                                // Each response entry's prices are appended as rows; if the
                                // fragment is no longer active, the table is hidden and the
                                // no-data view shown instead, but the loop still continues.
                                for (int j = 0; j < totalPriceList; j++) {
                                    prices = baseResponse.getResponseDtos().get(j).getPrices();
                                    if (isFragmentActive()) {
                                        addPriceRows(prices, monthId, year);
                                    } else {
                                        binding.priceListTable.setVisibility(View.GONE);
                                        binding.viewNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                binding.priceListTable.setVisibility(View.GONE);
                                binding.viewNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Shows the server message, or an empty string when there is no body.
                            DialogHelper.showToast(context, baseResponse != null ? baseResponse.getMessage() : "");
                        }
                    }

                    @Override
                    public void handleError(boolean isNoNetwork, String errMsg) {
                        dismissProgressDialog();
                        // "Invalid Token" is matched case-insensitively and triggers logout; the
                        // toast is still shown afterwards.
                        if ("Invalid Token".equalsIgnoreCase(errMsg)) {
                            logout();
                        }
                        DialogHelper.showToast(context, errMsg);
                    }
                });
            }
        } catch (Exception e) {
            // Catches only failures while building or enqueuing the request, not those inside the
            // callback methods.
            e.printStackTrace();
            dismissProgressDialog();
            DialogHelper.showToast(context, "Something went Wrong, Please try Later");
        }
    }


    /**
     * Adds one TableRow per price with four weighted cells: name, DOP, MOP and MRP. Each price
     * cell is a vertical LinearLayout holding the current value first, then one TextView per old
     * price in list order. Blank values and the exact string "0" are shown as "-".
     */
    private void addPriceRows(List<Price> prices, String monthId, String year) {
        // Define cell layout parameters
        TableRow.LayoutParams cellLayoutParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.MATCH_PARENT
        );

        // Loop through the prices and add rows
        for (Price price : prices) {
            // Create new table row
            TableRow row = new TableRow(getHostActivity());

            // Define the layout for the row
            TableRow.LayoutParams rowLayoutParams = new TableRow.LayoutParams(0,
                    TableRow.LayoutParams.MATCH_PARENT, 1f);  // Weight will make columns evenly sized
            // The row spans the table width while its four cells share it through rowLayoutParams'
            // weight of 1.
            row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

            // Create and configure the primary name cell
            LinearLayout viewPrimaryName = new LinearLayout(context);
            viewPrimaryName.setWeightSum(4);
            viewPrimaryName.setGravity(Gravity.CENTER_VERTICAL);
            viewPrimaryName.setBackgroundResource(R.drawable.border_table);
            viewPrimaryName.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));
            viewPrimaryName.setLayoutParams(rowLayoutParams);

            LinearLayout.LayoutParams subjectLayoutParams = new LinearLayout.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f);

            TextView tvPrimaryName = new TextView(getHostContext());
            tvPrimaryName.setGravity(Gravity.CENTER_VERTICAL);
            tvPrimaryName.setTypeface(null, Typeface.BOLD);
            tvPrimaryName.setTextColor(ContextCompat.getColor(getHostContext(), R.color.black));
            tvPrimaryName.setPadding(6, 4, 4, 4);
            tvPrimaryName.setTextSize(18);
            // Shows the trimmed name, or "-" when it is null or blank.
            if (!StringUtils.isNullOrBlank(price.getPrimaryName())) {
                tvPrimaryName.setText(price.getPrimaryName().trim());
            } else {
                tvPrimaryName.setText("-");
            }
            viewPrimaryName.addView(tvPrimaryName);
            row.addView(viewPrimaryName);

            // Create the dop column
            LinearLayout viewDop = new LinearLayout(context);
            viewDop.setWeightSum(1);
            viewDop.setGravity(Gravity.CENTER_VERTICAL);
            viewDop.setOrientation(LinearLayout.VERTICAL);
            viewDop.setBackgroundResource(R.drawable.border_table);
            viewDop.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));
            viewDop.setLayoutParams(rowLayoutParams);

            // Create the mrp column
            LinearLayout viewMrp = new LinearLayout(context);
            viewMrp.setWeightSum(1);
            viewMrp.setGravity(Gravity.CENTER_VERTICAL);
            viewMrp.setOrientation(LinearLayout.VERTICAL);
            viewMrp.setBackgroundResource(R.drawable.border_table);
            viewMrp.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));
            viewMrp.setLayoutParams(rowLayoutParams);

            // Create the mop column
            LinearLayout viewMop = new LinearLayout(context);
            viewMop.setWeightSum(1);
            viewMop.setOrientation(LinearLayout.VERTICAL);
            viewMop.setGravity(Gravity.CENTER_VERTICAL);
            viewMop.setBackgroundResource(R.drawable.border_table);
            viewMop.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));
            viewMop.setLayoutParams(rowLayoutParams);

            // Configure the dop TextView
            TextView tvDop = new TextView(context);
            tvDop.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tvDop.setLines(4);
            tvDop.setBackground(ContextCompat.getDrawable(getHostContext(), R.drawable.border_table));
            tvDop.setTextColor(ContextCompat.getColor(getHostContext(), R.color.black));
            tvDop.setPadding(2, 2, 2, 2);
            tvDop.setTextSize(18);
            tvDop.setGravity(Gravity.CENTER);  // Center content

            // Stays "-" unless a branch below sets it, and is reused for all three price columns.
            String value = "-";
            // DOP needs a non-blank price other than the exact string "0" and a non-blank
            // dateCreated; "0.00" still passes because the comparison is on text.
            if (!StringUtils.isNullOrBlank(price.getPriceDop()) && !price.getPriceDop().equalsIgnoreCase("0")
                    && !StringUtils.isNullOrBlank(price.getDateCreated())) {
                String dateTime = price.getDateCreated();
                // With isLatest 1 and old prices, the text before the first space of dateCreated
                // goes through StringUtils.formatDate and is shown after "w.e.f."; with isLatest 1
                // and no old prices only the price is shown. Any other isLatest value, or a
                // dateCreated without a space, leaves "-".
                if (price != null && price.getIsLatest() == 1 && price.getOldPrices() != null && price.getOldPrices().size() > 0) {
                    if (!StringUtils.isNullOrBlank(price.getDateCreated()) && dateTime.contains(" ")) {
                        String[] time = dateTime.split(" ");
                        value = "<b>₹" + price.getPriceDop() + "</b><br> w.e.f. <b>" + StringUtils.formatDate(time[0]) + "</b>";
                    }
                } else if (price != null && price.getIsLatest() == 1) {
                    if (dateTime.contains(" ")) {
                        String[] time = dateTime.split(" ");
                        value = "<b>₹" + price.getPriceDop() + "</b>";
                    }
                }
                // Html.fromHtml renders the b and br tags, so the price is shown in bold and the
                // date on a second line.
                tvDop.setText(Html.fromHtml(value));
            } else {
                tvDop.setText("-");
            }
            viewDop.addView(tvDop);

            // Configure the mop TextView
            TextView tvMop = new TextView(context);
            tvMop.setBackground(ContextCompat.getDrawable(getHostContext(), R.drawable.border_table));
            tvMop.setTextColor(ContextCompat.getColor(getHostContext(), R.color.black));
            tvMop.setPadding(2, 2, 2, 2);
            tvMop.setTextSize(18);
            tvMop.setLines(4);
            tvMop.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tvMop.setGravity(Gravity.CENTER);  // Center content
            value = "-";
            // MOP is shown only when dateCreated also contains a space, although the date itself
            // is not displayed; for example, a price of "1500" with a dateCreated that has no
            // space still shows "-".
            if (!StringUtils.isNullOrBlank(price.getPriceMop()) && !StringUtils.isNullOrBlank(price.getPriceMop()) && !price.getPriceMop().equalsIgnoreCase("0")) {
                String dateTime = price.getDateCreated();
                if (dateTime != null && dateTime.contains(" ")) {
                    String[] time = dateTime.split(" ");
                    value = "<b>₹" + price.getPriceMop() + "</b>";
                }
            }
            tvMop.setText(Html.fromHtml(value));
            viewMop.addView(tvMop);

            // Configure the mrp TextView
            TextView tvMrp = new TextView(context);
            tvMrp.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tvMrp.setGravity(Gravity.CENTER_VERTICAL);
            tvMrp.setLines(4);
            tvMrp.setBackground(ContextCompat.getDrawable(getHostContext(), R.drawable.border_table));
            tvMrp.setTextColor(ContextCompat.getColor(getHostContext(), R.color.black));
            tvMrp.setPadding(4, 4, 4, 4);
            tvMrp.setTextSize(18);
            value = "-";
            // The MRP rule matches the MOP rule: non-blank, not "0", and a dateCreated containing
            // a space.
            if (!StringUtils.isNullOrBlank(price.getPriceMrp()) && !StringUtils.isNullOrBlank(price.getPriceMrp()) && !price.getPriceMrp().equalsIgnoreCase("0")) {
                String dateTime = price.getDateCreated();
                if (dateTime != null && dateTime.contains(" ")) {
                    String[] time = dateTime.split(" ");
                    value = "<b>₹" + price.getPriceMrp() + "</b>";
                }
            }
            tvMrp.setText(Html.fromHtml(value));
            viewMrp.addView(tvMrp);

            // Add old price details for dop, mop, and mrp
            if (price != null && price.getOldPrices() != null && price.getOldPrices().size() > 0) {
                List<OldPrice> oldPriceList = price.getOldPrices();
                for (OldPrice oldPrice : oldPriceList) {
                    // DOP
                    TextView tvOldDop = new TextView(context);
                    tvOldDop.setLayoutParams(cellLayoutParams);
                    tvOldDop.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvOldDop.setLines(4);
                    tvOldDop.setBackground(ContextCompat.getDrawable(getHostContext(), R.drawable.border_table));
                    tvOldDop.setTextColor(ContextCompat.getColor(getHostContext(), R.color.black));
                    tvOldDop.setPadding(2, 2, 2, 2);
                    tvOldDop.setTextSize(18);
                    tvOldDop.setGravity(Gravity.CENTER);  // Center content
                    if (!StringUtils.isNullOrBlank(oldPrice.getPriceDop()) && !oldPrice.getPriceDop().equalsIgnoreCase("0")) {
                        String oldDop = "₹" + oldPrice.getPriceDop();
                        tvOldDop.setText(oldDop);
                        viewDop.addView(tvOldDop);
                    } else {
                        tvOldDop.setText("-");
                        viewDop.addView(tvOldDop);
                    }

                    // MOP
                    TextView tvOldMop = new TextView(context);
                    tvOldMop.setLayoutParams(cellLayoutParams);
                    tvOldMop.setBackground(ContextCompat.getDrawable(getHostContext(), R.drawable.border_table));
                    tvOldMop.setTextColor(ContextCompat.getColor(getHostContext(), R.color.black));
                    tvOldMop.setPadding(2, 2, 2, 2);
                    tvOldMop.setTextSize(18);
                    tvOldMop.setLines(4);
                    tvOldMop.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvOldMop.setGravity(Gravity.CENTER);  // Center content
                    if (!StringUtils.isNullOrBlank(oldPrice.getPriceMop()) && !StringUtils.isNullOrBlank(oldPrice.getPriceMop()) && !oldPrice.getPriceMop().equalsIgnoreCase("0")) {
                        String oldMop = "₹" + oldPrice.getPriceMop();
                        tvOldMop.setText(oldMop);
                        viewMop.addView(tvOldMop);
                    } else {
                        tvOldMop.setText("-");
                        viewMop.addView(tvOldMop);
                    }

                    // MRP
                    TextView tvOldMrp = new TextView(context);
                    tvOldMrp.setLayoutParams(cellLayoutParams);
                    tvOldMrp.setLines(4);
                    tvOldMrp.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvOldMrp.setGravity(Gravity.CENTER);  // Center content
                    tvOldMrp.setBackground(ContextCompat.getDrawable(getHostContext(), R.drawable.border_table));
                    tvOldMrp.setTextColor(ContextCompat.getColor(getHostContext(), R.color.black));
                    tvOldMrp.setPadding(2, 2, 2, 2);
                    tvOldMrp.setTextSize(18);
                    if (!StringUtils.isNullOrBlank(oldPrice.getPriceMrp()) && !StringUtils.isNullOrBlank(oldPrice.getPriceMrp()) && !oldPrice.getPriceMrp().equalsIgnoreCase("0")) {
                        String oldMrp = "₹" + oldPrice.getPriceMrp();
                        tvOldMrp.setText(oldMrp);
                        viewMrp.addView(tvOldMrp);
                    } else {
                        tvOldMrp.setText("-");
                        viewMrp.addView(tvOldMrp);
                    }
                }
            }

            // Add column views to the row
            row.addView(viewDop);
            row.addView(viewMop);
            row.addView(viewMrp);

            // Add the row to the TableLayout
            binding.priceListTable.addView(row, createTableLayoutParams());
        }
    }

    /**
     * Builds a single header row with four cells sharing one weighted lp, so the header columns
     * take the same widths as the data cells. The row goes into tableHeader, not priceListTable,
     * so capturePdfPage does not include it in the PDF.
     */
    public void addHeaderRow() {
        TableRow row = new TableRow(context);
        TableRow.LayoutParams lp = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f);
        row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

        // The first cell uses createHeaderCell and the other three use createSubHeaderCell; all
        // four use the same text color.
        row.addView(createHeaderCell("Models", Color.parseColor("#5a06b6"),
                0, -1, lp));
        row.addView(createSubHeaderCell("DP", Color.parseColor("#5a06b6"),
                0, -1, lp));
        row.addView(createSubHeaderCell("MOP", Color.parseColor("#5a06b6"),
                0, -1, lp));
        row.addView(createSubHeaderCell("NLC", Color.parseColor("#5a06b6"),
                0, -1, lp));

        binding.tableHeader.addView(row, createTableLayoutParams());
        binding.tableHeader.setBackgroundResource(R.drawable.border_table);
    }

    /**
     * Wraps bold, upper-cased text in a bordered frame; empty text shows "-". A null text throws
     * inside the try, which is logged and leaves the TextView without text.
     */
    private LinearLayout createHeaderCell(String text, int textColor, int gravity, int align, TableRow.LayoutParams lp) {
        LinearLayout viewTvFrame = new LinearLayout(context);
        viewTvFrame.setWeightSum(4);
        viewTvFrame.setGravity(Gravity.CENTER);
        viewTvFrame.setBackgroundResource(R.drawable.border_table);
        viewTvFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));
        viewTvFrame.setLayoutParams(lp);

        LinearLayout.LayoutParams subjectLayoutParams = new LinearLayout.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f);
        TextView tv1 = new TextView(context);
        try {
            if (!text.toUpperCase().isEmpty()) {
                tv1.setText(text.toUpperCase());
            } else {
                tv1.setText("-");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e.getMessage());
        }

        tv1.setTextColor(textColor);
        tv1.setPadding(20, 20, 10, 20);

        tv1.setTypeface(null, Typeface.BOLD);
        tv1.setBackgroundResource(R.drawable.border_table);
        tv1.setLayoutParams(createRowLayoutParams());
        tv1.setGravity(Gravity.CENTER_VERTICAL);
        viewTvFrame.addView(tv1);

        return viewTvFrame;
    }

    /**
     * Differs from createHeaderCell by using a vertical frame, horizontally centered text, smaller
     * left padding and no border on the TextView itself.
     */
    private LinearLayout createSubHeaderCell(String text, int textColor, int gravity, int align, TableRow.LayoutParams lp) {
        LinearLayout viewTvFrame = new LinearLayout(context);
        viewTvFrame.setWeightSum(4);
        viewTvFrame.setGravity(Gravity.CENTER_VERTICAL);
        viewTvFrame.setBackgroundResource(R.drawable.border_table);
        viewTvFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));
        viewTvFrame.setLayoutParams(lp);
        viewTvFrame.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams subjectLayoutParams = new LinearLayout.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f);
        TextView tv1 = new TextView(context);
        try {
            if (!text.toUpperCase().isEmpty()) {
                tv1.setText(text.toUpperCase());
            } else {
                tv1.setText("-");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e.getMessage());
        }
        tv1.setTextColor(textColor);
        tv1.setPadding(10, 20, 10, 20);

        tv1.setTypeface(null, Typeface.BOLD);
        tv1.setLayoutParams(createRowLayoutParams());
        tv1.setGravity(Gravity.CENTER_HORIZONTAL);
        viewTvFrame.addView(tv1);

        return viewTvFrame;
    }

    /**
     * Gives cell text the full frame width and only the height it needs.
     */
    private TableRow.LayoutParams createRowLayoutParams() {
        return new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns a new instance on every call so that no two rows share one params object.
     */
    private TableLayout.LayoutParams createTableLayoutParams() {
        return new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Returns false when the table has no laid-out size, for example before the first layout or
     * after it has been set to GONE. Otherwise it builds one page the size of the table, so the
     * whole table goes on a single page however tall it is. Because the page equals the source
     * size, both ratios are 1: a 1080 by 4000 table gives scaleFactor 1, dst starting at 0,0, and
     * an ARGB_8888 bitmap of 1080 × 4000 × 4 = 17,280,000 bytes.
     */
    private Boolean capturePdfPage() {
        View content = binding.priceListTable;
        if (content.getWidth() > 0 && content.getHeight() > 0) {
            document = new PdfDocument();
            // Measured exactly at its laid-out size, so the weighted (0-wide) cells share that width.
            content.measure(View.MeasureSpec.makeMeasureSpec(content.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(content.getHeight(), View.MeasureSpec.EXACTLY));
            // The bitmap and page take their width from the measured width, which is the laid-out
            // width, and their height from the laid-out height.
            Bitmap bitmap = Bitmap.createBitmap(content.getMeasuredWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);

            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(content.getMeasuredWidth(), content.getHeight(), 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            Rect src = new Rect(0, 0, content.getWidth(), content.getHeight());
            Canvas canvas = page.getCanvas();

            float canvasWidth = canvas.getWidth();
            float canvasHeight = canvas.getHeight();

            // Calculate the largest scaling factor that maintains the aspect ratio of the content
            float widthRatio = canvasWidth / src.width();
            float heightRatio = canvasHeight / src.height();
            float scaleFactor = Math.min(widthRatio, heightRatio);

            // Calculate the required width and height of the destination rectangle
            float dstWidth = src.width() * scaleFactor;
            float dstHeight = src.height() * scaleFactor;

            // Calculate the left/top offsets to center the content on the canvas
            float dstLeft = (canvasWidth / 2) - (dstWidth / 2);
            float dstTop = (canvasHeight / 2) - (dstHeight / 2);

            // Create a RectF that defines where to draw the content on the canvas
            RectF dst = new RectF(dstLeft, dstTop, dstLeft + dstWidth, dstTop + dstHeight);

            // Draw the bitmap and the view content on the canvas
            canvas.drawBitmap(bitmap, src, dst, null);
            // Paints the table's views onto the page; the finished page stays in document until
            // writePdfToFile writes and closes it.
            content.draw(page.getCanvas());
            document.finishPage(page);

            return true;
        }
        return false;
    }



    /**
     * Runs on the AsyncTask's worker thread. The name is "Price List" plus
     * DateFormats.currentDateTime() plus ".pdf", joined straight onto BaseActivity.downloadPath,
     * so that path must end with a separator. pdfFileName and pdfFile are set before the write, so
     * both are non-null afterwards whether or not the write succeeds. The document is closed in
     * both the success path and the IOException path.
     */
    private void writePdfToFile() {
        pdfFileName = "Price List" + DateFormats.currentDateTime() + ".pdf";
        pdfFile = new File(BaseActivity.downloadPath + pdfFileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(pdfFile);
            document.writeTo(outputStream);
            document.close();
        } catch (IOException e) {
            e.printStackTrace();
            document.close();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the download button's id is handled; this listener is attached in
        // onActivityCreated.
        if (v.getId() == R.id.download_pricelist) {
            onDownloadClicked();
        }
    }

    private void onDownloadClicked() {
        // Without permission this only requests it and does not start the export; with permission,
        // onPermissionGranted runs before the export starts.
        if (!hasStoragePermission(getHostContext())) {
            requestStoragePermission(getHostContext());
        } else {
            onPermissionGranted();
            startPdfDownload();
        }
    }

    private void startPdfDownload() {
        try {
            // Unsubscribed users are sent to SubscriptionActivity instead of exporting. The page
            // capture runs here on the main thread because it draws views, and only the file write
            // moves to the background task.
            if (!AppPreferences.getBoolean2(getHostContext(), "ISSUBSCRIBED", false)) {
                startActivity(new Intent(getHostContext(), SubscriptionActivity.class));
            } else if (capturePdfPage()) {
                pdfTask = new PdfExportTask();
                pdfTask.execute();
            } else {
                DialogHelper.showToast(getHostActivity(), getString(R.string.error_downloading_file));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The task shows a progress dialog, writes the PDF in the background, and on completion
     * dismisses the dialog and posts a download notification for pdfFile.
     */
    public class PdfExportTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            ProgressDialogHelper.showWithMessage(getHostActivity(), getString(R.string.generating_pdf));
        }

        @Override
        protected String doInBackground(String... params) {
            writePdfToFile();
            try {
                // Waits 2000 ms after the write before returning, so the dialog stays at least two
                // seconds after the file is written.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onPostExecute(String unused) {
            // doInBackground always returns "", and notifyDownloadComplete does not use the value
            // it is passed.
            notifyDownloadComplete(unused);
        }

        protected void notifyDownloadComplete(String msg) {
            ProgressDialogHelper.dismiss(getHostActivity());
            if (pdfFileName != null) {
                // The notification carries pdfFile's path and the fixed id 1 for every export.
                DownloadNotifier.showDownloadComplete(getHostActivity(), "Price List Downloaded.",
                        "Tap to see the price list.", pdfFile.getPath(), 1);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only subscribed users have the task cancelled here. cancel(true) interrupts the worker
        // thread, and after a cancel AsyncTask calls onCancelled instead of onPostExecute, so
        // notifyDownloadComplete does not run.
        if (AppPreferences.getBoolean2(getHostContext(), "ISSUBSCRIBED", false)) {
            if (pdfTask != null && !pdfTask.isCancelled()) {
                pdfTask.cancel(true);
            }
        }
    }

}
