/*
 * Shows one stock item's IMEI details in a bottom sheet that cannot be cancelled, and deletes that
 * item on the server when the user confirms. newInstance puts the Imei into the arguments and
 * keeps the listener in a field. setupDialog reads the Imei back, fills the labels and builds the
 * presenter, and this sheet acts as the presenter's view. Pressing done sends a one-item delete
 * request. The presenter's success callback then shows a toast, notifies the listener and closes
 * the sheet.
 */
package org.app.mydukan.growbiz.sales;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbiz.stocks.ImeiSellOutAdapter;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.request.DeleteStockRequest;
import org.app.mydukan.presenter.growbiz.AddEditImeisPresenter;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NumberFormatter;

public class DeleteImeiBottomSheet extends BottomSheetDialogFragment implements ImeiSellOutAdapter.SellOutActionListener,AddEditImeisPresenter.AddEditImeisView {

    private OnDeleteListener listener;
    /**
     * Set in onAttach, which runs before setupDialog, so the presenter and the resource lookups
     * there get a non-null context.
     */
    private Context context;
    private String categoryId;
    private AddEditImeisPresenter presenter;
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
     * Callers should create the sheet here. setupDialog reads the "imei" argument without a null
     * check, so a sheet built without it fails when the dialog is set up. The listener is kept
     * only in the field, not in the arguments.
     */
    public static DeleteImeiBottomSheet newInstance(Imei imei, OnDeleteListener listener) {
        DeleteImeiBottomSheet bottomSheet = new DeleteImeiBottomSheet();
        Bundle args = new Bundle();
        args.putParcelable("imei",imei);
        bottomSheet.setArguments(args);
        bottomSheet.setListener(listener);
        return bottomSheet;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.single_imei_delete_bottom_fragment, null);
        dialog.setContentView(contentView);
        // Back presses and outside taps do not close the sheet. It closes only through dismiss(),
        // either from cancel or after a delete is reported.
        dialog.setCancelable(false);
        // The presenter is given the fragment lifecycle and reports its results through this
        // fragment's AddEditImeisView methods.
        presenter = new AddEditImeisPresenter(context,getLifecycle(),this, ApiClient.getArtifactApi(context));
        AppCompatTextView cancel = contentView.findViewById(R.id.cancel);
        AppCompatTextView done = contentView.findViewById(R.id.done);
        AppCompatTextView productName = contentView.findViewById(R.id.txtProductName);
        AppCompatTextView purchaseDate = contentView.findViewById(R.id.sellOutTxtPurchaseDate);
        AppCompatTextView purchasePrice = contentView.findViewById(R.id.sellOutTxtPurchasePrice);
        AppCompatTextView tvImei = contentView.findViewById(R.id.sell_out_imei_textview);
        AppCompatTextView daysOld = contentView.findViewById(R.id.text_view_days);

        Bundle args = getArguments();
        categoryId = args.getString("categoryId","345876588");
        imei = args.getParcelable("imei");

        if (imei.getPrimaryName() != null) {
            productName.setText(imei.getPrimaryName());
        }
        // A null or empty IMEI shows the no_sno_entered string instead of a blank label.
        if (imei.getImei() != null && !imei.getImei().equals("")) {
            tvImei.setText(imei.getImei());
        } else {
            tvImei.setText(context.getResources().getString(R.string.no_sno_entered));
        }
        purchaseDate.setText(DateFormats.formatDateShortSlash(imei.getSellInDate()));
        // When there is no purchase price, only the Rs string resource is shown.
        if (imei.getUserPurchasePrice() != null)
            purchasePrice.setText("Rs " + NumberFormatter.format2(imei.getUserPurchasePrice()));
        else
            purchasePrice.setText(context.getResources().getString(R.string.Rs));

        // The age label is set only when the sell-in date is non-empty; otherwise the layout's own
        // text stays.
        if (imei.getSellInDate() != null && !imei.getSellInDate().isEmpty()) {
            daysOld.setText(DateFormats.daysSince(imei.getSellInDate())+" Days ");
        }

        cancel.setOnClickListener(v -> onCancelClicked(v));
        done.setOnClickListener(v -> onDeleteClicked(v));


    }

    private void onCancelClicked(View view){
        AnalyticsUtils.logCustomEvent("delete_imie_cancel");
        dismiss();
    }

    /**
     * Wraps the single Imei in a list because DeleteStockRequest takes a list. The sheet is
     * dismissed only from showDeleteStockMessage, so it stays open until the presenter reports
     * success there.
     */
    private void onDeleteClicked(View view){
        AnalyticsUtils.logCustomEvent("delete_imei_save");
        DeleteStockRequest deleteStockRequest = new DeleteStockRequest();
        ArrayList<Imei> list = new ArrayList<>();
        list.add(imei);
        deleteStockRequest.setImeis(list);
        presenter.deleteStock(deleteStockRequest);
    }

    @Override
    public void onQuantityChanged(int quantity) {

    }

    @Override
    public void showSaveMessage(String msg) {
        DialogHelper.showToast(getContext(),msg);
    }

    @Override
    public void showSaveError(String errorMsg) {

    }

    @Override
    public void showDeleteStockMessage(String deletedCount) {
        DialogHelper.showToast(context,deletedCount);
        // The listener is whatever was passed to newInstance or setListener. It is called before
        // dismiss().
        if (listener != null) {
            listener.onDeleted();
        }
        dismiss();
    }

    /**
     * Required by the implemented interfaces; this sheet takes no action on this callback or on
     * the other empty ones.
     */
    @Override
    public void showDuplicateImeis(String[] duplicateImeis) {

    }

    @Override
    public void showDeleteError(String errorMsg) {

    }

    public interface OnDeleteListener {
        void onDeleted();
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void showImeiDeleted(String id) {

    }

    @Override
    public void onGenerateInvoice(int position) {

    }
}
