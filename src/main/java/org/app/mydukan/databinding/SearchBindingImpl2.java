/*
 * Binds a search page layout with a RelativeLayout root. It walks the tree once, puts eighteen
 * views into numbered slots by id, and hands them to SearchBinding3 in that class's parameter
 * order. There are no variables or observed fields. mDirtyFlags only tells whether a pass is
 * pending, and executeBindings clears it without touching any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class SearchBindingImpl2 extends SearchBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootView;
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so null goes to mapBindings.
        sIncludes = null;
        // Eighteen ids fill slots 1 to 18 and the root fills slot 0, giving size 19. Every slot
        // must stay below that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.ic_search, 2);
        sViewsWithIds.put(R.id.search_text, 3);
        sViewsWithIds.put(R.id.close_rl, 4);
        sViewsWithIds.put(R.id.cancel_text, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.close_search_page, 7);
        sViewsWithIds.put(R.id.dividerLine, 8);
        sViewsWithIds.put(R.id.recent_search, 9);
        sViewsWithIds.put(R.id.recent_search_text, 10);
        sViewsWithIds.put(R.id.recent_search_list, 11);
        sViewsWithIds.put(R.id.categories_text, 12);
        sViewsWithIds.put(R.id.category_list, 13);
        // Slots 14 and 15 differ in type: R.id.search_result_list is cast to RelativeLayout
        // (searchResultContainer), while R.id.search_list is the RecyclerView (searchList).
        sViewsWithIds.put(R.id.search_result_list, 14);
        sViewsWithIds.put(R.id.search_list, 15);
        sViewsWithIds.put(R.id.divider_rv, 16);
        sViewsWithIds.put(R.id.search_result_text, 17);
        sViewsWithIds.put(R.id.searched_text, 18);
    }

    public SearchBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 19-element array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private SearchBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, slot 5 (R.id.cancel_text)
        // is the first argument and becomes cancelContainer as a RelativeLayout, and slot 1
        // (R.id.topBar) is the last and becomes topBar.
        super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[12]
        , (ListView) bindings[13]
        , (RelativeLayout) bindings[4]
        , (ImageView) bindings[7]
        , (View) bindings[8]
        , (View) bindings[16]
        , (ImageView) bindings[2]
        , (View) bindings[6]
        , (RelativeLayout) bindings[9]
        , (ListView) bindings[11]
        , (TextView) bindings[10]
        , (RecyclerView) bindings[15]
        , (RelativeLayout) bindings[14]
        , (TextView) bindings[17]
        , (EditText) bindings[3]
        , (TextView) bindings[18]
        , (RelativeLayout) bindings[1]
        );
        // The root sits in slot 0 and is not listed in sViewsWithIds.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with bit 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so an invalidateAll during the pass
            // is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
