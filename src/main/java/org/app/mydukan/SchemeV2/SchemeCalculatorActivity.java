/*
 * Hosts SchemeCalculatorFragment2 under the tag mainFragment and routes back presses to its
 * handleBackPress while it is visible. It keeps the Bundle the fragment hands over through
 * saveState in the public savedState field.
 */
package org.app.mydukan.SchemeV2;

import android.os.Bundle;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.SchemeV2.calculator.SchemeCalculatorFragment2;

public class SchemeCalculatorActivity extends BaseActivity implements SchemeCalculatorFragment2.MainFragmentStateListener {
    public Bundle savedState;
    public int currentIndex = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schemes_calculator);
        initFragment();

    }

    public void initFragment() {
            SchemeCalculatorFragment2 fragment = new SchemeCalculatorFragment2();
        // The fragment is added only into an empty container, so a fragment restored after
        // recreation is kept rather than duplicated.
        if(getSupportFragmentManager().findFragmentById(R.id.scheme_calculator_fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.scheme_calculator_fragment_container, fragment, "mainFragment")
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        SchemeCalculatorFragment2 fragment = (SchemeCalculatorFragment2) getSupportFragmentManager().findFragmentByTag("mainFragment");
        if (fragment.isAdded() && fragment.isVisible()) {
            // Notify the fragment
            fragment.handleBackPress();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void saveState(Bundle bundleExtras) {
        // Stores the reference, replacing any earlier bundle.
        savedState = bundleExtras;
    }

}
