/*
 * Keeps the eight views of a user-follow row as public final fields, each assigned once in the
 * constructor from what a subclass passes in. The constructor only stores them; it checks nothing
 * and sets no content.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserFollowBindingBase extends ViewDataBinding {

    /**
     * A RelativeLayout, unlike the uncheckIcon ImageView beside it, so it can hold child views.
     */
    @NonNull
    public final RelativeLayout checkedLayout;
    @NonNull
    public final ImageView followUserIcon;
    @NonNull
    public final ImageView uncheckIcon;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView userPicImage;
    @NonNull
    public final TextView subtitleText;

    /**
     * Parameter order must match UserFollowBinding's super call. The row has four TextViews and
     * three ImageViews, so swapping two of the same type would compile and store them under the
     * wrong fields.
     */
    protected UserFollowBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout checkedLayout
            , ImageView followUserIcon
            , ImageView uncheckIcon
            , TextView cityText
            , TextView mobileText
            , TextView nameText
            , ImageView userPicImage
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedLayout = checkedLayout;
        this.followUserIcon = followUserIcon;
        this.uncheckIcon = uncheckIcon;
        this.cityText = cityText;
        this.mobileText = mobileText;
        this.nameText = nameText;
        this.userPicImage = userPicImage;
        this.subtitleText = subtitleText;
    }

}
