/*
 * Binds a scrolling comparison layout's views to typed fields. The public constructor looks up
 * forty views by id, plus the root. The private constructor casts each slot to its widget type and
 * passes the views to ComparisonBindingBase in that class's parameter order. One dirty-flag word,
 * guarded by this object's lock, tracks whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it. No variable or observable field feeds any
 * view, so a rebind changes nothing on screen and only resets the flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ComparisonBinding extends ComparisonBindingBase {

    /**
     * No other layout is included here, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
     * the root view, which is why the numbering here starts at 1.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must stay unique and below the array size passed to mapBindings, and the
        // private constructor reads the views back by these numbers. For example, R.id.left_dp
        // goes to slot 12, which is cast to LinearLayout and becomes leftDp. Adding a view needs a
        // new slot here, a larger size below and a new cast in the super call.
        viewsWithIds.put(R.id.comparison_layout, 1);
        viewsWithIds.put(R.id.series_name, 2);
        viewsWithIds.put(R.id.center_circle, 3);
        viewsWithIds.put(R.id.center_reverse, 4);
        viewsWithIds.put(R.id.left_mobile_image, 5);
        viewsWithIds.put(R.id.right_mobile_image, 6);
        viewsWithIds.put(R.id.left_series_name, 7);
        viewsWithIds.put(R.id.left_change, 8);
        viewsWithIds.put(R.id.right_series_name, 9);
        viewsWithIds.put(R.id.right_change, 10);
        viewsWithIds.put(R.id.dp_layout, 11);
        viewsWithIds.put(R.id.left_dp, 12);
        viewsWithIds.put(R.id.left_dp_rate, 13);
        viewsWithIds.put(R.id.right_dp, 14);
        viewsWithIds.put(R.id.right_dp_rate, 15);
        viewsWithIds.put(R.id.mop_layout, 16);
        viewsWithIds.put(R.id.left_mop, 17);
        viewsWithIds.put(R.id.left_mop_rate, 18);
        viewsWithIds.put(R.id.right_mop, 19);
        viewsWithIds.put(R.id.right_mop_rate, 20);
        viewsWithIds.put(R.id.mrp_layout, 21);
        viewsWithIds.put(R.id.left_mrp, 22);
        viewsWithIds.put(R.id.left_mrp_rate, 23);
        viewsWithIds.put(R.id.right_mrp, 24);
        viewsWithIds.put(R.id.right_mrp_rate, 25);
        viewsWithIds.put(R.id.dealer_layout1, 26);
        viewsWithIds.put(R.id.left_dealer1, 27);
        viewsWithIds.put(R.id.left_dealer_rate1, 28);
        viewsWithIds.put(R.id.left_dealer_name1, 29);
        viewsWithIds.put(R.id.view_store_comparison, 30);
        viewsWithIds.put(R.id.right_dealer_layout1, 31);
        viewsWithIds.put(R.id.right_dealer_rate1, 32);
        viewsWithIds.put(R.id.right_dealer_name1, 33);
        viewsWithIds.put(R.id.dealer_layout2, 34);
        viewsWithIds.put(R.id.left_dealer2, 35);
        viewsWithIds.put(R.id.left_dealer_rate2, 36);
        viewsWithIds.put(R.id.left_dealer_name2, 37);
        viewsWithIds.put(R.id.right_dealer2, 38);
        viewsWithIds.put(R.id.right_dealer_rate2, 39);
        viewsWithIds.put(R.id.right_dealer_name2, 40);
    }

    // views
    @NonNull
    private final ScrollView rootScroll;

    // state
    private long dirtyFlags = -1;

    /**
     * The array size of 41 is the forty ids above plus slot 0 for the root, so indices 1 to 40
     * hold the views with the matching ids.
     */
    public ComparisonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includes, viewsWithIds));
    }

    private ComparisonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 tells ViewDataBinding there are no observables to watch. The
        // arguments after it follow ComparisonBindingBase's parameter order, not slot order. A
        // wrong cast throws ClassCastException when the binding is built, while a swapped slot of
        // the same type stores a view under the wrong field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[35]
                , (TextView) bindings[29]
                , (TextView) bindings[37]
                , (TextView) bindings[28]
                , (TextView) bindings[36]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[13]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[31]
                , (TextView) bindings[33]
                , (TextView) bindings[40]
                , (TextView) bindings[32]
                , (TextView) bindings[39]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[2]
                , (View) bindings[30]
        );
        // Slot 0 is the root ScrollView itself, and it is kept here rather than in the base class.
        this.rootScroll = (ScrollView) bindings[0];
        // Clears the root's plain view tag once mapping has read the views; the binding itself is
        // attached by setRootTag next.
        this.rootScroll.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Called last, after every field is set, so the rebind it schedules sees a fully built
        // object, and hasPendingBindings reports true until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so a flag set
        // from another thread is not lost while a rebind is reading and clearing it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value is either the starting -1 or the 0x1 from invalidateAll. There are no
        // child bindings to ask, so this flag alone decides.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag in one locked step, so an invalidation that arrives afterwards
        // sets it again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value, stores nothing, and returns true in every case.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }

}
