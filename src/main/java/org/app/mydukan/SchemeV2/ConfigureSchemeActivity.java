/*
 * Hosts a SchemeDetailsFragment and passes the userScheme intent extra along as its arguments when
 * present. While the fragment is visible, back presses go to it.
 */
package org.app.mydukan.SchemeV2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.calculator.SchemeDetailsFragment;

public class ConfigureSchemeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configure_scheme);
        initFragment();

    }

    public void initFragment() {
        SchemeDetailsFragment fragment = new SchemeDetailsFragment();
        if(getIntent().getSerializableExtra("userScheme")!=null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("userScheme", getIntent().getSerializableExtra("userScheme"));
            fragment.setArguments(bundle);
        }
        // Adding only into an empty container keeps a fragment restored after recreation, such as
        // a rotation, instead of stacking a second one; the new instance built above is then
        // dropped.
        if(getSupportFragmentManager().findFragmentById(R.id.configure_scheme_fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.configure_scheme_fragment_container, fragment, "configureSchemesFragment")
                    .addToBackStack(null)
                    .commit();
        }
    }
    @Override
    public void onBackPressed() {
        // Looks the fragment up by the tag given in initFragment. While it is shown, the fragment
        // decides what back does; otherwise the back stack is popped.
        SchemeDetailsFragment fragment = (SchemeDetailsFragment) getSupportFragmentManager().findFragmentByTag("configureSchemesFragment");
        if (fragment.isAdded() && fragment.isVisible()) {
            // Notify the fragment
            fragment.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }
}
