/*
 * Shows one IMEI in a bottom sheet that cannot be cancelled, where the user picks an activation
 * date and saves it as an activation. The IMEI comes in as a parcelable argument from newInstance,
 * and setupDialog binds it to the views and wires the date picker, Done and Cancel. Picking a date
 * writes straight onto that same Imei object. Done then marks it as ACTIVATION, wraps it with user
 * and category ids into a DialyTransactionRequest and hands it to the presenter. The presenter
 * answers through the view callbacks, and a successful save shows a toast, tells the listener and
 * closes the sheet.
 */
package org.app.mydukan.growbiz.sales;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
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
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.presenter.growbiz.AddEditImeisPresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;

public class ActivationSheet extends BottomSheetDialogFragment implements AddEditImeisPresenter.AddEditImeisView {

    private AppCompatTextView cancelButton;
    private AppCompatTextView doneButton;

    private AddEditImeisPresenter presenter;
    private String categoryId;
    private int counter = 0;
    /**
     * Set in onAttach and used for the presenter, preferences and toasts; it stays null until the
     * fragment is attached.
     */
    private Context context;
    /**
     * Not kept in the arguments, so it is only present when the sheet was built through
     * newInstance or setListener.
     */
    private ActivationListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }


    /**
     * Packs the IMEI under the "imei" key that setupDialog reads back; no categoryId is put here,
     * so setupDialog uses its fallback value.
     */
    public static ActivationSheet newInstance(Imei imei, ActivationListener listener) {

        ActivationSheet m = new ActivationSheet();
        Bundle b = new Bundle();
        b.putParcelable("imei", imei);
        m.setArguments(b);
        m.setListener(listener);

        return m;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        @SuppressLint("RestrictedApi") View contentView = LayoutInflater.from(this.getContext())
                .inflate(R.layout.single_imei_activation_bottom_fragment, null);
        dialog.setContentView(contentView);
        // Back presses and outside taps do not close the sheet, so it stays open until Cancel or a
        // successful save calls dismiss.
        dialog.setCancelable(false);

        // The presenter is tied to this fragment's lifecycle and reports back through the
        // AddEditImeisView methods below.
        presenter = new AddEditImeisPresenter(this.context, this.getLifecycle(), this, ApiClient.getArtifactApi(context));

        cancelButton = (AppCompatTextView) contentView.findViewById(R.id.cancel);
        doneButton = (AppCompatTextView) contentView.findViewById(R.id.done);
        AppCompatTextView productName = (AppCompatTextView) contentView.findViewById(R.id.txtProductName);
        AppCompatTextView totalImeis = (AppCompatTextView) contentView.findViewById(R.id.totalImeisCount);
        AppCompatTextView totalAmount = (AppCompatTextView) contentView.findViewById(R.id.txtAmount);
        AppCompatTextView imeiText = (AppCompatTextView) contentView.findViewById(R.id.sell_in_imei_textview);
        AppCompatTextView activationDate = (AppCompatTextView)contentView.findViewById(R.id.activationDate);
        AppCompatImageView selectActivationDateBtn = (AppCompatImageView) contentView.findViewById(R.id.selectActivationDateBtn);
        AppCompatTextView text_view_days = (AppCompatTextView) contentView.findViewById(R.id.text_view_days);

        Bundle bundle = this.getArguments();
        // Uses the fixed fallback id when no categoryId argument is present; the value goes into
        // the save request unchanged.
        categoryId = bundle.getString("categoryId", "345876588");

        // An "imei" argument is required, since every read below dereferences it.
        Imei imei = bundle.getParcelable("imei");

        if(imei.getPrimaryName() != null) {
            productName.setText(imei.getPrimaryName());
        }

        // Always one, because this sheet handles a single IMEI.
        totalImeis.setText("1");


        if(imei.getImei() != null && !imei.getImei().equals("")) {
            imeiText.setText(imei.getImei());
        }else {
            imeiText.setText(this.context.getResources().getString(R.string.no_sno_entered));
        }
        // The icon and the date label open the same picker, and each pick writes into this same
        // Imei instance that Done later sends.
        selectActivationDateBtn.setOnClickListener(view -> showActivationDatePicker(activationDate, imei, view));
        activationDate.setOnClickListener(view -> showActivationDatePicker(activationDate, imei, view));
        doneButton.setOnClickListener(view -> onDoneClicked(imei, view));
        cancelButton.setOnClickListener(view -> onCancelClicked(view));

        // Reaches the Material sheet's own container to get its behavior; a peek height larger
        // than the content makes the sheet open at full height instead of partly collapsed, and
        // the parent is asked to lay out again.
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).
                findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)
                bottomSheet.getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setPeekHeight(4000);
        coordinatorLayout.getParent().requestLayout();

        // Shows the days since sell-in, only when a sell-in date exists.
        if(imei.getSellInDate() != null && !imei.getSellInDate().isEmpty()) {
            text_view_days.setText(DateFormats.daysSince(imei.getSellInDate()) + " Days ");
        }

    }

    /**
     * One Calendar at the current time both seeds the picker and caps it, so today is preselected
     * and later days cannot be chosen.
     */
    private void showActivationDatePicker(AppCompatTextView activationDateLabel, Imei imei, View view1) {
        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            updateActivationDate(myCalendar, activationDateLabel, imei, view, year, monthOfYear, dayOfMonth);
        };
        DatePickerDialog dialog = new DatePickerDialog(this.requireContext(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(myCalendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * Calendar months are zero-based like the picker's, so monthOfYear 2 with day 5 in year Y
     * formats as Y-03-05; the same string goes to the label and onto the Imei.
     */
    private static void updateActivationDate(Calendar myCalendar, AppCompatTextView activationDateLabel, Imei imei, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        myCalendar.set(year, monthOfYear, dayOfMonth);
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);

        String input = sdf.format(myCalendar.getTime());

        activationDateLabel.setText(input);
        imei.setActivationDate(sdf.format(myCalendar.getTime()));
    }

    /**
     * The criteria type and the activated flag are set on the Imei before the sell-in check, so
     * they stay set even when the check stops the save. The request carries the price group ids
     * and the user id from preferences, empty when absent, plus the category id and a list holding
     * this one IMEI.
     */
    private void onDoneClicked(Imei imei, View view) {
        AnalyticsUtils.logEvent("move_to_activated_save");
        imei.setCriteriaType("ACTIVATION");
        imei.setActivated(true);
        if(!validateSellInDate(imei)) return;

        DialyTransactionRequest d = new DialyTransactionRequest();
        d.setUserGroupId(AppPreferences.getString2(this.context, "ACTIVE_PRICE_GROUP_IDS", ""));
        d.setRetailerId(AppPreferences.getString2(this.context, "userId", ""));
        d.setCategoryId(categoryId);
        ArrayList<Imei> imeis = new ArrayList<>();
        imeis.add(imei);
        d.setImeis(imeis);

        presenter.saveImeis(d);
    }

    private void onCancelClicked(View view) {
        AnalyticsUtils.logEvent("move_to_activated_cancel");
        this.dismiss();
    }

    /**
     * Returns true for a null Imei as well as for one with a sell-in date; the toast appears only
     * when the date is missing.
     */
    private boolean validateSellInDate(Imei imei) {
        // It checks that the sell-in date has been set.
        if(imei != null && imei.getSellInDate() == null) {
            DialogHelper.showToast(context, "Please select sellin date for " + imei.getImei());
            return false;
        }

        return true;
    }

    /**
     * On success the toast shows first, then the listener is told if one is set, and only then
     * does the sheet dismiss itself.
     */
    @Override
    public void showSaveMessage(String msg) {
        DialogHelper.showToast(context, msg);
        if(listener != null) {
            listener.onSaved();
        }
        this.dismiss();
    }

    /**
     * An error only shows a toast and leaves the sheet open with the chosen date kept.
     */
    @Override
    public void showSaveError(String error) {
        DialogHelper.showToast(context, error);
    }

    @Override
    public void showDeleteStockMessage(String msg) {
        DialogHelper.showToast(context, msg);
    }

    @Override
    public void showDeleteError(String error) {

    }

    @Override
    public void showImeiDeleted(String categoryGroupID) {

    }

    @Override
    public void showDuplicateImeis(String[] imeis) {

    }

    public void setListener(ActivationListener listener) {
        this.listener = listener;
    }


    /**
     * Lets the opener react once a save succeeds.
     */
    public interface ActivationListener {
        void onSaved();
    }
}
