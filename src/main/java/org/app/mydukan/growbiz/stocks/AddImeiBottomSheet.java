/*
 * Collects one or more IMEI rows for a product as sell-in purchase entries, checks them and sends
 * them to the server through AddEditImeisPresenter. setupDialog reads the product, edit flag and
 * category from the arguments. It builds the shared imeis list, with one blank row when adding and
 * the product's own rows when editing, and wires the controls. Plus, minus, scan, date, price and
 * done all change that list together with imeiCount. Scan results arrive in onActivityResult and
 * fill the row at scanIndex. The presenter answers through the AddEditImeisView methods, which
 * trim the list or dismiss the sheet and tell the host's ImeiListener.
 */
package org.app.mydukan.growbiz.stocks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.growbiz.AddEditImeisPresenter;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DatePickerFragment2;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NumberFormatter;
import org.json.JSONException;
import org.json.JSONObject;

public class AddImeiBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener,
        ImeiAdapter.ImeiActionListener, ColorAdapter.ColorSelectListener, AddEditImeisPresenter.AddEditImeisView {

    private AppCompatTextView cancelView;
    private AppCompatTextView doneView;
    private AppCompatEditText purchasePriceEdit;
    private AppCompatTextView purchasePriceText;
    private AppCompatImageView editPriceIcon;
    private TextView imeiQtyText;
    private AppCompatTextView datePickerView;
    private RecyclerView imeiRecyclerView;
    private RecyclerView colorRecyclerView;
    private Products product;
    /**
     * Count shown in the quantity text. It starts at 1 to match the single blank row added in add
     * mode, and plus, minus and the delete callbacks keep it in step with imeis.size().
     */
    private int imeiCount = 1;
    /**
     * Null until setSellInDate runs; addBlankImei copies it into rows created after a date was
     * picked.
     */
    private String sellInDate = null;
    private AddEditImeisPresenter presenter;
    /**
     * Raw text the user typed into the price field; while it stays null, saveImeis falls back to
     * the product's purchase price.
     */
    private String purchasePrice = null;
    private AppCompatTextView productNameText;
    private AppCompatEditText imeiEditText;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private AppCompatTextView scanImeiText;
    private ImeiListener listener;
    private LinearLayout singleImeiLayout;
    private ImeiAdapter imeiAdapter;
    private ColorAdapter colorAdapter;
    /**
     * Index of the row that the next scan result fills: 0 for the header scan text, the adapter
     * position for onScanImei.
     */
    private int scanIndex = 0;
    private int screenHeight = 0;
    private List<Imei> imeis;
    /**
     * Edit mode shows the product's existing rows, locks quantity and date, and saves only rows
     * reporting isUpdated.
     */
    private boolean isEditImei = false;
    private Context context;
    private String categoryId;
    private LinearLayout toggleHolder;
    private ToggleButton toggleButton;
    /**
     * When false the IMEI inputs stay hidden; plus still adds rows but does not show the list.
     */
    private boolean imeiEntryEnabled = true;

    private IntentIntegrator scanner;

    /**
     * Selected color; set at setup only when the product has exactly one color, otherwise by
     * onColorSelected, and written into each row on save for the default category.
     */
    private String colorHex = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);

        // Reads the display height into screenHeight, using getSize on Honeycomb and later and the
        // older getHeight before it.
        Point point = new Point();
        WindowManager windowManager = getActivity().getWindowManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            windowManager.getDefaultDisplay().getSize(point);
            screenHeight = point.y;
        } else {
            screenHeight = windowManager.getDefaultDisplay().getHeight();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the presenter, toasts and resources; onAttach runs before setupDialog, so it is
        // set by the time the views are built.
        this.context = context;
        // The host may not implement ImeiListener, and then listener stays null. showSaveMessage and
        // showSaveError check for null, but showImeiDeleted calls it without a check.
        try {
            listener = (ImeiListener) context;
        } catch (Exception ex) {
            // host does not implement ImeiListener
        }
    }

    /**
     * All view setup happens here against the dialog. Arguments must be read before addBlankImei
     * or the edit branch, because both read product directly.
     */
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.add_stocks_bottom_fragment_dialog, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);

        // The presenter is bound to this fragment's lifecycle, and its results come back through
        // the AddEditImeisView methods below.
        presenter = new AddEditImeisPresenter(context,
                getLifecycle(), this, ApiClient.getArtifactApi(context));
        ImageView plusView = contentView.findViewById(R.id.plusImageView);
        ImageView minusView = contentView.findViewById(R.id.minusImageView);
        imeiQtyText = contentView.findViewById(R.id.txtImeiQty);
        productNameText = contentView.findViewById(R.id.txtProductName);
        firstLayout = contentView.findViewById(R.id.layout_1);
        secondLayout = contentView.findViewById(R.id.layout_2);
        imeiRecyclerView = contentView.findViewById(R.id.rvImeiList);
        colorRecyclerView = contentView.findViewById(R.id.rvImeiColor);
        cancelView = contentView.findViewById(R.id.cancel);
        doneView = contentView.findViewById(R.id.done);
        imeiEditText = contentView.findViewById(R.id.enter_imei);
        purchasePriceEdit = contentView.findViewById(R.id.enterPurchasePrice);
        purchasePriceText = contentView.findViewById(R.id.txtPurchasePrice);
        editPriceIcon = contentView.findViewById(R.id.editPurchasePrice);
        scanImeiText = contentView.findViewById(R.id.txtScanImei);
        singleImeiLayout = contentView.findViewById(R.id.lnSingleImeiHolder);
        datePickerView = contentView.findViewById(R.id.date_picker);
        toggleHolder = contentView.findViewById(R.id.lnToggleHolder);
        toggleButton = contentView.findViewById(R.id.btnToggle);

        doneView.setTextColor(Color.GRAY);
        purchasePriceEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);

        scanner = new IntentIntegrator(getActivity());

        doneView.setEnabled(true);
        // Done starts enabled and green. setSellInDate enables it again after a date is picked.
        doneView.setTextColor(ContextCompat.getColor(getContext(), R.color.green3ecb5f));

        // Expected keys are "products" (a Parcelable Products), "isEditImei" and "categoryId",
        // which defaults to "345876588". Later branches compare against that same value to tell
        // the default category apart.
        Bundle bundle = getArguments();
        if (bundle != null) {
            product = bundle.getParcelable("products");
            isEditImei = bundle.getBoolean("isEditImei", false);
            categoryId = bundle.getString("categoryId", "345876588");
            if (product.getPrimaryName() != null)
                productNameText.setText(product.getPrimaryName());
            if (product.getUserPurchasePrice() != null) {
                purchasePriceText.setText(context.getResources().getString(R.string.Rs) + " " + NumberFormatter.format2(product.getUserPurchasePrice()));
                // The edit field holds the price rounded to a whole number while the label shows
                // the formatted amount; for example, 1499.6 becomes "1500" in the field.
                purchasePriceEdit.setText(String.valueOf(Math.round(product.getUserPurchasePrice())));
            }

        }


        imeiRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        colorRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        imeis = new ArrayList<>();

        // setImeis stores the product's own list object, so row edits and removals here change the
        // product's list as well. Quantity comes from its size, and plus, minus and date are
        // disabled.
        if (isEditImei) {
            imeiRecyclerView.setVisibility(View.VISIBLE);
            singleImeiLayout.setVisibility(View.GONE);
            setImeis(product.getImeis());
            refreshImeiList();
            imeiCount = imeis.size();
            imeiQtyText.setText("" + imeiCount);
            minusView.setEnabled(false);
            plusView.setEnabled(false);
            datePickerView.setEnabled(false);
        } else {
            singleImeiLayout.setVisibility(View.VISIBLE);
            imeiRecyclerView.setVisibility(View.GONE);
            // Add mode starts with one blank row, shown through the single-entry field rather than
            // the list.
            addBlankImei();
            refreshImeiList();
            // The color row is shown only for the default category. loadColors(0) highlights the
            // first color, but colorHex is filled only when there is exactly one color; with
            // several it stays null until the user taps one.
            if (categoryId.equals("345876588")) {
                if (product != null
                        && product.getColors() != null && product.getColors().size() > 0) {
                    colorRecyclerView.setVisibility(View.VISIBLE);
                    loadColors(0);
                    if (product.getColors().size() == 1) {
                        colorHex = product.getColors().get(0).getColorHex();
                    }
                } else {
                    colorRecyclerView.setVisibility(View.GONE);
                }
            }
            imeiQtyText.setText("" + imeiCount);
            if (imeiCount == 1) {
                imeiEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text is skipped, so clearing the field leaves the last non-empty
                        // value in the row.
                        if(!s.toString().equals("")) {
                            // The target row is worked out from imeiCount at each change; while a
                            // single row exists, that is row 0.
                            imeis.get(imeiCount - 1).setImei(s.toString());
                        }
                    }
                });
            }

        }

        // Non-default categories in add mode hide IMEI entry behind a toggle. For them, saveImeis
        // checks only the sell-in date, so rows can be saved with empty IMEIs.
        if(!categoryId.equals("345876588") && !isEditImei) {
            imeiRecyclerView.setVisibility(View.GONE);
            singleImeiLayout.setVisibility(View.GONE);
            toggleHolder.setVisibility(View.VISIBLE);
            imeiEntryEnabled = false;
            toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Turning the toggle on uses the same rule as plus and minus: one row uses the
                    // single field, and more rows use the list.
                    if(isChecked) {
                        imeiEntryEnabled = true;
                        if(imeis.size() == 1) {
                            singleImeiLayout.setVisibility(View.VISIBLE);
                            imeiRecyclerView.setVisibility(View.GONE);
                        }else {
                            imeiRecyclerView.setVisibility(View.VISIBLE);
                            singleImeiLayout.setVisibility(View.GONE);
                        }
                    } else {
                        imeiEntryEnabled = false;
                        imeiRecyclerView.setVisibility(View.GONE);
                        singleImeiLayout.setVisibility(View.GONE);
                    }
                }
            });
        }

        doneView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        datePickerView.setOnClickListener(this);

        scanImeiText.setOnClickListener(this);
        editPriceIcon.setOnClickListener(this);
        // Adds a blank row carrying the current sellInDate and bumps the count. The list is shown
        // and its adapter rebuilt only while entry is enabled, but the row is added either way.
        plusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.logEvent("add_purchase_plus");
                addBlankImei();
                imeiCount++;
                imeiQtyText.setText("" + imeiCount);
                if(imeiEntryEnabled) {
                    imeiRecyclerView.setVisibility(View.VISIBLE);
                    singleImeiLayout.setVisibility(View.GONE);
                    refreshImeiList();
                }
            }
        });

        // Drops the last row. Going from 2 to 1 switches back to the single field and copies row
        // 0's IMEI into it; for example, 3 goes to 2 by removing row 2 and rebuilding the list. At
        // 1 it refuses with a toast.
        minusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.logEvent("add_purchase_minus");
                if (imeiCount == 2) {
                    imeiCount -= 1;
                    imeis.remove(imeis.size() - 1);
                    imeiEditText.setText(imeis.get(0).getImei());
                    imeiRecyclerView.setVisibility(View.GONE);
                    singleImeiLayout.setVisibility(View.VISIBLE);
                    imeiQtyText.setText("" + imeiCount);
                } else if (imeiCount > 1) {
                    imeiCount -= 1;
                    imeis.remove(imeis.size() - 1);
                    imeiQtyText.setText("" + imeiCount);
                    refreshImeiList();
                } else {
                    Toast.makeText(getActivity(), "At least one IMEI required!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        purchasePriceEdit.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            public void afterTextChanged(Editable s) {
                // Only text typed while the field has focus is recorded, and empty text is
                // skipped, so clearing the field keeps the previous price.
                if (!s.toString().equals("") && purchasePriceEdit.isFocused()) {
                    purchasePrice = s.toString();
                }
            }
        });


        // The 4000 px peek height lets the collapsed state show the whole sheet unless its content
        // is taller than that.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet));
        mBehavior.setPeekHeight(4000);
    }

    /**
     * A new adapter is built for each selection, so the highlight follows selectedPosition.
     */
    private void loadColors(int selectedPosition) {
        colorAdapter = new ColorAdapter(getActivity(),
                product.getColors(), this, selectedPosition);
        colorRecyclerView.setAdapter(colorAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results not produced by the scanner, and those are
        // passed on to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // A null content means the scan finished without a value; only a toast is shown and no
            // row changes.
            if (result.getContents() == null) {
                Toast.makeText(getActivity(), "Result Not Found", Toast.LENGTH_LONG).show();
            } else {
                try {
                    // Content that parses as a JSON object is only logged and never written to a
                    // row.
                    Logger.log("log_scanner" + new JSONObject(result.getContents()).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Scanned content that is not JSON is taken as the IMEI
                    if (scanIndex < imeis.size()) {
                        imeis.get(scanIndex).setImei(result.getContents());
                        // With a single row, the value is shown in the scan text because the list
                        // is hidden; otherwise the list adapter redraws.
                        if (scanIndex == 0 && imeis.size() == 1) {
                            scanImeiText.setText(imeis.get(scanIndex).getImei());
                        } else {
                            imeiAdapter.notifyDataSetChanged();
                        }
                        Toast.makeText(getActivity(), result.getContents(), Toast.LENGTH_LONG).show();
                    }

                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * New rows copy the product's id, names, brand and prices, with criteria type "SELL_IN" and
     * price drop claimed 0. The IMEI is an empty string, which saveImeis rejects for the default
     * category.
     */
    private void addBlankImei() {
        Imei imei = new Imei();
        if (sellInDate != null) {
            imei.setSellInDate(sellInDate);
        }
        imei.setCriteriaType("SELL_IN");
        imei.setProductId(product.getProductId());
        imei.setPrimaryName(product.getPrimaryName());
        imei.setBrandName(product.getBrandName());
        imei.setUserSellPrice(product.getUserSellPrice());
        imei.setUserPurchasePrice(product.getUserPurchasePrice());
        imei.setPriceDropClaimed(0);
        imei.setImei("");
        imei.setProductBrandId(product.getBrandId());
        imeis.add(imei);
    }

    private void setImeis(List<Imei> imeis) {
        // Plain assignment, so the field and the caller's list are the same object.
        this.imeis = imeis;
    }

    /**
     * Stamps the date on every existing row and keeps it for rows added later, then enables Done
     * again.
     */
    public void setSellInDate(String date) {
        this.sellInDate = date;
        for (int i = 0; i < imeis.size(); i++) {
            imeis.get(i).setSellInDate(sellInDate);
        }
        datePickerView.setText(DateFormats.formatDateSlashFull(sellInDate));
        doneView.setEnabled(true);
        doneView.setTextColor(context.getResources().getColor(R.color.green3ecb5f));
    }

    public void showDatePicker() {
        DialogFragment datePickerFragment2 = new DatePickerFragment2();
        Bundle args = new Bundle();
        datePickerFragment2.setArguments(args);
        datePickerFragment2.show(getFragmentManager(), "datePicker");
    }

    /**
     * Builds a new adapter over whatever list imeis currently points to, so it also picks up a
     * replaced list object.
     */
    private void refreshImeiList() {
        imeiAdapter = new ImeiAdapter(getActivity(),
                imeis, this);
        imeiRecyclerView.setAdapter(imeiAdapter);
    }

    private void startScan() {
        AnalyticsUtils.logEvent("add_purchase_scan");
        // forSupportFragment routes the scan result to this fragment's onActivityResult rather
        // than the activity's.
        IntentIntegrator.forSupportFragment(this).initiateScan();
    }

    /**
     * The host context is cast to this in onAttach. refreshStocks follows deletions, and the other
     * two follow a save result.
     */
    public interface ImeiListener {
        void refreshStocks();
        void onStockSaved();
        void onStockSaveFailed();
    }

    /**
     * Removes the row whose daily transaction id matches, then syncs count and list. When no rows
     * remain, the sheet closes and refreshStocks is called a second time.
     */
    @Override
    public void showImeiDeleted(String id) {
        listener.refreshStocks();
        for (int i = 0; i < imeis.size(); i++) {
            if (imeis.get(i).getDailyTxnImeiId().equals(id)) {
                imeis.remove(i);
                imeiCount = imeis.size();
                imeiQtyText.setText("" + imeiCount);
                imeiAdapter.notifyDataSetChanged();
            }
        }
        if (imeis.size() == 0) {
            dismiss();
            listener.refreshStocks();
        }
    }

    @Override
    public void showDeleteStockMessage(String message) {

    }

    @Override
    public void showSaveMessage(String message) {
        // On success the host is told before the sheet closes.
        DialogHelper.showToast(context, message);
        if(listener != null)
            listener.onStockSaved();
        dismiss();
    }

    @Override
    public void showDuplicateImeis(String[] deletedImeis) {
        // Keeps only the rows whose IMEI appears in the returned array. For example, rows A, B, C
        // with ["B"] leave just B, and the count becomes 1.
        List<Imei> list = new ArrayList<>();
        for (String deletedImei : deletedImeis) {
            for (int j = 0; j < imeis.size(); j++) {
                if (deletedImei.equals(imeis.get(j).getImei()))
                    list.add(imeis.get(j));
            }
        }
        // After the reassignment, imeis is a new list, so the adapter is rebuilt to show it.
        imeis = list;
        imeiCount = imeis.size();
        imeiQtyText.setText("" + imeiCount);
        refreshImeiList();
    }

    @Override
    public void showSaveError(String error) {
        // The sheet stays open after a failed save, keeping the rows for another try.
        if(listener != null)
            listener.onStockSaveFailed();
        DialogHelper.showToast(context, error);
    }

    @Override
    public void showDeleteError(String error) {
        DialogHelper.showToast(context, error);
    }

    public void focusAndShowKeyboard(AppCompatEditText editText) {
        if (editText != null) {
            editText.requestFocus();
            // SHOW_IMPLICIT asks for the soft keyboard on the price field just focused.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onClick(View view) {
        // Shared handler for views registered with this; plus and minus have their own listeners.
        switch (view.getId()) {
            case R.id.cancel: {
                AnalyticsUtils.logEvent("add_purchase_cancel");
                dismiss();
                break;
            }
            case R.id.done: {
                saveImeis();
                break;
            }
            case R.id.date_picker: {
                showDatePicker();
                break;
            }
            case R.id.editPurchasePrice: {
                // Swaps the price label and pencil icon for the editable field.
                purchasePriceText.setVisibility(View.GONE);
                editPriceIcon.setVisibility(View.GONE);
                purchasePriceEdit.setVisibility(View.VISIBLE);
                focusAndShowKeyboard(purchasePriceEdit);

                break;
            }
            case R.id.txtScanImei: {
                // The header scan text always fills row 0.
                scanIndex = 0;
                startScan();
                break;
            }
        }
    }

    /**
     * Checks every row first, then looks for duplicates, then builds the request; the first
     * failure shows a toast and sends nothing.
     */
    private void saveImeis() {
        AnalyticsUtils.logEvent("add_purchase_save");
        if (imeis.size() > 0) {
            for (int i = 0; i < imeis.size(); i++) {
                // For the default category, the checks run in order: IMEI present, then date set,
                // then at least 13 characters. For example, "12345" with a date fails on length.
                if(categoryId.equals("345876588")) {
                    if (imeis.get(i).getImei() == null || imeis.get(i).getImei().equals("")) {
                        DialogHelper.showToast(context, "Please Enter all IMEI number to save your changes");
                        return;
                    } else if (imeis.get(i).getSellInDate() == null || imeis.get(i).getSellInDate().equals("")) {
                        DialogHelper.showToast(context, "Please Enter Sell In date to save your changes");
                        return;
                    } else if (imeis.get(i).getImei().length() < 13) {
                        DialogHelper.showToast(context, "Please Enter/Scan valid IMEI number. Minimum length is 13 digits");
                        return;
                    } else {
                        imeis.get(i).setColorHex(colorHex);
                        // A typed price is used only when longer than 2 characters: "99" falls
                        // back to the product price, and "150" becomes 150.0.
                        if (purchasePrice != null && purchasePrice != "" && purchasePrice.length() > 2) {
                            imeis.get(i).setUserPurchasePrice(Double.valueOf(purchasePrice));
                        } else {
                            imeis.get(i).setUserPurchasePrice(product.getUserPurchasePrice());
                        }
                    }
                    if (colorHex != null) {
                        // The same colorHex is also written through setImeiColor, but only when a
                        // color was chosen.
                        imeis.get(i).setImeiColor(colorHex);
                    }
                } else {
                    if (imeis.get(i).getSellInDate() == null || imeis.get(i).getSellInDate().equals("")) {
                        DialogHelper.showToast(context, "Please Enter all Sell In date/IMEI No/S No to save your changes");
                        return;
                    } else {
                        if (purchasePrice != null && purchasePrice != "" && purchasePrice.length() > 2) {
                            imeis.get(i).setUserPurchasePrice(Double.valueOf(purchasePrice));
                        } else {
                            imeis.get(i).setUserPurchasePrice(product.getUserPurchasePrice());
                        }
                    }
                }
            }
            if(categoryId.equals("345876588")) {
                // Compares every pair of rows, stopping at the first match; for example, "A", "B",
                // "A" stops at i=0, j=2.
                for (int i = 0; i < imeis.size(); i++) {
                    for (int j = 0; j < imeis.size(); j++) {
                        if (imeis.get(i).getImei().equals(imeis.get(j).getImei()) && i != j) {
                            DialogHelper.showToast(context, "Duplicate IMEI number found " + imeis.get(i).getImei());
                            return;
                        }
                    }
                }
            }
            DialyTransactionRequest dialyTransactionRequest = new DialyTransactionRequest();
            // User group and user id come from preferences, with an empty string when absent.
            dialyTransactionRequest.setUserGroupId(AppPreferences.getString2(context, "ACTIVE_PRICE_GROUP_IDS", ""));
            dialyTransactionRequest.setRetailerId(AppPreferences.getString2(context, "userId", ""));
            dialyTransactionRequest.setCategoryId(categoryId);
            // Edit mode sends only rows reporting isUpdated; when none do, nothing is sent and no
            // message is shown.
            if (isEditImei) {
                List<Imei> list = new ArrayList<>();
                for (Imei imei : imeis) {
                    if (imei.isUpdated()) {
                        list.add(imei);
                    }
                }
                if (list.size() > 0) {
                    dialyTransactionRequest.setImeis(list);
                    presenter.saveImeis(dialyTransactionRequest);
                }
            } else {
                dialyTransactionRequest.setImeis(imeis);
                presenter.saveImeis(dialyTransactionRequest);
            }
        } else {
            DialogHelper.showToast(context, "Enter IMEI number's for the selected IMEI");
        }
    }

    @Override
    public void onScanImei(int imeiIndex) {
        scanIndex = imeiIndex;
        startScan();
    }

    @Override
    public void onImeiDeleted(int position) {
        // In edit mode, removing a row deletes it on the server. The local list is updated later
        // through showImeiDeleted.
        if (isEditImei) {
            List<Imei> list = new ArrayList<>();
            list.add(imeis.get(position));
            presenter.deleteImeis(list);
        } else {
            // Positions past the end are ignored; otherwise the count and views change as with the
            // minus button, but for any row.
            if (position < imeis.size()) {
                imeis.remove(position);
                if (imeiCount == 2) {
                    imeiCount -= 1;
                    imeiEditText.setText(imeis.get(0).getImei());
                    imeiRecyclerView.setVisibility(View.GONE);
                    singleImeiLayout.setVisibility(View.VISIBLE);
                    imeiQtyText.setText("" + imeiCount);
                } else if (imeiCount > 1) {
                    imeiCount -= 1;
                    imeiQtyText.setText("" + imeiCount);
                    imeiAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getActivity(), "At least one IMEI required!", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Override
    public void onColorSelected(int position) {
        // The color adapter is rebuilt to move the highlight, then the tapped color's hex becomes
        // colorHex.
        loadColors(position);
        if (product != null
                && product.getColors() != null && product.getColors().size() > 0) {
            colorHex = product.getColors().get(position).getColorHex();
        }
    }

    @Override
    public void onItemMoved(int first, int second, RecyclerView recyclerView) {
    }
}
