/*
 * Declares the four views of a navigation item row as public final fields, so callers reach them
 * without findViewById. A subclass resolves the views and passes them to the constructor, which
 * forwards localFieldCount to ViewDataBinding and stores each view once.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NavItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout itemCl;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final AppCompatImageView iconIv;

    @NonNull
    public final AppCompatTextView subtitleTv;

    /**
     * Arguments are positional, so the two AppCompatTextView parameters can be swapped without a
     * compile error.
     */
    protected NavItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout itemCl, AppCompatTextView titleTv, AppCompatImageView iconIv,
            AppCompatTextView subtitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.itemCl = itemCl;
        this.titleTv = titleTv;
        this.iconIv = iconIv;
        this.subtitleTv = subtitleTv;
    }
}
