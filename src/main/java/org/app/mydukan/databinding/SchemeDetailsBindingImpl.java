/*
 * Builds the scheme details binding by gathering views into a 17-slot array through mapBindings,
 * with the root at slot 0 and the viewIds entries at 1 to 16. It then casts each slot into the
 * superclass field it fills. It binds no variables and observes nothing, so mDirtyFlags with one
 * bit is its only state: set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class SchemeDetailsBindingImpl extends SchemeDetailsBinding {


    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.topBar, 1);
        viewIds.put(R.id.back, 2);
        viewIds.put(R.id.schemedetails_title, 3);
        viewIds.put(R.id.scheme_item, 4);
        viewIds.put(R.id.scheme_fav, 5);
        viewIds.put(R.id.scheme_name, 6);
        viewIds.put(R.id.scheme_desc, 7);
        viewIds.put(R.id.scheme_validity, 8);
        viewIds.put(R.id.scheme_enrolled, 9);
        viewIds.put(R.id.view_nodata, 10);
        viewIds.put(R.id.schemeDownload_layout, 11);
        viewIds.put(R.id.download_schemeDetails, 12);
        viewIds.put(R.id.schemeDetails_image_layout, 13);
        viewIds.put(R.id.schemeDetails_image, 14);
        viewIds.put(R.id.webView, 15);
        viewIds.put(R.id.view_Zoom, 16);
    }

    /**
     * Starts with all bits set and is brought down to 1 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1;

    public SchemeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    private SchemeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes into the inherited public rootLayout from slot 0 rather than a private
        // field. Example: R.id.scheme_fav is slot 5, so bindings[5] becomes favButton;
        // R.id.view_Zoom is slot 16 and becomes viewFullScheme.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (Button) bindings[12],
                (LinearLayout) bindings[0],
                (TextView) bindings[7],
                (ImageView) bindings[14],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[11],
                (CheckBox) bindings[9],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[3],
                (LinearLayout) bindings[1],
                (ImageView) bindings[10],
                (ImageView) bindings[16],
                (WebView) bindings[15]
        );
        // this.rootLayout is the inherited field, so this line depends on super having assigned it
        // first.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen together under the lock, so an invalidateAll made during the
        // pass sets the flag again for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
