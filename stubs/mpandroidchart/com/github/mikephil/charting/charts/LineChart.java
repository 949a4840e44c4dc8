// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/** One line through the entries of each data set, in x order as given. */
public class LineChart extends BarLineChartBase<ChartData<DataSet<Entry>>> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawValues(Canvas canvas, RectF plot) {
        // Only the lines are drawn here, while a MPAndroidChart line chart by default also draws a
        // circle at each entry and its value text.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            DataSet<Entry> set = data.getDataSetByIndex(s);
            Path path = new Path();
            for (int i = 0; i < set.getValues().size(); i++) {
                Entry e = set.getValues().get(i);
                if (i == 0) path.moveTo(px(e.getX()), py(e.getY() * phaseY));
                else path.lineTo(px(e.getX()), py(e.getY() * phaseY));
            }
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }
}
