/*
 * Exposes the views of a received-order screen as public final fields: the cart list, the amount
 * and date rows, the confirm, decline and modify actions, the contact rows and a set of order
 * status steps. A subclass looks the views up and passes all thirty-four to the protected
 * constructor, which stores each one in the field of the same name after the base binding is
 * built. The class binds no data itself, so callers read and change these views directly.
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

/**
 * Base binding for a received order: its items, amount and status steps.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
    public final RelativeLayout amountLayout;

    public final LinearLayout callPostLayout;

    public final RelativeLayout canceledLayout;

    public final TextView confirmOrder;

    /**
     * dateLayout and layoutDate are separate LinearLayout fields; only the constructor position
     * decides which view each one receives.
     */
    public final LinearLayout dateLayout;

    public final TextView declineOrder;

    public final LinearLayout layoutDate;

    public final TextView modify;

    public final TextView name;

    public final LinearLayout nameLayout;

    /**
     * orderCartRv is the RecyclerView for the order's items; this class gives it no adapter or
     * layout manager.
     */
    public final RecyclerView orderCartRv;

    public final TableLayout orderPostTable;

    public final RelativeLayout packedLayout;

    public final TextView postDate;

    public final TextView postTime;

    public final TextView postTotalAmount;

    public final RelativeLayout receivedLayout;

    public final RelativeLayout shippedLayout;

    /**
     * Canceled, packed, received and shipped each have a RelativeLayout, an ImageView and a
     * TextView field, one trio per status step.
     */
    public final ImageView statusCanceledImg;

    public final TextView statusCancelledTxt;

    public final LinearLayout statusLayout;

    public final ImageView statusPackedImg;

    public final TextView statusPackedTxt;

    public final ImageView statusReceivedImg;

    public final TextView statusReceivedTxt;

    public final ImageView statusShippedImg;

    public final TextView statusShippedTxt;

    public final RelativeLayout statusTextLayout;

    public final ImageView statusUpdateImg;

    public final LinearLayout statusUpdatePostLayout;

    public final TextView statusUpdateText;

    public final LinearLayout updateStatusLayout;

    public final ImageView userPic;

    public final LinearLayout whatsappMsgPost;

    /**
     * Parameters follow the same alphabetical order as the fields, and many share a type; there
     * are twelve TextViews, eight LinearLayouts, six RelativeLayouts and six ImageViews. A
     * subclass that swaps two arguments of the same type therefore still compiles, but it wires
     * each of those fields to the wrong view.
     */
    protected OrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout amountLayout,
            LinearLayout callPostLayout,
            RelativeLayout canceledLayout,
            TextView confirmOrder,
            LinearLayout dateLayout,
            TextView declineOrder,
            LinearLayout layoutDate,
            TextView modify,
            TextView name,
            LinearLayout nameLayout,
            RecyclerView orderCartRv,
            TableLayout orderPostTable,
            RelativeLayout packedLayout,
            TextView postDate,
            TextView postTime,
            TextView postTotalAmount,
            RelativeLayout receivedLayout,
            RelativeLayout shippedLayout,
            ImageView statusCanceledImg,
            TextView statusCancelledTxt,
            LinearLayout statusLayout,
            ImageView statusPackedImg,
            TextView statusPackedTxt,
            ImageView statusReceivedImg,
            TextView statusReceivedTxt,
            ImageView statusShippedImg,
            TextView statusShippedTxt,
            RelativeLayout statusTextLayout,
            ImageView statusUpdateImg,
            LinearLayout statusUpdatePostLayout,
            TextView statusUpdateText,
            LinearLayout updateStatusLayout,
            ImageView userPic,
            LinearLayout whatsappMsgPost) {
        // Java requires the base constructor to run first, and every field is final, so each view
        // must be assigned here exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLayout = amountLayout;
        this.callPostLayout = callPostLayout;
        this.canceledLayout = canceledLayout;
        this.confirmOrder = confirmOrder;
        this.dateLayout = dateLayout;
        this.declineOrder = declineOrder;
        this.layoutDate = layoutDate;
        this.modify = modify;
        this.name = name;
        this.nameLayout = nameLayout;
        this.orderCartRv = orderCartRv;
        this.orderPostTable = orderPostTable;
        this.packedLayout = packedLayout;
        this.postDate = postDate;
        this.postTime = postTime;
        this.postTotalAmount = postTotalAmount;
        this.receivedLayout = receivedLayout;
        this.shippedLayout = shippedLayout;
        this.statusCanceledImg = statusCanceledImg;
        this.statusCancelledTxt = statusCancelledTxt;
        this.statusLayout = statusLayout;
        this.statusPackedImg = statusPackedImg;
        this.statusPackedTxt = statusPackedTxt;
        this.statusReceivedImg = statusReceivedImg;
        this.statusReceivedTxt = statusReceivedTxt;
        this.statusShippedImg = statusShippedImg;
        this.statusShippedTxt = statusShippedTxt;
        this.statusTextLayout = statusTextLayout;
        this.statusUpdateImg = statusUpdateImg;
        this.statusUpdatePostLayout = statusUpdatePostLayout;
        this.statusUpdateText = statusUpdateText;
        this.updateStatusLayout = updateStatusLayout;
        this.userPic = userPic;
        this.whatsappMsgPost = whatsappMsgPost;
    }
}
