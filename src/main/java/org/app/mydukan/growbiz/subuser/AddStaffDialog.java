/*
 * Collects one staff mobile number in a bottom sheet and hands it to the hosting activity. Save
 * trims the input and checks it with StringUtils.isValidMobile. If the number passes, it calls
 * AddStaffListener.onStaffMobileSubmitted with false as isLastStaff and closes; an invalid number
 * shows an error toast and keeps the sheet open. Cancel just closes.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.StringUtils;

public class AddStaffDialog extends BottomSheetDialogFragment {
    private AppCompatEditText phoneInput;
    private AppCompatButton saveButton;
    private AppCompatButton cancelButton;
    private AddStaffListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement AddStaffListener; otherwise the failed cast's stack trace is
            // printed and listener stays null.
            listener = (AddStaffListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_staff_dialog_fragment, container, false);
        // Views are bound here so that onViewCreated, which runs after this returns, can attach
        // the click handlers to them.
        bindViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelButton.setOnClickListener(v -> onCancelClicked(v));
        saveButton.setOnClickListener(v -> onSaveClicked(v));
    }

    private void bindViews(View v) {
        phoneInput = v.findViewById(R.id.etMobileNumber);
        saveButton = v.findViewById(R.id.btnSave);
        cancelButton = v.findViewById(R.id.btnCancel);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onSaveClicked(View v) {
        String mobileNumber = phoneInput.getText().toString().trim();
        if (validateMobileNumber(mobileNumber)) {
            // Re-reads and trims the field rather than reusing mobileNumber; both give the same
            // text at this point.
            listener.onStaffMobileSubmitted(phoneInput.getText().toString().trim(), false);
            dismiss();
        }
    }

    /**
     * Returns false after showing the toast, so the caller neither submits nor dismisses on bad
     * input.
     */
    private boolean validateMobileNumber(String mobileNumber) {
        if (!StringUtils.isValidMobile(mobileNumber)) {
            DialogHelper.showToast(getContext(), getString(R.string.error_mobile_number));
            return false;
        }
        return true;
    }

    public interface AddStaffListener {
        void onStaffMobileSubmitted(String mobileNumber, boolean isLastStaff);
    }
}
