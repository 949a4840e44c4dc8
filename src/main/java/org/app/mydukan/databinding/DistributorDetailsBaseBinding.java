/*
 * Declares typed view references for one layout. The layout has a top bar with a back button and a
 * title, three EditText inputs for name, email and phone, a RecyclerView, a card and a share
 * button. A concrete subclass finds the views and hands them to the constructor. The constructor
 * gives the data-binding bookkeeping arguments to ViewDataBinding and stores each view in a public
 * final field, so callers use the fields instead of looking views up.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DistributorDetailsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button shareDetailsBtn;
    @NonNull
    public final CardView shareImeiCard;
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final RecyclerView detailsRv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final LinearLayout topBarLayout;

    /**
     * Subclasses must pass the views in exactly this parameter order. The casts to these types
     * happen in the caller, so a slot holding the wrong view type fails there with
     * ClassCastException.
     */
    protected DistributorDetailsBaseBinding(DataBindingComponent _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView backButton
            , Button shareDetailsBtn
            , CardView shareImeiCard
            , EditText emailEt
            , EditText nameEt
            , EditText phoneEt
            , RecyclerView detailsRv
            , TextView titleTv
            , LinearLayout topBarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.shareDetailsBtn = shareDetailsBtn;
        this.shareImeiCard = shareImeiCard;
        this.emailEt = emailEt;
        this.nameEt = nameEt;
        this.phoneEt = phoneEt;
        this.detailsRv = detailsRv;
        this.titleTv = titleTv;
        this.topBarLayout = topBarLayout;
    }
}
