/*
 * Binds the web content layout by finding its views and tracking whether a rebind is pending.
 * mapBindings collects the app bar, back button, title, close icon and WebView into slots 1 to 5.
 * The private constructor hands them to WebContentBinding and tags the ConstraintLayout root. No
 * variables or observables are tracked, so the dirty flag only records that a rebind was
 * requested. executeBindings clears that flag without setting any view value.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class WebViewBinding extends WebContentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor; the size 6 passed to
        // mapBindings covers root slot 0 plus these five.
        viewsWithIds.put(R.id.layoutNewToolBarAppBar, 1);
        viewsWithIds.put(R.id.toolbar_back, 2);
        viewsWithIds.put(R.id.toolbar_title, 3);
        viewsWithIds.put(R.id.closeIcon, 4);
        viewsWithIds.put(R.id.webView, 5);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Argument order must match the superclass constructor, not slot order: the close icon is
        // slot 4 but comes third.
        super(bindingComponent, view, 0, (AppCompatImageView) objects[2], (View) objects[1], (AppCompatImageView) objects[4], (AppCompatTextView) objects[3], (WebView) objects[5]);
        // Slot 0 holds the root; this cast throws if the layout's root is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is all this binding tracks; hasPendingBindings reports it and
            // executeBindings resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {

                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings report false once this pass has
            // run.
            this.mDirtyFlags = 0;
        }
    }
}
