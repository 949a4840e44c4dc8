/*
 * Has no layout of its own: it shows ImeiActionSheet and finishes as soon as a fragment of its
 * manager is destroyed, whether through a button or a cancel.
 */
package org.app.mydukan.growbizv2.imeitracker;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.app.mydukan.activites.BaseActivity;

/**
 * The IMEI tracker screen opened from the home menu: shows the tracker's sheet (IMEIs in as a
 * purchase or out as a sale) and closes when the sheet does, so the chosen flow or the screen
 * below is what remains.
 */
public class TrackImeiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with recursive false, so only fragments of this activity's own manager are
        // watched; in practice that is the sheet.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
                // During a configuration change the sheet is destroyed and restored, so finishing
                // then would close the screen by mistake.
                if (!isChangingConfigurations()) {
                    finish();
                }
            }
        }, false);
        // Shown only on first creation; after recreation the fragment manager restores the sheet
        // itself, so showing it again would add a second one.
        if (savedInstanceState == null) {
            ImeiActionSheet.newInstance().show(getSupportFragmentManager(), "scanImeiFragment");
        }
    }
}
