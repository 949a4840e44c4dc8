/*
 * Finds the new poll screen's views by id: the back icon, the post type spinner, the question
 * input, the options scroll and list, and the add-more and post buttons. Each is cast to its
 * AppCompat or androidx type. The class extends ViewDataBinding directly and keeps these views in
 * private final fields set once in the constructor. No variables are bound, so after invalidateAll
 * the rebind pass only clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

/**
 * Binding for the new poll screen: the views the screen looks up.
 */
public class PostPollBindingImpl extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids map to slots 1 to 7 in the order backIv, postTypeSpinner, pollQuestionAred, optionsNsv,
     * createPollOptionRecyclerView, addMoreTv, postPollTv; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.postTypeSpinner, 2);
        sViewsWithIds.put(R.id.pollQuestionAred, 3);
        sViewsWithIds.put(R.id.optionsNsv, 4);
        sViewsWithIds.put(R.id.createPollOptionRecyclerView, 5);
        sViewsWithIds.put(R.id.addMoreTv, 6);
        sViewsWithIds.put(R.id.postPollTv, 7);
    }

    private final LinearLayout mboundView0;
    private final AppCompatImageView backButton;
    private final AppCompatSpinner postTypeSpinner;
    private final AppCompatEditText questionInput;
    private final NestedScrollView optionsScroll;
    private final RecyclerView optionsRecycler;
    private final AppCompatTextView addMoreButton;
    private final AppCompatTextView postButton;
    private long mDirtyFlags = -1L;

    public PostPollBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The eight slots are the seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PostPollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each slot is cast to the type of its field; for example, slot 3 (pollQuestionAred)
        // becomes an AppCompatEditText. A layout view of another type makes construction fail with
        // ClassCastException.
        this.backButton = (AppCompatImageView) bindings[1];
        this.postTypeSpinner = (AppCompatSpinner) bindings[2];
        this.questionInput = (AppCompatEditText) bindings[3];
        this.optionsScroll = (NestedScrollView) bindings[4];
        this.optionsRecycler = (RecyclerView) bindings[5];
        this.addMoreButton = (AppCompatTextView) bindings[6];
        this.postButton = (AppCompatTextView) bindings[7];
        // Tagging runs only after every field is assigned, and invalidateAll comes last, so the
        // rebind it requests is made on a fully built binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
