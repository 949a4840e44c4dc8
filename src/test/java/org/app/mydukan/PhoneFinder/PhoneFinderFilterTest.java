/*
 * A unit test of the filter screen's ContentAdapter on its own. The adapter shares a Guava
 * ListMultimap of selections keyed by filter name, and it adds or removes the shown filter's
 * values as checkboxes toggle. Three clicks must leave a single entry rather than duplicates,
 * another filter's entries must stay, and a fourth click clears it.
 */
package org.app.mydukan.PhoneFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.util.Arrays;

import org.app.mydukan.PhoneFinder.PhoneFinderFilter.adapter.ContentAdapter;
import org.app.mydukan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneFinderFilterTest {

    @Test
    public void tickingAValueSelectsItOnceUnderTheShownFilterAndUntickingDropsIt() {
        Context context = RuntimeEnvironment.getApplication();
        ListMultimap<String, String> selections = ArrayListMultimap.create();
        selections.put("battery", "4000 mAh");
        ContentAdapter adapter = new ContentAdapter(context, Arrays.asList("4 GB", "6 GB"), selections);
        // Selections are filed under the filter set here, so the clicked value lands under ram,
        // not battery.
        adapter.setSelectedFilter("ram");

        // A bare FrameLayout serves as the parent, since creating and binding a holder needs no
        // RecyclerView.
        ContentAdapter.ContentViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 1);
        CheckBox box = holder.itemView.findViewById(R.id.content_checkbox);
        // Ticked, unticked, ticked: an odd number of clicks leaves the box ticked.
        box.performClick();
        box.performClick();
        box.performClick();

        assertEquals(Arrays.asList("6 GB"), selections.get("ram"));
        assertTrue(selections.containsEntry("battery", "4000 mAh"));

        box.performClick();
        assertTrue(selections.get("ram").isEmpty());
    }
}
