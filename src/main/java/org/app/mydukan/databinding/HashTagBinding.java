/*
 * Binds a hashtag layout. mapBindings fills an 18-slot array from view ids and one included
 * progress_view layout, and the constructor passes 16 of the slots to HashTagBaseBinding while
 * keeping the two root containers. The included progress binding is the one observed field, with
 * local id 0; its changes set bit 0x1, while bit 0x2 means rebind everything. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding and then on progressView, so the
 * include is refreshed with its parent.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import im.ene.toro.widget.Container;

import org.app.mydukan.R;

public class HashTagBinding extends HashTagBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 slots: the root at 0, rootContainer at 1, the include at 2, and ids at 3 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // progress_view is included inside the view at slot 1, and its binding fills slot 2, which
        // the constructor casts to SingleConstraintBindingBase.
        sIncludes.setIncludes(1
                , new String[]{"progress_view"}
                , new int[]{2}
                , new int[]{R.layout.progress_view}
        );
        // Ids start at slot 3 because slots 0 to 2 are taken by the two containers and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hashTagTopBar, 3);
        sViewsWithIds.put(R.id.backButtonIv, 4);
        sViewsWithIds.put(R.id.topBarTitle, 5);
        sViewsWithIds.put(R.id.hashTagDetails, 6);
        sViewsWithIds.put(R.id.hashTagActionsLt, 7);
        sViewsWithIds.put(R.id.hashTagInviteBtn, 8);
        sViewsWithIds.put(R.id.hashTagFollowBtn, 9);
        sViewsWithIds.put(R.id.hashTagLt, 10);
        sViewsWithIds.put(R.id.hashTagNameTv, 11);
        sViewsWithIds.put(R.id.hashTagFollowCountTv, 12);
        sViewsWithIds.put(R.id.btn_CreatPriceList, 13);
        sViewsWithIds.put(R.id.createPostBtn, 14);
        sViewsWithIds.put(R.id.swipeRefreshHashTagFeeds, 15);
        sViewsWithIds.put(R.id.hashTagMainView, 16);
        sViewsWithIds.put(R.id.hashTagsPostFeedsRv, 17);
    }

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * The view at slot 1 that holds the progress include. Like rootLayout, it is kept here only to
     * clear its tag.
     */
    @NonNull
    private final RelativeLayout rootContainer;
    /**
     * mDirtyFlags
     * This is used internally to ensure that we don't schedule any unnecessary
     * invalidations
     */
    private long mDirtyFlags = -1L;

    public HashTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point. The count of 18 must equal the highest slot used (17) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HashTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable id 0 for the progress binding, which is the
        // case onFieldChange handles. Example cast: bindings[17] is hashTagsPostFeedsRv as a
        // Container, and bindings[13] is btn_CreatPriceList as a Button.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[4]
                , (Button) bindings[13]
                , (AppCompatButton) bindings[14]
                , (LinearLayout) bindings[7]
                , (CardView) bindings[6]
                , (AppCompatButton) bindings[9]
                , (AppCompatTextView) bindings[12]
                , (AppCompatButton) bindings[8]
                , (LinearLayout) bindings[10]
                , (NestedScrollView) bindings[16]
                , (AppCompatTextView) bindings[11]
                , (LinearLayout) bindings[3]
                , (Container) bindings[17]
                , (SingleConstraintBindingBase) bindings[2]
                , (SwipeRefreshLayout) bindings[15]
                , (AppCompatTextView) bindings[5]
        );

        // bind views
        rootLayout = (LinearLayoutCompat) bindings[0];
        // Both containers have their tags cleared after mapBindings has used them.
        this.rootLayout.setTag(null);
        rootContainer = (RelativeLayout) bindings[1];
        this.rootContainer.setTag(null);

        // Stores this binding on the root view for lookup. The invalidateAll call that follows
        // schedules the first pass and also invalidates the include.
        setRootTag(root);
        // flush invalidations in case there is pending data

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-all bit, one above the 0x1 bit for progress changes. Assigning
            // instead of OR-ing replaces a pending 0x1, which 0x2 already covers.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so it rebinds in the same pass.
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags under the lock first. Only when they are clear is
            // progressView asked, outside the lock, and either being pending returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressView.hasPendingBindings()) {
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
        // Local field 0 is the progress binding; any other id is not observed and returns false.
        switch (localFieldId) {
            case 0:
                return onProgressChanged((SingleConstraintBindingBase) object
                        , fieldId);
        }
        return false;
    }

    private boolean onProgressChanged(SingleConstraintBindingBase Progress, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all fields
            case 0: {
                synchronized (this) {
                    // ORs in 0x1 so a pending rebind-all bit is kept: flags of 0x2 become 0x3.
                    // Returning true tells ViewDataBinding to request a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the same lock used by the change
        // handlers, so a change reported during this pass sets a fresh bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Runs the include's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(progressView);
    }
}
