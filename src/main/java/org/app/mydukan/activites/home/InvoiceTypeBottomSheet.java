/*
 * Bottom sheet that lets the user choose between a sales invoice and a purchase invoice. The
 * choice is reported to the host, which onAttach requires to implement InvoiceTypeListener. The
 * sheet is rebuilt in setupDialog with a transparent window and a curved background. Swiping the
 * sheet to its hidden state dismisses the fragment as well.
 */
package org.app.mydukan.activites.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

import org.app.mydukan.R;

public class InvoiceTypeBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    private InvoiceTypeListener listener;

    public interface InvoiceTypeListener {
        void onPurchaseInvoiceSelected();

        void onSalesInvoiceSelected();
    }

    public static InvoiceTypeBottomSheet newInstance() {
        return new InvoiceTypeBottomSheet();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host context that doesn't implement InvoiceTypeListener throws ClassCastException
        // here, when the fragment is attached.
        listener = (InvoiceTypeListener) context;
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.invoice_bottom_sheet_dialog, null);
        dialog.setContentView(view);
        // Making the window transparent lets the rounded corners of the sheet's drawable show
        // instead of a rectangular backdrop.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Set the background of the bottom sheet
        FrameLayout bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(R.drawable.top_curved_white_dialog);

        // Get the behavior so the dialog can be dismissed when the sheet is hidden
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)((View) view.getParent()).getLayoutParams()).getBehavior();

        // Set the click listeners for the sales and purchase invoice options
        view.findViewById(R.id.sales_invoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then notifies, so the host's response runs after the sheet
                // has been asked to close.
                dismiss();
                listener.onSalesInvoiceSelected();
            }
        });
        view.findViewById(R.id.purchase_invoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onPurchaseInvoiceSelected();
            }
        });


        // The check guards the cast; with any other behavior no callback is installed and hiding
        // the sheet won't dismiss the fragment.
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    switch (newState) {
                        case BottomSheetBehavior.STATE_HIDDEN:
                            InvoiceTypeBottomSheet.this.dismiss();
                            break;
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                    // Do nothing
                }
            });
        }
    }
}
