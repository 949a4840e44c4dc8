/*
 * Shows two buttons that each open a dialog with a bar chart or a pie chart filled with random
 * sample values. A click calls showChartDialog with a type string; it builds a fresh dialog from
 * one template and configures only the matching chart. setupBarChart builds grouped bars for 1980
 * to 1984, and stylePieChart styles the pie and calls populatePieChart for its slices. The
 * activity is the selection listener on both charts, and its callbacks do nothing.
 */
package org.app.mydukan.activites;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;

import org.app.mydukan.R;
import org.app.mydukan.utils.ChartMarkerView;
import org.app.mydukan.utils.StringUtils;

public class ChartsActivity extends ToolbarActivity implements OnChartValueSelectedListener {

    Button barChartButton, pieChartButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charts);
        barChartButton = (Button) findViewById(R.id.btn_Barchart);
        pieChartButton = (Button) findViewById(R.id.btn_Piechart);

        barChartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChartDialog(ChartsActivity.this, "BARCHART");
            }
        });

        pieChartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChartDialog(ChartsActivity.this, "PIECHART");
            }
        });

    }

    /**
     * Builds a new cancelable, untitled dialog on each call, so no chart state carries over
     * between opens. Only the chart named by chartType, matched case-insensitively, is configured;
     * an empty or unknown type shows the dialog with neither chart set up. An exception during
     * setup is printed and the dialog is not shown.
     */
    public void showChartDialog(final Activity activity, final String chartType) {
        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.template_chart);
            final BarChart barChart = (BarChart) dialog.findViewById(R.id.ch_Barchart);
            final PieChart pieChart1 = (PieChart) dialog.findViewById(R.id.ch_Piechart1);
            final PieChart pieChart2 = (PieChart) dialog.findViewById(R.id.ch_Piechart2);
            final ImageView btnBack = (ImageView) dialog.findViewById(R.id.btn_back);

            if (!StringUtils.isEmpty(chartType) && chartType.equalsIgnoreCase("BARCHART")) {
                // Selections are reported to this activity, whose callbacks ignore them; the
                // description label is hidden before the data is built.
                barChart.setOnChartValueSelectedListener(this);
                barChart.getDescription().setEnabled(false);
                setupBarChart(barChart, ChartsActivity.this);
            } else if (!StringUtils.isEmpty(chartType) && chartType.equalsIgnoreCase("PIECHART")) {
                // Percent mode turns each slice value into its share of the total, which the
                // PercentFormatter from populatePieChart prints with a percent sign.
                pieChart1.setUsePercentValues(true);
                pieChart1.getDescription().setEnabled(false);
                pieChart1.setExtraOffsets(5, 10, 5, 5);
                stylePieChart(ChartsActivity.this, pieChart1);
            }

            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the pie a donut look, enables rotation and tap highlighting, fills it with four random
     * slices and starts a 1.4 second animation. The legend is placed vertically at the top right,
     * outside the chart.
     */
    private void stylePieChart(ChartsActivity chartsActivity, PieChart pieChart) {

        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true); //显示饼中心圆洞，设为false时则直接显示饼图
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        // Both radii are percentages of the pie radius, so the transparent circle at 61 forms a
        // thin ring just outside the 58 hole.
        pieChart.setHoleRadius(58f);
        //圆环半径
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setDrawCenterText(true);  //饼状图中间可以添加文字

        //设置初始旋转角度
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);

        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setOnChartValueSelectedListener(this);

        populatePieChart(4, 100f, pieChart);

        // 加载动画。
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);


        pieChart.setEntryLabelColor(Color.WHITE); // 显示的字体颜色。
        pieChart.setEntryLabelTextSize(12f);  //饼状图上面数据的文字大小

    }

    /**
     * Builds squares slices with random values and sets them as the chart's data, replacing
     * earlier data and clearing any highlight before redrawing.
     */
    private void populatePieChart(int squares, float range, PieChart mChart) {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        //设置数据
        for (int i = 0; i < squares; i++) {
            float mult = range;
            // The value is random times range plus range/5, so with range 100 it lies in [20,
            // 120): a draw of 0.5 gives 50 + 20 = 70. Labels cycle through entryLabels by index
            // modulo its length.
            entries.add(new PieEntry((float) (Math.random() *
                    mult + mult / 5), entryLabels[i % entryLabels.length], getResources().getDrawable(R.drawable.ic_action_like)));
        }


        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);


        //设置饼状图颜色值。
        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Colors are appended template by template, and slices take them in list order, so four
        // slices use only the front of the list.
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);


        PieData pieData = new PieData(dataSet);
        // Values reaching this formatter are shares of the total, e.g. slices 70, 30, 50, 50 out
        // of 200 print as 35.0 %, 15.0 %, 25.0 %, 25.0 %.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);

        pieData.setValueTypeface(chartTypeface);


        mChart.setData(pieData);

        mChart.highlightValues(null);

        mChart.invalidate();  // refresh
    }

    /**
     * Configures axes and a marker, builds five years of random values per company and groups the
     * bars side by side per year. If the chart already holds data, its sets get the new values;
     * otherwise three colored sets are created.
     */
    private void setupBarChart(BarChart chart, ChartsActivity barChartActivity) {
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);

        // The marker is drawn for a highlighted bar; giving it the chart lets it keep within the
        // chart bounds.
        ChartMarkerView mv = new ChartMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        // x轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //x轴的位置。
        // Once groupBars has run, each label sits at the middle of its year's bar group.
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Drops the fraction, so a centered label at 1980.72 reads "1980".
                return String.valueOf((int) value);
            }
        });

        // 左边Y轴设置
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        // Leaves 35 percent headroom above the tallest bar; the axis starts at zero.
        leftAxis.setSpaceTop(35f);
        xAxis.setGranularity(1f);
        leftAxis.setAxisMinimum(0f);

        // 右边Y轴设置
        chart.getAxisRight().setEnabled(false);

        ArrayList<BarEntry> valsComp1 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> valsComp2 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> valsComp3 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> valsComp4 = new ArrayList<BarEntry>();


        // Years 1980 to 1984 give five x positions, each with a random value in [0, 100000) per
        // company.
        for (int i = 1980; i < 1985; i++) {
            float mult = 100000;
            float val1 = (float) (Math.random() * mult);
            valsComp1.add(new BarEntry(i, val1)); // x轴 y轴

            float val2 = (float) (Math.random() * mult);
            valsComp2.add(new BarEntry(i, val2)); // x轴 y轴
            float val3 = (float) (Math.random() * mult);
            valsComp3.add(new BarEntry(i, val3)); // x轴 y轴

            float val4 = (float) (Math.random() * mult);
            valsComp4.add(new BarEntry(i, val4)); // x轴 y轴
        }

        BarDataSet setComp1, setComp2, setComp3, setComp4;

        //一个BarDataSet就是代表着一条柱状图的所有内容，有颜色,宽度,等。相当于ListView中的行数据。

        if (chart.getData() != null && ((BarData) chart.getData()).getDataSetCount() > 0) {
            setComp1 = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(0);
            setComp2 = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(1);
            setComp3 = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(2);
            setComp4 = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(3);
            setComp1.setValues(valsComp1);
            setComp2.setValues(valsComp2);
            setComp3.setValues(valsComp3);
            setComp4.setValues(valsComp4);

            ((BarData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            setComp1 = new BarDataSet(valsComp1, "Company A");
            setComp1.setColor(Color.rgb(55, 55, 221));

            setComp2 = new BarDataSet(valsComp2, "Company B");
            setComp2.setColor(Color.rgb(1, 191, 77));


            setComp3 = new BarDataSet(valsComp3, "Company C");
            setComp3.setColor(Color.rgb(219, 124, 24));

            BarData data = new BarData(setComp1, setComp2, setComp3);
            data.setValueFormatter(new LargeValueFormatter());
            chart.setData(data);
        }


        // Bar width must be set before the group width is computed and the bars grouped, since
        // both depend on it. With three sets, getGroupWidth(0.09, 0.05) is 3 × (0.40 + 0.05) +
        // 0.09 = 1.44, so the axis ends at 1980 + 1.44 × 5 = 1987.2 to fit five groups.
        chart.getBarData().setBarWidth(0.40f);
        chart.getXAxis().setAxisMinimum(1980);
        chart.getXAxis().setAxisMaximum(1980 + chart.getBarData().getGroupWidth(0.09f, 0.05f) * 5);
        // Moves each year's bars side by side from 1980, with 0.05 between bars and 0.09 between
        // groups.
        chart.groupBars(1980f, 0.09f, 0.05f);

        chart.invalidate(); // refresh
    }

    /**
     * Both charts report selections here; nothing is done with them.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }

}
