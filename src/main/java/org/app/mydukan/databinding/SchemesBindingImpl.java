/*
 * Builds the schemes binding: mapBindings collects the views into nine slots, the root at 0 and
 * the ids from viewIds at 1 to 8, and the private constructor casts each into its field. With no
 * variables and no observed fields, the binding's only state is mDirtyFlags. Its one bit is set by
 * invalidateAll, checked by hasPendingBindings and reset by executeBindings.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.app.mydukan.R;

public class SchemesBindingImpl extends SchemesBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.topBar, 1);
        viewIds.put(R.id.back, 2);
        viewIds.put(R.id.scheme_title, 3);
        viewIds.put(R.id.schemes_favourite, 4);
        viewIds.put(R.id.brandwise_schemes_listview, 5);
        viewIds.put(R.id.yearSpinner_schemes, 6);
        viewIds.put(R.id.schemes_tabLayout, 7);
        viewIds.put(R.id.schemes_brandViewPager, 8);
    }

    /**
     * Root of the tree, a LinearLayout here, kept privately since the superclass declares no root
     * field.
     */
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public SchemesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private SchemesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.yearSpinner_schemes is slot 6, so bindings[6] becomes yearSpinner;
        // R.id.schemes_brandViewPager is slot 8 and becomes brandViewPager.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (RecyclerView) bindings[5],
                (TextView) bindings[3],
                (ViewPager) bindings[8],
                (ImageView) bindings[4],
                (TabLayout) bindings[7],
                (LinearLayout) bindings[1],
                (Spinner) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Any variable id is accepted and reported as handled; the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally, as local field count 0 means no observed object is
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
