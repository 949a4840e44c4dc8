/*
 * Binds the feedback panel. A static id table slots fifteen views plus the outer container, the
 * library fills a 16-entry array, and the private constructor passes the slots to
 * PostFeedbackBinding. A dirty-flag word guarded by this object's lock is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings, without writing to any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PostFeedbackBindingImpl extends PostFeedbackBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // views with id
    private static final SparseIntArray sViewsWithIds;
    // mutuable
    private long dirtyFlags = -1;

    public PostFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: 0 is the outer container and 1 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run per choice as container, icon, count and title: true (1 to 4), false (5 to 8)
        // and not-sure (9 to 12). The three checkboxes follow in slots 13 to 15.
        sViewsWithIds.put(R.id.trueFeedbackCl, 1);
        sViewsWithIds.put(R.id.trueFeedbackIv, 2);
        sViewsWithIds.put(R.id.trueFeedBackCountTv, 3);
        sViewsWithIds.put(R.id.trueFeedbackTitleTv, 4);
        sViewsWithIds.put(R.id.falseFeedbackCl, 5);
        sViewsWithIds.put(R.id.falseFeedbackIv, 6);
        sViewsWithIds.put(R.id.falseFeedBackCountTv, 7);
        sViewsWithIds.put(R.id.falseFeedbackTitleTv, 8);
        sViewsWithIds.put(R.id.notSureFeedbackCl, 9);
        sViewsWithIds.put(R.id.notSureFeedbackIv, 10);
        sViewsWithIds.put(R.id.notSureFeedBackCountTv, 11);
        sViewsWithIds.put(R.id.notSureFeedbackTitleTv, 12);
        sViewsWithIds.put(R.id.trueFeedbackCb, 13);
        sViewsWithIds.put(R.id.falseFeedbackCb, 14);
        sViewsWithIds.put(R.id.notSureFeedbackCb, 15);
    }

    private PostFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PostFeedbackBinding's parameter order, not slot order. For example,
        // falseCount takes slot 7 (falseFeedBackCountTv), firstOption slot 13 (trueFeedbackCb),
        // and feedbackContainer slot 0.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[7],
                (AppCompatCheckBox) bindings[14],
                (ConstraintLayout) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[11],
                (AppCompatCheckBox) bindings[15],
                (ConstraintLayout) bindings[9],
                (AppCompatImageView) bindings[10],
                (AppCompatTextView) bindings[12],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[3],
                (AppCompatCheckBox) bindings[13],
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[4]);
        // Clears the root's layout tag, then attaches this binding to root.
        this.feedbackContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 0x1; the flag word starts at -1 and this is its first narrowing.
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
        synchronized (this) {
            // Clears the flags under the lock; when contained in PostFeedBindingImpl2, this runs
            // from that parent's executeBindings.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
