/*
 * Bottom sheet with four rows, each wired to report one Visibility to the host screen when tapped.
 * The fragment does not close itself after a pick, so the host calls dismissDialog once it has
 * handled the choice.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;

/**
 * Bottom sheet asking who sees a new post: public, followers, chosen users or hashtags. The host
 * activity implements VisibilityListener and gets the pick.
 */
public class ComposeOptionsDialogFragment extends BottomSheetDialogFragment {
    /**
     * Stays null when the host does not implement VisibilityListener, and taps are then ignored.
     */
    private VisibilityListener listener;

    public static ComposeOptionsDialogFragment newInstance() {
        return new ComposeOptionsDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof VisibilityListener) {
            listener = (VisibilityListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compose_poll_option_layout, container, false);
        onPick(view, R.id.publicTypeLayout, Visibility.PUBLIC);
        // The followers row reports PRIVATE.
        onPick(view, R.id.followersTypeLayout, Visibility.PRIVATE);
        onPick(view, R.id.directTypeLayout, Visibility.DIRECT);
        onPick(view, R.id.hashtagsTypeLayout, Visibility.HASHTAG);
        return view;
    }

    private void onPick(View root, int id, final Visibility visibility) {
        root.findViewById(id).setOnClickListener(v -> {
            if (listener != null) {
                listener.onVisibilityChanged(visibility);
            }
        });
    }

    public void dismissDialog() {
        // Allowing state loss lets the sheet close even after the host has saved its state, where
        // a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    public interface VisibilityListener {
        void onVisibilityChanged(Visibility visibility);
    }
}
