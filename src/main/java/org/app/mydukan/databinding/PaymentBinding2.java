/*
 * Holds twelve views of a payment form as public final fields, so callers reach them directly
 * without id lookups. A subclass finds the views in the inflated layout and passes them to the
 * constructor. The constructor forwards the listener count to ViewDataBinding and assigns each
 * field exactly once. Because the fields are final, a view passed into the wrong parameter stays
 * misplaced for the life of the binding, as long as its type matches.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentBinding2 extends ViewDataBinding {

    /**
     * The actual constructor, instantiating the binding.
     *
     * @param bindingComponent The binding component (for dependency injection).
     * @param view             The root view of the layout.
     * @param localFieldCount  The number of fields to hold listeners for.
     */
    protected PaymentBinding2(
            DataBindingComponent bindingComponent,
            View view,
            int localFieldCount,
            AppCompatTextView amountText,
            LinearLayout cancelButton,
            AppCompatEditText creditNoteAmountEdit,
            AppCompatEditText creditNoteEdit,
            AppCompatTextView invoiceNumberText,
            RecyclerView paymentModesList,
            LinearLayout submitButton,
            TableLayout paymentTable,
            AppCompatTextView firstLabel,
            AppCompatTextView secondLabel,
            AppCompatTextView thirdLabel,
            AppCompatEditText userAmountEdit
    ) {
        // ViewDataBinding's constructor runs before any field is assigned, as Java requires.
        super(bindingComponent, view, localFieldCount);
        this.amountText = amountText;
        this.cancelButton = cancelButton;
        this.creditNoteAmountEdit = creditNoteAmountEdit;
        this.creditNoteEdit = creditNoteEdit;
        this.invoiceNumberText = invoiceNumberText;
        this.paymentModesList = paymentModesList;
        this.submitButton = submitButton;
        this.paymentTable = paymentTable;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.userAmountEdit = userAmountEdit;
    }

    /**
     * amountText and invoiceNumberText are display-only text views, unlike the editable fields
     * below.
     */
    public final AppCompatTextView amountText;
    public final LinearLayout cancelButton;
    /**
     * creditNoteAmountEdit, creditNoteEdit and userAmountEdit are the only three editable views in
     * this binding.
     */
    public final AppCompatEditText creditNoteAmountEdit;
    public final AppCompatEditText creditNoteEdit;
    public final AppCompatTextView invoiceNumberText;
    /**
     * paymentModesList is the only list view in this binding.
     */
    public final RecyclerView paymentModesList;
    public final LinearLayout submitButton;
    public final TableLayout paymentTable;
    /**
     * firstLabel, secondLabel and thirdLabel are filled by the subclass from the layout's
     * textView15, textView16 and textView17.
     */
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatEditText userAmountEdit;
}
