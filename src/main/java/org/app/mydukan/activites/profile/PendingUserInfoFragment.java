/*
 * Shows a screen with a back image and two buttons. The back image passes control to the
 * activity's back handling, and each button opens its own profile activity for retailer details or
 * business info. The fragment keeps no state beyond the view references that onCreateView fills
 * and wires to its one click handler.
 */
package org.app.mydukan.activites.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;

public class PendingUserInfoFragment extends BaseFragment implements View.OnClickListener{

    Button retailerDetailsButton;
    Button businessInfoButton;
    ImageView backImage;

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_pending_user_info, container, false);
        backImage = (ImageView) rootView.findViewById(R.id.img_Back);
        retailerDetailsButton = (Button) rootView.findViewById(R.id.btn_RetailerDetails);
        businessInfoButton = (Button) rootView.findViewById(R.id.btn_BusinessInfo);
        backImage.setOnClickListener(this);
        retailerDetailsButton.setOnClickListener(this);
        businessInfoButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; any other id is ignored.
        switch (view.getId()) {
            case R.id.img_Back:
                getActivity().onBackPressed();
                break;
            case R.id.btn_RetailerDetails:
                startActivityWithTransition(getActivity(), ProfileDetailsActivity.class);
                break;
            case R.id.btn_BusinessInfo:
                startActivityWithTransition(getActivity(), UserBusinessActivity.class);
                break;
        }
    }
}
