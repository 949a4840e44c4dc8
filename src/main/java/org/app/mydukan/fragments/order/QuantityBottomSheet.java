/*
 * Bottom sheet that asks for a new quantity of one item and checks it against the minimum and
 * maximum given to the constructor before passing it on. The item id and list position are carried
 * through unchanged, so the QuantityListener can tell which row changed. Any edit clears the
 * field's error. Pressing the update button hides the keyboard and runs the range check.
 */
package org.app.mydukan.fragments.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.app.mydukan.R;
import org.app.mydukan.utils.KeyboardUtils;

public class QuantityBottomSheet extends BottomSheetDialogFragment {

    private QuantityListener listener;
    /**
     * Used only to hide the keyboard when the update button is pressed.
     */
    private Activity mActivity;
    /**
     * Inclusive bounds: with min 1 and max 10, both 1 and 10 are accepted.
     */
    private int maxQuantity;
    private int minQuantity;
    private long itemId;
    private int position;

    /**
     * The values live only in fields, not arguments, so they are not kept if the system recreates
     * the fragment; the re-created sheet closes itself.
     */
    public QuantityBottomSheet(long itemId, int minQuantity, int maxQuantity, int position, Activity mActivity) {
        this.itemId = itemId;
        this.minQuantity = minQuantity;
        this.maxQuantity = maxQuantity;
        this.position = position;
        this.mActivity = mActivity;
    }

    /** For the framework, which re-creates the sheet without its item. */
    public QuantityBottomSheet() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // A saved state is present only after a re-creation, when the item id, bounds and position
        // are back at their zero defaults, so the sheet closes rather than check against them.
        if (savedInstanceState != null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.update_quantity_bottom_sheet_view, null, false);
        // Shows the bounds up front, for example "Min quantity: 1 and Max quantity: 10".
        String infoString = "Min quantity: " + minQuantity + " and Max quantity: " + maxQuantity;
        AppCompatTextView maxMinInfoTv = view.findViewById(R.id.maxMinQuantityInfoTv);
        TextInputLayout quantityTextInputLt = view.findViewById(R.id.quantityTextInputLt);
        TextInputEditText quantityET = view.findViewById(R.id.quantityTextInputEditText);
        AppCompatButton updateQuantityButton = view.findViewById(R.id.updateQuantityButton);
        maxMinInfoTv.setText(infoString);
        quantityET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing on every keystroke removes an old range error as soon as the user
                // starts correcting the value.
                quantityTextInputLt.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        updateQuantityButton.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(mActivity, quantityET);
            validateQuantity(quantityTextInputLt, quantityET);
        });
        return view;
    }

    private void validateQuantity(TextInputLayout ti, TextInputEditText ed) {

        // Blank or whitespace-only input gets the "can't be zero" message. A typed 0 instead
        // reaches the range checks and fails the minimum whenever the minimum is above zero.
        if (ed.getText().toString().trim().length() > 0) {
            // The field takes digits only; a value beyond int range throws NumberFormatException here.
            int quantity = Integer.parseInt(ed.getText().toString().trim());
            // The maximum is checked first. With min 1 and max 10, 12 shows "Max quantity can be
            // 10", 0 shows "Min quantity can be 1", and 5 goes to the listener.
            if (quantity > maxQuantity) {
                ti.setError("Max quantity can be " + maxQuantity);

            } else if (quantity < minQuantity) {
                ti.setError("Min quantity can be " + minQuantity);

            } else {
                // A valid quantity is reported without the sheet dismissing itself here; with no
                // listener set, the value is dropped silently.
                if (listener != null)
                    listener.onQuantityUpdated(Integer.parseInt(ed.getText().toString().trim()), itemId, position);
            }
        } else ti.setError("Quantity can't be zero.");
    }

    public void setListener(QuantityListener listener) {
        this.listener = listener;
    }

    public interface QuantityListener {
        void onQuantityUpdated(int quantity, long itemId, int position);
    }
}
