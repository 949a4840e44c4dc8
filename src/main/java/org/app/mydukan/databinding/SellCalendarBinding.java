/*
 * Binds the sell calendar screen, which includes layout_new_toolbar at the top. mapBindings fills
 * a 16-slot array: slot 0 is the root ConstraintLayout, slot 1 the toolbar's binding, and slots 2
 * to 15 the status headers, weekday labels and month list. The private constructor passes these to
 * ListContentBinding and keeps the root. The toolbar binding is observed as local field 0, whose
 * changes set bit 0x1 of dirtyFlags, while invalidateAll sets bit 0x2. invalidateAll,
 * hasPendingBindings and executeBindings also forward to includedContent, so the toolbar is
 * refreshed together with the screen.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class SellCalendarBinding extends ListContentBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(16);
        // The root (slot 0) includes layout_new_toolbar, whose binding lands in slot 1. 16 is the
        // total slot count used by mapBindings.
        includes.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{1}, new int[]{R.layout.layout_new_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.status_linearlayout, 2);
        viewIdMap.put(R.id.sellintop_textview, 3);
        viewIdMap.put(R.id.sellouttop_textview, 4);
        viewIdMap.put(R.id.sellactivationtop_textview, 5);
        viewIdMap.put(R.id.view2, 6);
        viewIdMap.put(R.id.weekday_linearlayout, 7);
        viewIdMap.put(R.id.sunday_textview, 8);
        viewIdMap.put(R.id.monday_textview, 9);
        // Weekday slots do not follow calendar order: tuesday_textview is slot 14, after saturday
        // at 13, so read them by id, not by slot.
        viewIdMap.put(R.id.wednesday_textview, 10);
        viewIdMap.put(R.id.thursday_textview, 11);
        viewIdMap.put(R.id.friday_textview, 12);
        viewIdMap.put(R.id.saturday_textview, 13);
        viewIdMap.put(R.id.tuesday_textview, 14);
        viewIdMap.put(R.id.monthyear_recyclerview, 15);
    }

    public SellCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }

    private SellCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers one observed local field, the toolbar binding in slot 1, which onFieldChange
        // matches as case 0. Views go in the base's parameter order, so friday (slot 12) comes
        // first, then the toolbar.
        super(bindingComponent, root, 1
                , (TextView) bindings[12]
                , (AbstractToolbarBinding) bindings[1]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (View) bindings[6]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 only, leaving bit 0x1 for toolbar changes. A toolbar change before the
            // next pass makes the flags 2 | 1 = 3.
            dirtyFlags = 2;
        }
        // Refreshes the included toolbar along with this layout.
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass makes the whole screen report pending.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(AbstractToolbarBinding object, int fieldId) {
        // Only fieldId 0, the catch-all meaning any property, marks the flags. Other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's bindings; this layout's own views are not written from the flags
        // snapshot.
        executeBindingsOn(includedContent);

    }
}
