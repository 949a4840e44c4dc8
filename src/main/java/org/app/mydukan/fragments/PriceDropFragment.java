/*
 * Shows one month's price drops and increases in a table and can export that table as a PDF.
 * newInstance packs the arguments, and onCreate uses them to pick this fragment's month id out of
 * the month list. setUserVisibleHint starts loadPriceDrops the first time the fragment is shown. A
 * successful response adds a header row and then one row per model, built by the cell helpers. On
 * a download tap, onClick, handleDownloadClick and startPdfDownload check in turn for rows, the
 * permission and the subscription flag. captureTableToPdf then fills the pdfDocument field on the
 * calling thread, and GeneratePdfTask writes it to a file and posts a notification, so capture
 * must come before the write.
 */
package org.app.mydukan.fragments;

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
import android.text.TextUtils;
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
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.PriceDropBinding2;
import org.app.mydukan.models.MonthwisePriceDropModel;
import org.app.mydukan.models.PriceDropModel;
import org.app.mydukan.models.response.PriceDropResponse;
import org.app.mydukan.notifications.DownloadNotifier;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.utils.BasePermissionFragment;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

/**
 * Holds a single month's table; each instance is tied to one entry of the month list passed to
 * newInstance.
 */
public class PriceDropFragment extends BasePermissionFragment implements View.OnClickListener {
    View rootView;
    PriceDropBinding2 binding;
    Context context;
    File pdfFile;
    /**
     * Index into the month list argument; onCreate uses it to choose which month's id this
     * instance requests.
     */
    int position;
    String year;
    String categoryId = "";

    /**
     * Replaced by the response's list on each successful load; it is not read again after
     * populateTable.
     */
    ArrayList<PriceDropModel> priceDropModels;
    /**
     * Created by captureTableToPdf and then written and closed by writePdfToFile, so a fresh
     * capture is needed for every download.
     */
    private PdfDocument pdfDocument;
    String monthId;
    /**
     * Read from preferences in onActivityCreated and sent with the request as a filter; it stays
     * "" when nothing is stored.
     */
    String activePriceGroupIds = "";
    /**
     * Stays null until writePdfToFile runs; onResult only posts the notification when it is set.
     */
    private String pdfFileName = null;

    private boolean loaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; rootView and context are kept because every
        // cell and row is built from code.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_drop, container, false);
        rootView = binding.getRoot();
        context = inflater.getContext();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The preference read and the click listener share one try, so an exception in the
            // read also leaves the download button without a listener.
            activePriceGroupIds = AppPreferences.getString2(context, "ACTIVE_PRICE_GROUP_IDS", "");
            binding.downloadPriceDrop.setOnClickListener(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads at most once per fragment instance; the child-count check also skips the request
        // if rows were already added, and "loaded" is set even then so later visibility changes
        // do not refetch. A failed load clears it so the next visibility change retries.
        if (isAdded() && isVisibleToUser && !loaded) {
            loaded = true;
            if (binding.table.getChildCount() == 0) {
                loadPriceDrops(monthId, year);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance, and position must be a valid index into
        // monthData; for example, position 2 picks the third month's id.
        position = getArguments().getInt("position");
        year = getArguments().getString("year");
        categoryId = getArguments().getString("categoryId");
        monthId = ((MonthwisePriceDropModel) ((ArrayList) getArguments()
                .getSerializable("monthData")).get(position)).getMonthId();
        // Replaces the VM policy for the whole process with one from an empty builder, so no
        // VM-wide StrictMode checks remain active, not just in this fragment.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Logger.log(monthId);
    }


    /**
     * The list is cast to Serializable, so callers must pass a serializable List implementation
     * such as ArrayList, or the cast throws.
     */
    public static Fragment newInstance(int position, String year,
                                       List<MonthwisePriceDropModel> monthData, String categoryId) {
        PriceDropFragment priceDropFragment = new PriceDropFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("year", year);
        args.putSerializable("monthData", (Serializable) monthData);
        args.putString("categoryId", categoryId);
        priceDropFragment.setArguments(args);
        return priceDropFragment;
    }

    /**
     * Adds the header to tableHeader, a separate view from table, so the child-count checks in
     * setUserVisibleHint and onClick count only data rows.
     */
    public void addHeaderRow() {
        TableRow tr_head = new TableRow(context);

        // A width of 0 with weight 1 gives the four columns equal widths.
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1);

        tr_head.setLayoutParams(rootView.getLayoutParams());

        tr_head.addView(createBrandCell(0, "Brand", Color.parseColor("#5a06b6"), 0, TableRow.LayoutParams.MATCH_PARENT, layoutParams));
        tr_head.addView(createCell(0, "Model", Color.parseColor("#5a06b6"), 0, TableRow.LayoutParams.MATCH_PARENT, layoutParams));
        tr_head.addView(createCell(0, "Drop/Increase", Color.parseColor("#5a06b6"), 0, TableRow.LayoutParams.MATCH_PARENT, layoutParams));
        tr_head.addView(createCell(0, "Date", Color.parseColor("#5a06b6"), 0, TableRow.LayoutParams.MATCH_PARENT, layoutParams));

        binding.tableHeader.addView(tr_head, createTableParams());
        binding.tableHeader.setBackgroundResource(R.drawable.border_table);
    }

    /**
     * A null list hides the table and shows the no-data view, but an empty list runs the loop zero
     * times and shows a visible table with no rows.
     */
    public void populateTable(ArrayList<PriceDropModel> priceDropModels) {
        try {
            if (priceDropModels != null) {
                for (int i = 0; i < priceDropModels.size(); ++i) {
                    int id = i;
                    String brandName = !StringUtils.isNullOrBlank(priceDropModels.get(i).getBrandName()) ? priceDropModels.get(i).getBrandName() : "-";
                    String price = !StringUtils.isNullOrBlank(priceDropModels.get(i).getPrimaryName()) ? priceDropModels.get(i).getPrimaryName() : "-";
                    // The DP drop is used when it is non-blank and not "0"; otherwise the MOP drop
                    // is used under the same test; otherwise "-". For example, DP "0" and MOP
                    // "150" gives "150".
                    String mopDp = !StringUtils.isNullOrBlank(priceDropModels.get(i).getDpDropValue()) &&
                            !priceDropModels.get(i).getDpDropValue().equalsIgnoreCase("0") ?
                            priceDropModels.get(i).getDpDropValue() : !StringUtils.isNullOrBlank(priceDropModels.get(i).getMopDropValue()) &&
                            !priceDropModels.get(i).getMopDropValue().equalsIgnoreCase("0") ?
                            priceDropModels.get(i).getMopDropValue() : "-";
                    // A date of "0" is treated the same as a missing date and shown as "-".
                    String dateCreated = !StringUtils.isNullOrBlank(priceDropModels.get(i).getDateCreated()) &&
                            !priceDropModels.get(i).getDateCreated().equalsIgnoreCase("0") ?
                            priceDropModels.get(i).getDateCreated() : "-";
                    TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1);

                    TableRow tr_head = new TableRow(getActivity());
                    tr_head.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                    //Cell 1
                    tr_head.addView(createBrandCell(id + 1, brandName, Color.parseColor("#29363d"), 0,
                            ContextCompat.getColor(context, R.color.white), layoutParams));
                    //Cell 2
                    tr_head.addView(createCell(id + priceDropModels.size(), price, Color.parseColor("#29363d"), 0,
                            ContextCompat.getColor(context, R.color.white), layoutParams));
                    //Cell 3
                    tr_head.addView(createArrowCell(id + 1, mopDp, Color.parseColor("#29363d"), 0,
                            ContextCompat.getColor(context, R.color.white), layoutParams, false));
                    //Cell 4
                    tr_head.addView(createCell(id + priceDropModels.size(), dateCreated, Color.parseColor("#29363d"), 0,
                            ContextCompat.getColor(context, R.color.white), layoutParams));

                    // Each row goes into binding.table, the view whose child count gates both
                    // reloading and downloading.
                    binding.table.addView(tr_head, createTableParams());
                }
                binding.table.setVisibility(View.VISIBLE);
                binding.viewNoData.setVisibility(View.GONE);
            } else {
                binding.table.setVisibility(View.GONE);
                binding.viewNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same cell as createCell, plus a 16-size arrow drawable on the right: red up when
     * the flag is true and green down when it is false.
     */
    private LinearLayout createArrowCell(int id, String value, int color, int align, int slab_min, TableRow.LayoutParams layoutParams, boolean visibility) {

        LinearLayout cell_layout = new LinearLayout(context);
        cell_layout.setWeightSum(4);
        cell_layout.setGravity(Gravity.CENTER);
        cell_layout.setBackgroundResource(R.drawable.border_table);
        cell_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));

        cell_layout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams cellRight = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);

        TextView cell = new TextView(context);
        cell.setId(id);
        // The value is upper-cased for display; null or empty becomes "-", but a blank string such
        // as " " is shown as it is.
        if (value != null && value.toUpperCase() != null && !value.toUpperCase().isEmpty()) {
            cell.setText(value.toUpperCase());
        } else {
            cell.setText("-");
        }
        if (visibility) {
            cell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow_red_16, 0);
            cell.setCompoundDrawablePadding(4);
        } else if (!visibility) {
            cell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_green_16, 0);
            cell.setCompoundDrawablePadding(4);
        }

        cell.setLayoutParams(cellRight);
        cell.setEllipsize(TextUtils.TruncateAt.END);
        cell.setTextColor(color);
        cell.setTextSize(14);
        cell.setPadding(6, 6, 6, 6);
        cell.setTypeface(Typeface.DEFAULT, align);
        // This second setLayoutParams replaces the weighted cellRight params, so the TextView ends
        // up with MATCH_PARENT width and WRAP_CONTENT height.
        cell.setLayoutParams(createRowParams());
        cell.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        cell_layout.addView(cell);
        return cell_layout;
    }

    private LinearLayout createCell(int id, String value, int color, int align, int slab_min, TableRow.LayoutParams layoutParams) {

        LinearLayout cell_layout = new LinearLayout(context);
        cell_layout.setWeightSum(4);
        cell_layout.setGravity(Gravity.CENTER);
        cell_layout.setBackgroundResource(R.drawable.border_table);
        cell_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));

        cell_layout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams cellRight = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);

        TextView cell = new TextView(context);

        cell.setId(id);
        if (value != null && value.toUpperCase() != null && !value.toUpperCase().isEmpty()) {
            cell.setText(value.toUpperCase());
        } else {
            cell.setText("-");
        }
        cell.setLayoutParams(cellRight);
        cell.setEllipsize(TextUtils.TruncateAt.END);
        cell.setTextColor(color);
        cell.setTextSize(14);
        cell.setPadding(6, 6, 6, 6);
        cell.setTypeface(Typeface.DEFAULT, align);
        cell.setLayoutParams(createRowParams());
        cell.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        cell_layout.addView(cell);

        return cell_layout;
    }

    /**
     * Unlike the other cells, it sets no text size and no ellipsis, and centers text only
     * vertically with wider padding. A null value throws in toUpperCase, the exception is caught
     * and logged, and the text stays empty; populateTable avoids this by turning blank brands into
     * "-" first.
     */
    private LinearLayout createBrandCell(int id, String value, int color, int align, int slab_min, TableRow.LayoutParams layoutParams) {

        LinearLayout cell_layout = new LinearLayout(context);
        cell_layout.setWeightSum(4);
        cell_layout.setGravity(Gravity.CENTER);
        cell_layout.setBackgroundResource(R.drawable.border_table);

        cell_layout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams cellRight = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);

        TextView cell = new TextView(context);

        cell.setId(id);
        try {
            if (!value.toUpperCase().isEmpty()) {
                cell.setText(value.toUpperCase());
            } else {
                cell.setText("-");
            }
        }catch (Exception e) {
            e.printStackTrace();
            Logger.log(e.getMessage());
        }
        cell.setTextColor(color);
        cell.setPadding(20, 20, 10, 20);
        cell.setTypeface(Typeface.DEFAULT, align);
        cell.setLayoutParams(createRowParams());
        cell.setGravity(Gravity.CENTER_VERTICAL);

        cell_layout.addView(cell);

        return cell_layout;
    }

    private TableRow.LayoutParams createRowParams() {
        return new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TableLayout.LayoutParams createTableParams() {
        return new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns false when the table has no size yet, for example before layout or while it is GONE.
     * Otherwise it makes a single page the same size as the table, so the scale is 1 and the
     * destination rectangle covers the whole page. For a 1080×2400 table: scale = min(1080/1080,
     * 2400/2400) = 1, left = 540 − 540 = 0 and right = 1080.
     */
    private Boolean captureTableToPdf() {
        View tableLayout = binding.table;
        int totalwidth = tableLayout.getWidth();
        int totalheight = tableLayout.getHeight();
        if (totalwidth > 0 && totalheight > 0) {
            pdfDocument = new PdfDocument();
            // Measuring with EXACTLY at the current size keeps the measured width equal to the
            // laid-out width used for the page.
            tableLayout.measure(View.MeasureSpec.makeMeasureSpec(tableLayout.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(tableLayout.getHeight(), View.MeasureSpec.EXACTLY));
            Bitmap b = Bitmap.createBitmap(tableLayout.getMeasuredWidth(), tableLayout.getHeight(), Bitmap.Config.ARGB_8888);

            int pageNumber = 1;

            PdfDocument.PageInfo pageInfo =
                    new PdfDocument.PageInfo.Builder(tableLayout.getMeasuredWidth(),
                            tableLayout.getHeight(), pageNumber).create();
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);


            Rect chartBitmapSize = new Rect(0, 0, tableLayout.getWidth(), tableLayout.getHeight());
            Canvas canvas = page.getCanvas();

            float canvasWidth = canvas.getWidth();
            float canvasHeight = canvas.getHeight();

            // Calculate the scale factor to fit the Bitmap into the canvas
            float scale = Math.min(canvasWidth / chartBitmapSize.width(), canvasHeight / chartBitmapSize.height());

            // Calculate the destination rectangle to keep the Bitmap centered
            float left = (canvasWidth / 2) - (scale * chartBitmapSize.width() / 2);
            float top = (canvasHeight / 2) - (scale * chartBitmapSize.height() / 2);
            float right = (canvasWidth / 2) + (scale * chartBitmapSize.width() / 2);
            float bottom = (canvasHeight / 2) + (scale * chartBitmapSize.height() / 2);

            // Draw the Bitmap onto the canvas using the calculated scale and destination rectangle
            canvas.drawBitmap(b, chartBitmapSize, new RectF(left, top, right, bottom), null);


            // The table view draws itself onto the page canvas; finishPage must run before writeTo
            // in writePdfToFile.
            tableLayout.draw(page.getCanvas());
            pdfDocument.finishPage(page);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Names the file with the current date-time and joins it to the directory string with no
     * separator added. The document is closed on both success and IOException, so each capture can
     * be written only once.
     */
    private void writePdfToFile() {
        pdfFileName = "PriceDrop" + DateFormats.currentDateTime() + ".pdf";
        pdfFile = new File(BaseActivity.pdfDirectory + pdfFileName);
        try {
            pdfDocument.writeTo(new FileOutputStream(pdfFile));
            pdfDocument.close();
        } catch (IOException e) {
            e.printStackTrace();
            pdfDocument.close();
        }
    }

    /**
     * When the permission is missing, this call only requests it and no download starts from it.
     */
    private void handleDownloadClick() {
        if (!hasPermission(getContext())) {
            requestPermission(getContext());
        } else {
            onPermissionGranted();
            startPdfDownload();
        }
    }

    private void startPdfDownload() {
        // Users without the stored subscription flag are sent to SubscriptionActivity, and no PDF
        // is made.
        if (!AppPreferences.getBoolean2(getContext(), "ISSUBSCRIBED", false)) {
            startActivity(new Intent(getContext(), SubscriptionActivity.class));
        } else {
            // Stops if the fragment has been detached, because the capture and the task both need
            // the activity and context.
            if (getActivity() == null || getContext() == null) {
                return;
            }
            // The capture draws views, so it runs on the calling thread; only the file write moves
            // to the background task.
            if (captureTableToPdf()) {
                new GeneratePdfTask().execute();
            } else {
                DialogHelper.showToast(getActivity(), getString(R.string.error_downloading_file));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.download_pricedrop) {
            // Downloading is offered only when data rows exist; the header lives in another view
            // and is not counted here.
            if (binding.table.getChildCount() > 0) {
                handleDownloadClick();
            } else {
                DialogHelper.showToast(getActivity(), getString(R.string.no_data_available_for_this_month));
            }
        }
    }

    /**
     * Shows a progress dialog and enqueues the request with the stored login token, month, year,
     * price-group filter and category. Each failure path (offline, error callback, exception) sets
     * loaded back to false.
     */
    public void loadPriceDrops(String month, String year) {
        try {
            if (NetworkUtils.isConnected(context)) {
                ProgressDialogHelper.show(getActivity());

                ApiClient.getArtifactApi(getActivity()).getPriceDrops(
                        AppPreferences.getString2(context, "loginToken", ""), month, year
                        , activePriceGroupIds, categoryId).
                        enqueue(new BaseRetrofitCallback<PriceDropResponse>(getContext()) {
                            @Override
                            public void handleResponse(Response<PriceDropResponse> response, boolean isSucess, String message) {

                                // The dialog is dismissed first, before any branch, on every
                                // response.
                                ProgressDialogHelper.dismiss(getActivity());
                                PriceDropResponse priceDropResponse = response.body();
                                // The token check is skipped for an empty body; the token message
                                // triggers logout and then still falls through to the success
                                // handling.
                                if (priceDropResponse != null && "Invalid Token".equalsIgnoreCase(priceDropResponse.getMessage())) {
                                    logout();
                                }
                                // A response that is not a success does nothing beyond the
                                // dismissal and the token check, and loaded stays true.
                                if (isSucess) {
                                    if (priceDropResponse != null) {
                                        priceDropModels = new ArrayList<PriceDropModel>();
                                        priceDropModels = priceDropResponse.getPriceDropModels();
                                        // The header is added before the rows; because a
                                        // successful load happens once per instance, the header is
                                        // added once.
                                        addHeaderRow();
                                        populateTable(priceDropModels);
                                    } else {
                                        // This branch runs only when the body is null, so the
                                        // conditional always gives an empty toast text.
                                        DialogHelper.showToast(context, priceDropResponse != null ? priceDropResponse.getMessage() : "");
                                    }
                                }
                            }

                            @Override
                            public void handleError(boolean isSuccess, String message) {
                                // Clearing the flag here lets the next visibility change send the
                                // request again.
                                loaded = false;
                                ProgressDialogHelper.dismiss(getActivity());
                                if (message.equalsIgnoreCase("Invalid Token")) {
                                    logout();
                                }
                                DialogHelper.showToast(context, message);
                            }
                        });
            } else {
                loaded = false;
                DialogHelper.showNetworkError(getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            loaded = false;
            ProgressDialogHelper.dismiss(getActivity());
            DialogHelper.showToast(context, "Something went Wrong, Please try Later");
        }
    }

    /**
     * Inner class that reads the fragment's pdfDocument, pdfFile and pdfFileName fields:
     * onPreExecute shows a dialog, doInBackground writes the file, and onPostExecute dismisses the
     * dialog and notifies.
     */
    public class GeneratePdfTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            ProgressDialogHelper.showWithMessage(getActivity(), getString(R.string.generating_pdf));
        }

        @Override
        protected String doInBackground(String... strings) {
            writePdfToFile();
            try {
                // The fixed 2000 ms pause holds back onPostExecute, and so the dialog's dismissal,
                // by at least two seconds after the write.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The result is always "", and onResult does not read it.
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            onResult(s);
        }

        protected void onResult(String result) {
            ProgressDialogHelper.dismiss(getActivity());
            // pdfFileName is set at the start of writePdfToFile, so it is non-null once a write
            // has begun.
            if (pdfFileName != null) {
                DownloadNotifier.showDownloadComplete(getActivity(),
                        "Price Drop Downloaded.",
                        "Tap to see the price drop.",
                        pdfFile.getPath(), 1);
            }
        }
    }
}
