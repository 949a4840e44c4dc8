/*
 * Creates a ListenerHolder with itself as both arguments, since the activity is also the
 * HolderCallback, and calls clear on it once destroyed.
 */
package org.app.mydukan.activites.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.app.mydukan.R;

public class MainActivity extends AppCompatActivity implements HolderCallback {
    private ListenerHolder presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        presenter = new ListenerHolder(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clear();
    }
}
