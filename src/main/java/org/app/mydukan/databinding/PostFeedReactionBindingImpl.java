/*
 * Binds the post action bar. A static id table slots nine views plus the root, the library fills a
 * 10-entry array, and the private constructor passes slots 1 to 9 to PostFeedReactionBinding while
 * keeping the root privately. A dirty-flag word guarded by this object's lock is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. No view is written
 * during a rebind.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PostFeedReactionBindingImpl extends PostFeedReactionBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // views with id
    private static final SparseIntArray sViewsWithIds;
    // mutuable
    private long dirtyFlags = -1;
    // widgets
    private final ConstraintLayout rootLayout;

    public PostFeedReactionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: 0 for the root and 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots group by section: like (1 to 3), comment (4 to 6) and share (7 to 9), each a
        // container, icon and text.
        sViewsWithIds.put(R.id.likeCl, 1);
        sViewsWithIds.put(R.id.postLikeIcon, 2);
        sViewsWithIds.put(R.id.likeCountTv, 3);
        sViewsWithIds.put(R.id.commentCl, 4);
        sViewsWithIds.put(R.id.postCommentIcon, 5);
        sViewsWithIds.put(R.id.postCommentCountTv, 6);
        sViewsWithIds.put(R.id.shareCl, 7);
        sViewsWithIds.put(R.id.postShareIcon, 8);
        sViewsWithIds.put(R.id.shareTv, 9);
    }

    private PostFeedReactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Names do not follow ids: btnPostBody takes slot 4 (commentCl), btnRepost slot 7
        // (shareCl), likeLayout slot 1 (likeCl) and ivLike slot 2 (postLikeIcon). A wrong cast
        // type fails with ClassCastException at construction.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[8],
                (ConstraintLayout) bindings[7],
                (AppCompatTextView) bindings[9]);
        // The root is kept only so its layout tag can be cleared before setRootTag attaches this
        // binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 0x1 so hasPendingBindings reports work until the next
            // executeBindings.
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
        // Clears the flags under the lock; when contained in PostFeedBindingImpl2, the parent's
        // executeBindings drives this.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
