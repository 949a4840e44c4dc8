/*
 * Stores the five views of a follow-button row as public final fields. A subclass's constructor
 * fills them once, and they never change afterwards.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FollowButtonBindingBase extends ViewDataBinding {

    /**
     * The one container among the five fields; the others are three ImageViews and a TextView.
     */
    @NonNull
    public final RelativeLayout checkedLayout;
    @NonNull
    public final ImageView followButton;
    @NonNull
    public final ImageView uncheckIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView userPicImage;

    /**
     * Parameter order here must match the subclass's super call. Only swaps between the three
     * ImageView parameters, such as followButton with uncheckIcon, would go unnoticed by the
     * compiler.
     */
    protected FollowButtonBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout checkedLayout
            , ImageView followButton
            , ImageView uncheckIcon
            , TextView nameText
            , ImageView userPicImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedLayout = checkedLayout;
        this.followButton = followButton;
        this.uncheckIcon = uncheckIcon;
        this.nameText = nameText;
        this.userPicImage = userPicImage;
    }

}
