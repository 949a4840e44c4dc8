package org.app.mydukan.activites;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of screens that show the app toolbar.
 */
public abstract class ToolbarActivity extends AppCompatActivity {
}
