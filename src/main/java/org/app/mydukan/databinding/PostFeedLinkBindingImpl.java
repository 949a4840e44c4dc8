/*
 * Binds the link preview card. A static id table assigns slots, the library fills a 6-entry array
 * from the view tree, and the private constructor passes the slots to PostFeedLinkBinding. One
 * dirty-flag word guarded by this object's lock is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. Nothing is bound, so a rebind changes no
 * view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PostFeedLinkBindingImpl extends PostFeedLinkBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // views with id
    private static final SparseIntArray sViewsWithIds;
    // mutuable
    private long dirtyFlags = -1;

    public PostFeedLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: slot 0 is the card root and slots 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linkImage, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_ShortURL, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.playYtIv, 5);
    }

    private PostFeedLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card root in slot 0 becomes linkContainer; tvLinkSite takes slot 3, the view with id
        // tv_ShortURL.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[1],
                (CardView) bindings[0],
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        // Clears the root's layout tag, then attaches this binding to root so it can be found from
        // the view.
        this.linkContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag word starts at -1 and is narrowed here to the single bit 0x1 on the
            // constructor's call.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags so hasPendingBindings turns false. When contained in
        // PostFeedBindingImpl2, this runs through that parent's executeBindingsOn.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
