/*
 * Holds typed references to the views of an article editor screen: a rich-text editor with its
 * style toolbar, title and description inputs, cover image controls, tag and link sections, a
 * publish control, and comments and public checkboxes. A concrete subclass resolves the views from
 * the inflated layout and hands them to the protected constructor, which stores each one in a
 * public final field, and callers then reach the widgets directly through these fields. The
 * editorToolbar field holds a nested binding rather than a plain view, and the constructor
 * registers it as contained in this binding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

public abstract class ArticleEditorBinding extends ViewDataBinding {
    public final AppCompatTextView countTv;

    public final TextView hintTv;

    public final AppCompatTextView tagsTv;

    public final ARE_ToolbarDefault toolbar;

    public final AppCompatImageView addImageIv;

    public final LinearLayout contentLayout;

    /**
     * Binding of an included layout rather than a view; it is the only field in this class
     * registered through setContainedBinding.
     */
    public final PostFeedBindingBase editorToolbar;

    public final TextView linkTv;

    public final NestedScrollView scrollView;

    public final LinearLayoutCompat tagsLayout;

    public final AppCompatImageView imageIv;

    public final AppCompatImageView shareIv;

    public final ImageView coverIv;

    public final RelativeLayout imageLayout;

    public final RelativeLayout externalLinkLayout;

    public final LinearLayoutCompat optionsLayout;

    public final RelativeLayout linkLayout;

    public final RelativeLayout settingsLayout;

    public final AppCompatTextView publishLayout;

    public final AppCompatEditText titleEt;

    public final AREditText contentEditor;

    public final CheckBox commentsCheckBox;

    public final CheckBox publicCheckBox;

    public final AppCompatTextView statusTv;

    public final LinearLayout titleLayout;

    public final AppCompatTextView tvTitle;

    public final AppCompatEditText descriptionEt;

    public final AppCompatImageView closeIv;

    public final AppCompatImageView removeImageIv;

    /**
     * Each view argument is stored exactly as given with no null check, so a view that a subclass
     * cannot find leaves its field null. The int count goes straight to ViewDataBinding and sets
     * how many observable fields the subclass may track.
     */
    protected ArticleEditorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView countTv, TextView hintTv, AppCompatTextView tagsTv,
            ARE_ToolbarDefault toolbar, AppCompatImageView addImageIv, LinearLayout contentLayout,
            PostFeedBindingBase editorToolbar, TextView linkTv, NestedScrollView scrollView,
            LinearLayoutCompat tagsLayout, AppCompatImageView imageIv, AppCompatImageView shareIv,
            ImageView coverIv, RelativeLayout imageLayout, RelativeLayout externalLinkLayout,
            LinearLayoutCompat optionsLayout, RelativeLayout linkLayout, RelativeLayout settingsLayout,
            AppCompatTextView publishLayout, AppCompatEditText titleEt, AREditText contentEditor,
            CheckBox commentsCheckBox, CheckBox publicCheckBox, AppCompatTextView statusTv,
            LinearLayout titleLayout, AppCompatTextView tvTitle, AppCompatEditText descriptionEt,
            AppCompatImageView closeIv, AppCompatImageView removeImageIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTv = countTv;
        this.hintTv = hintTv;
        this.tagsTv = tagsTv;
        this.toolbar = toolbar;
        this.addImageIv = addImageIv;
        this.contentLayout = contentLayout;
        // The field must be assigned before the following call, because that call reads the field
        // rather than the parameter; the order of these two lines matters.
        this.editorToolbar = editorToolbar;
        // the included layout's binding is owned by this binding
        setContainedBinding(this.editorToolbar);
        this.linkTv = linkTv;
        this.scrollView = scrollView;
        this.tagsLayout = tagsLayout;
        this.imageIv = imageIv;
        this.shareIv = shareIv;
        this.coverIv = coverIv;
        this.imageLayout = imageLayout;
        this.externalLinkLayout = externalLinkLayout;
        this.optionsLayout = optionsLayout;
        this.linkLayout = linkLayout;
        this.settingsLayout = settingsLayout;
        this.publishLayout = publishLayout;
        this.titleEt = titleEt;
        this.contentEditor = contentEditor;
        this.commentsCheckBox = commentsCheckBox;
        this.publicCheckBox = publicCheckBox;
        this.statusTv = statusTv;
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
        this.descriptionEt = descriptionEt;
        this.closeIv = closeIv;
        this.removeImageIv = removeImageIv;
    }
}
