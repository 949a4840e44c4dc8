/*
 * Base fragment with helpers that subclasses share: keeping the soft keyboard hidden, replacing
 * fragments in one of two containers with slide animations and back stack entries, starting
 * activities with the same animation, and showing toasts. It also forwards progress dialog, logout
 * and version code calls to the host activity cast to BaseActivity. Those forwarding helpers wrap
 * the cast and call in try/catch, so a failure is printed and not thrown.
 */
package org.app.mydukan.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;

public abstract class BaseFragment extends Fragment {
    public Gson gson = new Gson();

    @Override
    public void onStart() {
        super.onStart();
        Window window = getActivity().getWindow();
        // Runs on every start and sets the mode on the whole activity window, so it also applies
        // to other fragments in the same activity: the window pans instead of resizing, and the
        // keyboard starts hidden.
        window.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_PAN | LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public void hideKeyboard() {
        // The window token comes from whichever view has focus in the activity; with no focused
        // view, nothing is hidden.
        View view = getActivity().getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void openInFrame(BaseFragment fragment) {
        // Delegates with a plain commit(), which throws IllegalStateException if called after the
        // activity has saved its state.
        openInFrame(fragment, false);
    }

    protected void openInLayout(BaseFragment fragment) {
        openInLayout(fragment, false);
    }

    /**
     * Replaces whatever fragment is in frameContainer. The fragment's simple class name is both
     * the fragment tag and the back stack entry name, so Back returns to the previous fragment and
     * two instances of one class share a tag.
     */
    protected void openInFrame(BaseFragment fragment, boolean commitAllowingStateLoss) {
        FragmentTransaction fragmentTransaction = getActivity()
                .getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_enter, R.anim.left_out);
        fragmentTransaction.replace(R.id.frameContainer, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());

        // commitAllowingStateLoss avoids the exception after state save, but the change can be
        // lost if the activity is later restored.
        if (commitAllowingStateLoss)
            fragmentTransaction.commitAllowingStateLoss();
        else
            fragmentTransaction.commit();
    }

    /**
     * Same steps as the two-argument openInFrame, but it targets layoutContainer.
     */
    protected void openInLayout(BaseFragment fragment, boolean commitAllowingStateLoss) {
        FragmentTransaction fragmentTransaction = getActivity()
                .getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_enter, R.anim.left_out);
        fragmentTransaction.replace(R.id.layoutContainer, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());

        if (commitAllowingStateLoss)
            fragmentTransaction.commitAllowingStateLoss();
        else
            fragmentTransaction.commit();
    }

    protected void openInFrame(BaseFragment fragment, boolean commitAllowingStateLoss, boolean isBackEnabled) {
        FragmentTransaction fragmentTransaction = getActivity()
                .getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_enter, R.anim.left_out);
        fragmentTransaction.replace(R.id.frameContainer, fragment, fragment.getClass().getSimpleName());

        // Without a back stack entry, Back does not return to the replaced fragment.
        if (isBackEnabled)
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());

        if (commitAllowingStateLoss)
            fragmentTransaction.commitAllowingStateLoss();
        else
            fragmentTransaction.commitAllowingStateLoss();
    }

    public void startActivityWithTransition(Activity activity, Class destClass) {
        Intent intent = new Intent(activity, destClass);
        // The intent starts from this fragment, while the animation is set on the passed activity;
        // overridePendingTransition must follow startActivity to apply to it.
        startActivity(intent);

        activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
    }

    public void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Does nothing once the fragment is detached and getActivity() returns null.
     */
    protected void showLoader() {
        try {
            // The null check covers a detached fragment; a host that is not a BaseActivity throws
            // ClassCastException, which is caught and printed.
            if (getActivity() != null)
                ((BaseActivity) getActivity()).showProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showLoader(String message) {
        try {
            if (getActivity() != null)
                ((BaseActivity) getActivity()).showProgressDialogWithMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void hideLoader() {
        try {
            if (getActivity() != null)
                ((BaseActivity) getActivity()).dismissProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void logout() {
        // If the fragment is detached or the host is not a BaseActivity, the exception is caught
        // and only printed, so no logout happens.
        try {
            ((BaseActivity) getActivity()).logout(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected int getFragmentCount() {
        // Returns the host's getVersionCode value, or 0 if the call throws.
        int res = 0;

        try {
            res = ((BaseActivity) getActivity()).getVersionCode(getActivity());

            if (res > 0)
                return res;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

}
