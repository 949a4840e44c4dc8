/*
 * Records the sale of one IMEI item from a bottom sheet that collects a sell-out date and price.
 * setupDialog reads the Imei from the arguments into a field, fills the labels and wires the
 * controls. The price watcher and the date picker write straight into that Imei, and the invoice
 * button opens InvoiceActivity with it. Done opens a confirmation dialog with this sheet as its
 * listener, and onConfirm validates the Imei and sends it through the presenter in a
 * DialyTransactionRequest. A successful save notifies the listener and closes the sheet.
 */
package org.app.mydukan.growbiz.sales;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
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
import org.app.mydukan.utils.ConfirmDialog;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NumberFormatter;

public class SellOutImeiBottomSheet extends BottomSheetDialogFragment implements ImeiSellOutAdapter.SellOutActionListener,AddEditImeisPresenter.AddEditImeisView, ConfirmDialog.ConfirmListener{

    private OnSellOutListener listener;
    /**
     * Set in onAttach, before setupDialog runs, and used for the presenter, preferences, the
     * invoice intent and toasts.
     */
    private Context context;
    /**
     * Read from the arguments with a fixed default; newInstance never puts a "categoryId" key.
     */
    private String categoryId;
    private AddEditImeisPresenter presenter;
    /**
     * Updated by onQuantityChanged.
     */
    private int quantity = 0;
    /**
     * Shared by the price watcher, the date picker, the invoice button and validation, which all
     * read or change this one object.
     */
    private Imei imei;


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
     * Only the Imei goes into the arguments, and setupDialog fails without it. The listener is
     * held only in the field.
     */
    public static SellOutImeiBottomSheet newInstance(Imei imei, OnSellOutListener listener) {
        SellOutImeiBottomSheet bottomSheet = new SellOutImeiBottomSheet();
        Bundle args = new Bundle();
        args.putParcelable("imei",imei);
        bottomSheet.setArguments(args);
        bottomSheet.setListener(listener);
        return bottomSheet;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.single_imei_sell_out_bottom_fragment, null);
        dialog.setContentView(contentView);
        // Back presses and outside taps do not close the sheet; only cancel or a reported save
        // does.
        dialog.setCancelable(false);
        presenter = new AddEditImeisPresenter(context,getLifecycle(),this, ApiClient.getArtifactApi(context));
        AppCompatTextView cancel = contentView.findViewById(R.id.cancel);
        AppCompatTextView done = contentView.findViewById(R.id.done);
        AppCompatTextView productName = contentView.findViewById(R.id.txtProductName);
        AppCompatTextView quantity = contentView.findViewById(R.id.totalImeisCount);
        AppCompatTextView txtAmount = contentView.findViewById(R.id.txtAmount);
        AppCompatTextView imeiCount = contentView.findViewById(R.id.sell_out_imei_textview);
        AppCompatTextView sellOutDate = contentView.findViewById(R.id.txtSellOutdate);
        AppCompatTextView purchaseDate = contentView.findViewById(R.id.sellOutTxtPurchaseDate);
        android.widget.EditText purchasePrice = contentView.findViewById(R.id.sellOutTxtPurchasePrice);
        AppCompatEditText sellOutPrice =  contentView.findViewById(R.id.enterSelloutPrice);
        AppCompatImageView editSellOutPrice = contentView.findViewById(R.id.editSellOutPrice);
        AppCompatImageView sellOutDateIcon = contentView.findViewById(R.id.sellout_date);
        AppCompatTextView daysOld = contentView.findViewById(R.id.text_view_days);
        AppCompatTextView genInvoice = contentView.findViewById(R.id.btnGenerateInvoice);
        Bundle args = getArguments();
        categoryId = args.getString("categoryId","345876588");
        imei = args.getParcelable("imei");

        if (imei.getPrimaryName() != null) {
            productName.setText(imei.getPrimaryName());
        }
        quantity.setText("1");
        if (imei.getPrimaryName() != null) {
            productName.setText(imei.getPrimaryName());
        }
        quantity.setText("1");
        // Puts focus on the sell-out price field when the sheet opens.
        sellOutPrice.requestFocus();
        if (imei.getImei() != null && !imei.getImei().equals("")) {
            imeiCount.setText(imei.getImei());
        } else {
            imeiCount.setText(context.getResources().getString(R.string.no_sno_entered));
        }
        // Purchase date and price are shown as read-only text. A missing price shows only the Rs
        // string resource.
        purchaseDate.setText(DateFormats.formatDateShortSlash(imei.getSellInDate()));
        if (imei.getUserPurchasePrice() != null)
            purchasePrice.setText("Rs " + NumberFormatter.format2(imei.getUserPurchasePrice()));
        else
            purchasePrice.setText(context.getResources().getString(R.string.Rs));

        // The edit icon shows or hides the price field. The date icon and the date label both open
        // the same picker.
        editSellOutPrice.setOnClickListener(v -> toggleSellOutPriceInput(sellOutPrice,v));
        sellOutDateIcon.setOnClickListener(v -> openDatePicker(sellOutDate,v));
        sellOutDate.setOnClickListener(v -> openDatePicker(sellOutDate,v));

        sellOutPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit parses the whole text into the sell price. Blank text and exactly "0"
                // are skipped, so the last parsed value stays. For example, typing "12.5" stores
                // 1.0, 12.0, 12.0 and 12.5, and then erasing everything leaves 1.0 stored. "0.0"
                // is not skipped and stores 0.0.
                if(editable!=null && !editable.toString().trim().equals("") && !editable.toString().equals("0")){
                    try {
                        imei.setUserSellPrice(Double.valueOf(editable.toString()));
                    } catch (NumberFormatException ignored) {
                        // Partial input such as a lone "." is not a price yet.
                    }
                }
            }
        });

        done.setOnClickListener(v -> onSellOutClicked(v));
        cancel.setOnClickListener(v -> onCancelClicked(v));

        // The peek height, in pixels, is set on the behavior of the dialog's sheet container.
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        int height = 4000;
        behavior.setPeekHeight(height);
        coordinatorLayout.getParent().requestLayout();

        // Opens InvoiceActivity under the "imei_obj" extra with the Imei as it currently stands,
        // including any unsaved price or date. Nothing is saved here.
        genInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent invoice = new Intent(context,InvoiceActivity.class);
                invoice.putExtra("imei_obj",imei);
                startActivity(invoice);
            }
        });

        // The age label is set only when the sell-in date is non-empty.
        if (imei.getSellInDate() != null && !imei.getSellInDate().isEmpty()) {
            daysOld.setText(DateFormats.daysSince(imei.getSellInDate())+" Days ");
        }
    }

    /**
     * Hiding the field also clears its text. The watcher ignores blank text, so a price already
     * typed stays in the Imei.
     */
    private void toggleSellOutPriceInput(AppCompatEditText editText,View v){
        if(editText.getVisibility() == View.VISIBLE){
            editText.setVisibility(View.GONE);
            editText.setText("");
        }else{
            editText.setVisibility(View.VISIBLE);
            editText.requestFocus();
            // Show the keyboard shortly after the field becomes visible
            Handler handler = new Handler();
            // Handler() binds to the looper of the calling thread, which here is the main thread
            // handling the click.
            handler.postDelayed(()->showKeyboard(editText),400);

        }
    }

    private void showKeyboard(AppCompatEditText editText) {
        // requireActivity throws IllegalStateException if the sheet is detached before the delayed
        // call runs.
        InputMethodManager inputMethodManager=(InputMethodManager)requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT);
    }

    private void openDatePicker(AppCompatTextView sellOutDate,View v){
        // The calendar starts now and is also the picker's maximum, so future dates cannot be
        // chosen.
        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(requireContext(), (view, year, monthOfYear, dayOfMonth) ->
                updateDate(myCalendar,sellOutDate,view,year,monthOfYear,dayOfMonth), myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        datePicker.getDatePicker().setMaxDate(myCalendar.getTimeInMillis());
        datePicker.show();
    }

    /**
     * Formats the picked date as yyyy-MM-dd; the zero-based month matches Calendar's. Writes the
     * result both to the label and to the Imei's sell-out date, which validateSellOut checks.
     */
    private void updateDate(Calendar myCalendar,AppCompatTextView sellOutDate,DatePicker view, int year, int monthOfYear, int dayOfMonth){
        myCalendar.set(year, monthOfYear, dayOfMonth);
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        sellOutDate.setText(sdf.format(myCalendar.getTime()));
        imei.setSellOutDate(sdf.format(myCalendar.getTime()));
    }

    /**
     * Done does not save by itself; saving starts only when the confirmation dialog calls
     * onConfirm.
     */
    private void onSellOutClicked(View view){

        showSellOutConfirmation();

    }

    private void onCancelClicked(View view){
        AnalyticsUtils.logCustomEvent("move_to_sell_out_cancel");
        dismiss();
    }

    private void showSellOutConfirmation() {
        // This sheet is the dialog's listener: onConfirm saves, and onCancel leaves the sheet
        // open.
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.showConfirmDialog("Confirm Sellout",
                "Do you want to continue with sellout without generating the invoice?",
                "Yes","Cancel");
        dialog.setListener(this);
    }

    @Override
    public void onConfirm() {
        AnalyticsUtils.logCustomEvent("move_to_sell_out_save");
        // The criteria type is set before validation, so it stays on the Imei even when validation
        // fails.
        imei.setCriteriaType("SELL_OUT");

        if(!validateSellOut()){
            return;
        }

        DialyTransactionRequest request = new DialyTransactionRequest();
        request.setUserGroupId(AppPreferences.getString2(context,  "ACTIVE_PRICE_GROUP_IDS", ""));
        request.setRetailerId(AppPreferences.getString2(context, "userId",""));
        request.setCategoryId(categoryId);
        ArrayList<Imei> list = new ArrayList<>();
        list.add(imei);
        request.setImeis(list);
        // The result comes back through showSaveMessage or showSaveError, and only the first one
        // closes the sheet.
        presenter.saveImeis(request);

    }

    /**
     * Checks the date before the price, so a missing date is reported first. A null Imei passes.
     * The sell-out date must be non-null, and the sell price must differ from 0.0.
     */
    private boolean validateSellOut(){
        if(imei != null){
            if(imei.getSellOutDate() == null){
                DialogHelper.showToast(context,"Please select sellout date for "+imei.getImei());
                return false;
            }else if(imei.getUserSellPrice() == 0.0){
                DialogHelper.showToast(getActivity(),"Please enter sell out price");
                return false;
            }
        }
        return true;
    }

    @Override
    public void showSaveMessage(String msg) {
        DialogHelper.showToast(context,msg);
        if (listener != null) {
            listener.onSellOut();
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
    public void showDeleteError(String errorMsg) {

    }

    @Override
    public void onQuantityChanged(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public void onGenerateInvoice(int position) {


    }



    public interface OnSellOutListener {
        void onSellOut();
    }

    /**
     * Declining the confirmation does nothing, which leaves the sheet open for further edits.
     */
    @Override
    public void onCancel() {

    }

    public void setListener(OnSellOutListener listener) {
        this.listener = listener;
    }

}
