/*
 * Shows a bottom sheet that either offers to generate an access code for one staff member or, once
 * that member has a code, displays it and offers to share it. The member comes from the "subUser"
 * argument in onCreate and can later be replaced through setSubUser, which redraws the sheet.
 * refreshState picks which of the two layouts is visible. Generate and share taps are only
 * forwarded to the hosting activity's AccessCodeListener.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.models.business.SubUsers;

public class AccessCodeDialog extends BottomSheetDialogFragment
{
    private ConstraintLayout accessCodeHolder;
    private String userName;
    private AppCompatButton generateButton;
    private AppCompatButton shareButton;
    private AppCompatButton cancelButton;
    private AccessCodeListener listener;
    private SubUsers subUser;
    private AppCompatTextView accessCodeText;
    private AppCompatTextView tapHintText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AccessCodeListener; if the cast fails, the exception is
        // swallowed and listener stays null.
        try {
            listener = (AccessCodeListener) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        Bundle bundle = getArguments();
        // Arguments must be set and carry a "subUser" parcelable before the view is built, since
        // onCreateView reads its name without a null check.
        subUser = bundle.getParcelable("subUser");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.generate_access_code_bottom_sheet_fragment, container, false);
        generateButton = view.findViewById(R.id.btnGenerateAccessCode);
        shareButton = view.findViewById(R.id.btnShare);
        cancelButton = view.findViewById(R.id.btnCancel);
        accessCodeText = view.findViewById(R.id.txtAccessCode);
        tapHintText = view.findViewById(R.id.taptoaccesscode_textview);
        accessCodeHolder = view.findViewById(R.id.clAccessodeHolder);
        TextView desc = view.findViewById(R.id.requestingaccess_textview);
        // The fallback name is used both in the description and in what onShareClicked passes on,
        // e.g. a member with no name is shared as "Staff".
        if (subUser.getSubUserName() != null)
            userName = subUser.getSubUserName();
        else
            userName = "Staff";
        desc.setText("Requesting " + userName + " to access your Dukan.");
        cancelButton.setOnClickListener(v -> onCancelClicked(v));

        // Runs only after every view field is bound, because refreshState touches the buttons and
        // texts directly.
        refreshState();
        return view;
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * Lets the host hand back an updated member, for example one that now carries an access code,
     * and switches the sheet to match.
     */
    public void setSubUser(SubUsers subUser) {
        this.subUser = subUser;
        refreshState();
    }

    private void refreshState() {
        // A null or empty code counts as no code, so only a non-empty code switches to the share
        // layout.
        if (subUser != null && (subUser.getAccessCode() != null && !subUser.getAccessCode().equals(""))) {
            generateButton.setVisibility(View.INVISIBLE);
            accessCodeHolder.setVisibility(View.VISIBLE);
            accessCodeText.setVisibility(View.VISIBLE);
            accessCodeText.setText(subUser.getAccessCode());
            // The share listener is attached only in this branch, so sharing is reachable only
            // once a code exists.
            shareButton.setOnClickListener(v -> onShareClicked(v));
            tapHintText.setText("Share Access code with your staff");
        } else {
            generateButton.setOnClickListener(v -> onGenerateClicked(v));
            accessCodeText.setVisibility(View.INVISIBLE);
            accessCodeHolder.setVisibility(View.INVISIBLE);
            generateButton.setVisibility(View.VISIBLE);
        }
    }

    private void onShareClicked(View v) {
        listener.onShareAccessCode(userName, subUser.getAccessCode());
    }

    private void onGenerateClicked(View v) {
        listener.onGenerateAccessCode(subUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    public interface AccessCodeListener
    {
        void onGenerateAccessCode(SubUsers subUsers);
        void onShareAccessCode(String userName, String accessCode);
    }
}
