/*
 * Moves one IMEI item back to the sell-in state, from a bottom sheet where the user can change its
 * sell-in date and purchase price. setupDialog reads the Imei from the arguments, fills the views
 * and wires the buttons. The date picker writes the chosen date into the date label, and the save
 * handler reads that label and the price field back into the same Imei. After validation, the Imei
 * is sent in a DialyTransactionRequest through the presenter, whose save callback notifies the
 * listener and closes the sheet.
 */
package org.app.mydukan.growbiz.sales;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbiz.stocks.ImeiSellOutAdapter;
import org.app.mydukan.growbiz.stocks.InvoiceActivity;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.presenter.growbiz.AddEditImeisPresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NumberFormatter;

public class SellInImeiBottomSheet extends BottomSheetDialogFragment implements ImeiSellOutAdapter.SellOutActionListener,AddEditImeisPresenter.AddEditImeisView {

    private OnSellInListener listener;
    /**
     * Set in onAttach, before setupDialog runs, and used for the presenter, preferences, resources
     * and toasts.
     */
    private Context context;
    /**
     * Read from the arguments with a fixed default. newInstance never puts a "categoryId" key, so
     * a sheet made there always gets the default.
     */
    private String categoryId;
    private AddEditImeisPresenter presenter;
    /**
     * Read only by onGenerateInvoice.
     */
    private Imei selectedImei=null;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    /**
     * Only the Imei goes into the arguments; setupDialog needs it there and fails without it. The
     * listener is held only in the field.
     */
    public static SellInImeiBottomSheet newInstance(Imei imei, OnSellInListener listener) {
        SellInImeiBottomSheet bottomSheet = new SellInImeiBottomSheet();
        Bundle args = new Bundle();
        args.putParcelable("imei",imei);
        bottomSheet.setArguments(args);
        bottomSheet.setListener(listener);
        return bottomSheet;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.single_imei_sell_in_bottom_fragment, null);
        dialog.setContentView(contentView);
        // The sheet ignores back presses and outside taps, so only cancel or a reported save
        // closes it.
        dialog.setCancelable(false);
        // The presenter reports through this fragment's view methods and is tied to the fragment
        // lifecycle.
        presenter = new AddEditImeisPresenter(context,getLifecycle(),this, ApiClient.getArtifactApi(context));
        AppCompatTextView cancel = contentView.findViewById(R.id.cancel);
        AppCompatTextView done = contentView.findViewById(R.id.done);
        AppCompatTextView productName = contentView.findViewById(R.id.txtProductName);
        AppCompatTextView quantity = contentView.findViewById(R.id.totalImeisCount);
        AppCompatTextView imeiCount = contentView.findViewById(R.id.sell_in_imei_textview);
        AppCompatTextView purchaseDate = contentView.findViewById(R.id.sellInTxtPurchaseDate);
        EditText purchasePrice = contentView.findViewById(R.id.sellInTxtPurchasePrice);
        AppCompatTextView daysOld = contentView.findViewById(R.id.text_view_days);
        Bundle args = getArguments();
        categoryId = args.getString("categoryId","345876588");
        // The date picker and save lambdas capture this local Imei and modify the same object, so
        // any edit made before save is carried into the request.
        Imei imei = args.getParcelable("imei");

        if (imei.getPrimaryName() != null) {
            productName.setText(imei.getPrimaryName());
        }
        // Only a single IMEI is shown, so the count is fixed at one.
        quantity.setText("1");
        if (imei.getImei() != null && !imei.getImei().equals("")) {
            imeiCount.setText(imei.getImei());
        } else {
            imeiCount.setText(context.getResources().getString(R.string.no_sno_entered));
        }
        // This text matters beyond display. On save, the label's text becomes the Imei's sell-in
        // date, so whatever format convertDdMmmYyToIso returns is what gets sent unless the user
        // picks a new date.
        purchaseDate.setText(DateFormats.convertDdMmmYyToIso(imei.getSellInDate()));

        // The price is written with a leading space, and a missing price is written as a lone
        // space. The save handler trims before its empty check, so the lone space is saved as 0.0.
        if (imei.getUserPurchasePrice() != null)
            purchasePrice.setText(" "+NumberFormatter.format2((double) imei.getUserPurchasePrice()));
        else
            purchasePrice.setText(" ");

        // Tapping the date label opens a picker limited to today or earlier.
        purchaseDate.setOnClickListener(v -> openDatePicker(purchaseDate,imei,v));

        purchasePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable!=null && !editable.toString().trim().equals("")){
                }
            }
        });

        done.setOnClickListener(v -> onSellInSaveClicked(imei,purchaseDate, purchasePrice,v));
        cancel.setOnClickListener(v -> onCancelClicked(v));

        // The dialog is cast to BottomSheetDialog and the sheet's parent to CoordinatorLayout. Either cast
        // throws if the dialog or layout is of another type. The layout request afterwards makes
        // the new value take effect.
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        int height = 4000;
        behavior.setPeekHeight(height);
        coordinatorLayout.getParent().requestLayout();
        // The age label is set only when the sell-in date is non-empty.
        if (imei.getSellInDate() != null && !imei.getSellInDate().isEmpty()) {
          daysOld.setText(DateFormats.daysSince(imei.getSellInDate())+" Days ");
        }
    }

    private void openDatePicker(AppCompatTextView purchaseDate,Imei imei,View v){
        // The calendar starts at the current moment and serves as both the picker's initial date
        // and its maximum, so future dates cannot be chosen. The picker callback reuses this
        // calendar.
        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(requireContext(), (view, year, monthOfYear, dayOfMonth) ->
                updateDate(myCalendar,purchaseDate,imei,view,year,monthOfYear,dayOfMonth), myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        datePicker.getDatePicker().setMaxDate(myCalendar.getTimeInMillis());
        datePicker.show();
    }

    /**
     * DatePicker months are zero-based, and Calendar.set uses the same base, so year Y,
     * monthOfYear 0, day 9 is formatted as Y-01-09. The label text set here is what
     * onSellInSaveClicked later reads as the sell-in date.
     */
    private static void updateDate(Calendar myCalendar,AppCompatTextView purchaseDate,Imei imei,DatePicker view, int year, int monthOfYear, int dayOfMonth){
        myCalendar.set(year, monthOfYear, dayOfMonth);
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        purchaseDate.setText(sdf.format(myCalendar.getTime()));
        imei.setSellOutDate(sdf.format(myCalendar.getTime()));
    }

    /**
     * Writes the form into the Imei before validating, so a rejected save still leaves the Imei
     * changed: criteria SELL_IN, sell-out date cleared, sell price 0.0 and the label's sell-in
     * date.
     */
    private void onSellInSaveClicked(Imei imei, AppCompatTextView sellInDateTextView,EditText sellInPriceEditText, View view){
        AnalyticsUtils.logCustomEvent("move_to_sell_in_save");
        imei.setCriteriaType("SELL_IN");
        imei.setSellOutDate("");
        imei.setUserSellPrice(0.0);
        imei.setSellInDate(sellInDateTextView.getText().toString());
        // Commas are removed before parsing, so " 12,499.50" becomes 12499.5, and Double.valueOf
        // ignores the leading space. A blank or all-space field saves 0.0.
        if(!TextUtils.isEmpty(sellInPriceEditText.getText().toString().trim())){
        imei.setUserPurchasePrice(Double.valueOf(sellInPriceEditText.getText().toString().replaceAll(",","")));
        }else{
            imei.setUserPurchasePrice(0.0);
        }

        // Validation checks only the sell-in date that was copied from the label above.
        if(!validateImei(imei)){
            return;
        }

        DialyTransactionRequest request = new DialyTransactionRequest();
        // Both IDs come from stored preferences and fall back to an empty string when missing.
        request.setUserGroupId(AppPreferences.getString2(context,  "ACTIVE_PRICE_GROUP_IDS", ""));
        request.setRetailerId(AppPreferences.getString2(context, "userId",""));
        request.setCategoryId(categoryId);
        ArrayList<Imei> list = new ArrayList<>();
        list.add(imei);
        request.setImeis(list);
        // The result arrives through showSaveMessage, which closes the sheet, or through
        // showSaveError, which only shows a toast, so the user can correct the input and retry.
        presenter.saveImeis(request);
    }

    private void onCancelClicked(View view){
        AnalyticsUtils.logCustomEvent("move_to_sell_in_cancel");
        dismiss();
    }

    /**
     * A null Imei passes. Otherwise, an empty sell-in date fails with a toast that names the IMEI.
     */
    private boolean validateImei(Imei imei) {
        if (imei != null) {
            if (TextUtils.isEmpty(imei.getSellInDate())) {
                DialogHelper.showToast(context, "Please select sellin date for " + imei.getImei());
                return false;
            }
        }
        return true;
    }

    @Override
    public void showSaveMessage(String msg) {
        DialogHelper.showToast(getContext(),msg);
        // The listener is whatever was passed to newInstance or setListener. It is notified
        // before dismiss().
        if (listener != null) {
            listener.onSellIn();
        }
        dismiss();
    }

    @Override
    public void showSaveError(String errorMsg) {
        DialogHelper.showToast(context,errorMsg);
    }

    @Override
    public void showDeleteStockMessage(String deletedCount) {
        DialogHelper.showToast(context,deletedCount);
    }

    @Override
    public void showDuplicateImeis(String[] duplicateImeis) {

    }

    @Override
    public void showImeiDeleted(String id) {

    }

    @Override
    public void onQuantityChanged(int quantity) {

    }

    @Override
    public void showDeleteError(String errorMsg) {

    }

    /**
     * Sends selectedImei to InvoiceActivity under the "imei_obj" extra, but only when its sell-out
     * date is non-null; otherwise a toast asks for a date.
     */
    @Override
    public void onGenerateInvoice(int position) {

        if(selectedImei.getSellOutDate() == null){
            DialogHelper.showToast(context,"Please select Sell in date!");
            return;
        }
        Intent invoice = new Intent(context,InvoiceActivity.class);
        invoice.putExtra("imei_obj",selectedImei);
        startActivity(invoice);

    }


    public interface OnSellInListener {
        void onSellIn();
    }

    public void setListener(OnSellInListener listener) {
        this.listener = listener;
    }

}
