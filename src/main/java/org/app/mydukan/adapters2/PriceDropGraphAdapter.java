/*
 * Draws a bar chart of price drops, one column per entry with two bars and a month label. Each
 * bar's height is the entry's dp or mop new value as a share of the maximum passed to the
 * constructor, applied to 200 dp and converted to pixels. When at least one of the two values is
 * not the string "0", binding also opens a tooltip above the first bar listing the values.
 * Dismissing any tooltip calls the supplied listener.
 */
package org.app.mydukan.adapters2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;

import org.app.mydukan.R;
import org.app.mydukan.models.PriceDropModel;
import org.app.mydukan.utils.DateFormats;

public class PriceDropGraphAdapter extends RecyclerView.Adapter<PriceDropGraphAdapter.PriceDropViewHolder> {
    private Context context;
    private ArrayList<PriceDropModel> priceDrops;
    /**
     * Both maxima are parsed once in the constructor; a null or non-numeric string throws there,
     * when the adapter is created.
     */
    private Float dpMaxValue;
    private Float mopMaxValue;
    /**
     * Called without a null check when a tooltip closes, so it must be non-null whenever tooltips
     * can appear.
     */
    private TooltipDismissListener dismissListener;

    public PriceDropGraphAdapter(Context context, ArrayList<PriceDropModel> priceDrops,
                                 String dpMax, String mopMax, TooltipDismissListener dismissListener) {
        this.context = context;
        this.priceDrops = priceDrops;
        this.dpMaxValue = Float.valueOf(dpMax);
        this.mopMaxValue = Float.valueOf(mopMax);
        this.dismissListener = dismissListener;
    }

    @Override
    public PriceDropViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_price_drop_graph, viewGroup, false);
        return new PriceDropViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PriceDropViewHolder viewHolder, int position) {
        ViewGroup.LayoutParams dopLp = viewHolder.dopLineView.getLayoutParams();
        // E.g. a new value of 50 with a max of 100 gives 100 dp, which is 200 px at densityDpi
        // 320; a value above the max gives a bar taller than 200 dp, and a max of 0 makes the
        // float ratio infinite or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        dopLp.height = (int) computeBarHeight(Float.parseFloat(priceDrops.get(position).getDpNewValue()), dpMaxValue);
        viewHolder.dopLineView.setLayoutParams(dopLp);

        ViewGroup.LayoutParams mopLp = viewHolder.mopLineView.getLayoutParams();
        mopLp.height = (int) computeBarHeight(Float.parseFloat(priceDrops.get(position).getMopNewValue()), mopMaxValue);
        viewHolder.mopLineView.setLayoutParams(mopLp);

        // The label is the month name, an apostrophe, then the short year, both formatted from the
        // entry's creation date.
        String monthYear = DateFormats.formatMonthName(priceDrops.get(position).getDateCreated())
                + "'" + DateFormats.formatYearShort(priceDrops.get(position).getDateCreated());
        viewHolder.monthText.setText(monthYear);

        String dop = priceDrops.get(position).getDpNewValue();
        String mop = priceDrops.get(position).getMopNewValue();

        //showing the tooltip only if dop or mop is non-zero
        if(!dop.equals("0") || !mop.equals("0")) {
            //showing tooltip on first line view only
            showPriceTooltip(viewHolder.dopLineView,
                    priceDrops.get(position).getDpNewValue(),
                    priceDrops.get(position).getMopNewValue());
        }
    }

    @Override
    public int getItemCount() {
        return priceDrops.size();
    }

    class PriceDropViewHolder extends RecyclerView.ViewHolder {
        View dopLineView;
        View mopLineView;
        AppCompatTextView monthText;

        public PriceDropViewHolder(View itemView) {
            super(itemView);
            dopLineView = (View) itemView.findViewById(R.id.dop_line_view);
            mopLineView = (View) itemView.findViewById(R.id.mop_line_view);
            monthText = (AppCompatTextView) itemView.findViewById(R.id.month_tv);
        }
    }

    private float computeBarHeight(float dopNewValue, float maxValue) {
        // The bar is the value's fraction of the max applied to a full height of 200 dp, before
        // conversion to pixels.
        float dp = (dopNewValue / maxValue) * 200;
        return dpToPx(dp, context);
    }

    public static float dpToPx(float dp, Context context){
        // The factor is densityDpi over 160, e.g. 480 dpi multiplies dp by 3.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    private void showPriceTooltip(View v, String dop, String mop) {
        // The tooltip sits above the anchor with no animation, a transparent overlay, and closes
        // on an outside touch; its content comes from price_drop_tooltip.
        SimpleTooltip tooltip =  new SimpleTooltip.Builder(context ).anchorView(v)
                .gravity( Gravity.TOP ).animated(false).transparentOverlay(true).dismissOnOutsideTouch(true)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_cf))
                .contentView(R.layout.price_drop_tooltip)
                .onDismissListener(new SimpleTooltip.OnDismissListener() {
                    @Override
                    public void onDismiss(SimpleTooltip tooltip) {
                        dismissListener.onDismiss() ;
                    }
                })
                .build();
        // The price views are looked up inside the tooltip's own content view, after build() has
        // created it.
        AppCompatTextView mopPriceText = (AppCompatTextView) tooltip.findViewById(R.id.mop_price);
        AppCompatTextView dopPriceText = (AppCompatTextView) tooltip.findViewById(R.id.dop_price);
        mopPriceText.setText(mop);
        dopPriceText.setText(dop);
        LinearLayout mopLt = (LinearLayout) tooltip.findViewById(R.id.mop_lt);
        LinearLayout dopLt = (LinearLayout) tooltip.findViewById(R.id.dp_lt);
        //hiding the mop/dop row whose value is zero
        if(mop.equals("0")) {
            mopLt.setVisibility(View.GONE);
        }
        if(dop.equals("0")) {
            dopLt.setVisibility(View.GONE);
        }
        tooltip.show();
    }

    public interface TooltipDismissListener {
        void onDismiss();
    }
}
