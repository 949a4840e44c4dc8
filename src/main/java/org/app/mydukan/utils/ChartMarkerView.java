/*
 * Shows the highlighted chart entry's value as a whole number with thousands separators, centred
 * above the touched point. The chart calls refreshContent to set the text and getOffset to place
 * the view.
 */
package org.app.mydukan.utils;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import org.app.mydukan.R;

public class ChartMarkerView extends MarkerView {

    private TextView tvContent;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        // The layout passed to the constructor must contain a TextView with id tvContent.
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    // shows the value of the highlighted entry
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            tvContent.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
        } else {

            tvContent.setText("" + Utils.formatNumber(e.getY(), 0, true));

        }
        // The base call re-measures and lays out the marker so its size fits the new text.
        super.refreshContent(e,highlight);
    }

    @Override
    public MPPointF getOffset() {
        // This offset puts the marker's bottom centre on the point; a 100 by 40 view is shifted by
        // (-50, -40).
        return new MPPointF(-(getWidth() / 2),-(getHeight()));
    }

}
