/*
 * Checks that Robolectric runs with the app's own package and merged resources by reading the
 * application id and the app_name string from the test application.
 */
package org.app.mydukan;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appResourcesAreLinked() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("org.app.mydukan", context.getPackageName());
        assertEquals("MyDukan", context.getString(R.string.app_name));
    }
}
