/*
 * Final step of the scheme setup flow, shown after the scheme details are saved. When the view is
 * created it reads the scheme and the flow type from its arguments. When done is tapped it returns
 * both to the hosting activity as an OK result and closes that activity. The result extras use the
 * same keys, "userScheme" and "flowType", that the arguments use, so the caller reads them back
 * under those keys.
 */
package org.app.mydukan.SchemeV2.calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.model.UserScheme;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.databinding.IconDoneBindingBase;

public class ConfigureSchemeFinalFragment extends BaseFragment implements View.OnClickListener {

    private IconDoneBindingBase binding;
    private UserScheme userScheme;
    /**
     * Starts as an empty string rather than null, so the result extra is "" when no flowType
     * argument was given.
     */
    private String flowType = "";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_configure_schemes_final_screem_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.doneButton.setOnClickListener(this);
        if (getArguments() != null) {
            if (getArguments().getSerializable("userScheme") != null) {
                this.userScheme = (UserScheme) getArguments().getSerializable("userScheme");
            }
            if (getArguments().getString("flowType") != null) {
                this.flowType = getArguments().getString("flowType");
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.doneBtn:
                Intent intent = new Intent();
                intent.putExtra("userScheme", userScheme);
                intent.putExtra("flowType", flowType);
                // The result is set before finish() so that the caller receives this intent when
                // the activity closes.
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
                break;
        }
    }
}
