/*
 * Builds the search screen binding: mapBindings gathers the views into 24 slots, root at 0 and the
 * viewIds entries at 1 to 23. The private constructor then casts each slot into the superclass
 * field it belongs to. Nothing is bound or observed, so mDirtyFlags alone tracks state:
 * invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports whether it is set,
 * and executeBindings clears it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class SearchBindingImpl extends SearchBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // Slot numbers here are the array indexes the constructor reads; changing one means
        // changing the matching cast below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.comparision_layout, 1);
        viewIds.put(R.id.addModel, 2);
        viewIds.put(R.id.comparison, 3);
        viewIds.put(R.id.recent_search, 4);
        viewIds.put(R.id.category_list, 5);
        viewIds.put(R.id.categories_text, 6);
        viewIds.put(R.id.recent_search_text, 7);
        viewIds.put(R.id.recent_search_list, 8);
        viewIds.put(R.id.search_result_list, 9);
        viewIds.put(R.id.default_item_layout, 10);
        viewIds.put(R.id.search_selected, 11);
        viewIds.put(R.id.default_search_text, 12);
        viewIds.put(R.id.search_list, 13);
        viewIds.put(R.id.topBar, 14);
        viewIds.put(R.id.search_text, 15);
        viewIds.put(R.id.ic_search, 16);
        viewIds.put(R.id.close_rl, 17);
        viewIds.put(R.id.close_search_page, 18);
        viewIds.put(R.id.cancel_text, 19);
        viewIds.put(R.id.line, 20);
        viewIds.put(R.id.dividerLine, 21);
        viewIds.put(R.id.noProductsTv, 22);
        viewIds.put(R.id.searchProductsPb, 23);
    }

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1;

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled from slots in field order, not slot order. Example: cancelLayout, the
        // second argument, comes from slot 19 (R.id.cancel_text) and closeLayout from slot 17
        // (R.id.close_rl); noProductsText comes from slot 22 (R.id.noProductsTv).
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (RelativeLayout) bindings[19],
                (TextView) bindings[6],
                (ListView) bindings[5],
                (RelativeLayout) bindings[17],
                (ImageView) bindings[18],
                (LinearLayout) bindings[1],
                (TextView) bindings[3],
                (LinearLayout) bindings[10],
                (TextView) bindings[12],
                (View) bindings[21],
                (ImageView) bindings[16],
                (View) bindings[20],
                (AppCompatTextView) bindings[22],
                (RelativeLayout) bindings[4],
                (RecyclerView) bindings[8],
                (TextView) bindings[7],
                (RecyclerView) bindings[13],
                (ContentLoadingProgressBar) bindings[23],
                (RelativeLayout) bindings[9],
                (ImageView) bindings[11],
                (EditText) bindings[15],
                (RelativeLayout) bindings[14]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Brings the flags from -1 down to 1 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
        // The snapshot and reset share one lock with invalidateAll and hasPendingBindings, so a
        // flag set mid-pass stays for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
