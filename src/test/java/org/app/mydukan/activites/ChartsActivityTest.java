/*
 * Opens ChartsActivity, taps its pie button and reads the latest dialog: the first pie must carry
 * one data set of four labelled slices, while the second pie is left with no data.
 */
package org.app.mydukan.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

import org.app.mydukan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChartsActivityTest {

    @Test
    public void pieButtonShowsFourLabelledSlicesInTheFirstPieOnly() {
        ChartsActivity activity = Robolectric.buildActivity(ChartsActivity.class).setup().get();

        activity.findViewById(R.id.btn_Piechart).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Slices keep their insertion order, so index 0 is Party A and index 3 Party D.
        List<PieEntry> slices = ((PieChart) dialog.findViewById(R.id.ch_Piechart1)).getData().getDataSetByIndex(0).getValues();
        assertEquals(4, slices.size());
        assertEquals("Party A", slices.get(0).getLabel());
        assertEquals("Party D", slices.get(3).getLabel());
        // A null result means no data was ever set on the second chart.
        assertNull(((PieChart) dialog.findViewById(R.id.ch_Piechart2)).getData());
    }
}
