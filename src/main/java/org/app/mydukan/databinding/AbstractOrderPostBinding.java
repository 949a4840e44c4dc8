/*
 * Holds public final references to the sixteen views of an order post card. These run from its
 * name, picture and status views to the date and time text, total amount, a RecyclerView of models
 * and a TableLayout of order lines. OrderPostBinding locates each view by its index in the
 * inflated tree and passes them in this class's parameter order. The constructor forwards the
 * binding component, root view and observed-field count to ViewDataBinding before storing each
 * view.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractOrderPostBinding extends ViewDataBinding {

    public final RelativeLayout amountLayout;
    public final LinearLayout dateLayout;
    public final LinearLayout dateInnerLayout;
    public final LinearLayout orderLayout;
    /**
     * No adapter or layout manager is set on this RecyclerView here; the holder of the binding
     * must supply them before rows appear.
     */
    public final RecyclerView modelList;
    public final TextView modifyText;
    public final TextView nameText;
    public final LinearLayout nameLayout;
    public final TableLayout orderPostTable;
    public final TextView postDateText;
    public final TextView postTimeText;
    public final TextView totalAmountText;
    public final ImageView statusImage;
    public final TextView statusText;
    public final LinearLayout statusLayout;
    public final ImageView userImage;
    /**
     * Parameters follow field order, not layout order. OrderPostBinding, for instance, passes slot
     * 5 (amount_layout) first and slot 2 (user_pic) last, so any change to this list must be
     * mirrored there argument by argument.
     */
    protected AbstractOrderPostBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout amountLayout, android.widget.LinearLayout dateLayout, android.widget.LinearLayout dateInnerLayout, android.widget.LinearLayout orderLayout, androidx.recyclerview.widget.RecyclerView modelList, android.widget.TextView modifyText, android.widget.TextView nameText, android.widget.LinearLayout nameLayout, android.widget.TableLayout orderPostTable, android.widget.TextView postDateText, android.widget.TextView postTimeText, android.widget.TextView totalAmountText, android.widget.ImageView statusImage, android.widget.TextView statusText, android.widget.LinearLayout statusLayout, android.widget.ImageView userImage) {
        super(bindingComponent, root, localFieldCount);
        this.amountLayout = amountLayout;
        this.dateLayout = dateLayout;
        this.dateInnerLayout = dateInnerLayout;
        this.orderLayout = orderLayout;
        this.modelList = modelList;
        this.modifyText = modifyText;
        this.nameText = nameText;
        this.nameLayout = nameLayout;
        this.orderPostTable = orderPostTable;
        this.postDateText = postDateText;
        this.postTimeText = postTimeText;
        this.totalAmountText = totalAmountText;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.statusLayout = statusLayout;
        this.userImage = userImage;
    }

}
