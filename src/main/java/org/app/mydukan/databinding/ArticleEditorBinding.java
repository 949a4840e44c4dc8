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

/**
 * Views of the article editor layout, including the nested binding of an included toolbar layout.
 */
public abstract class ArticleEditorBinding extends ViewDataBinding {
    public final AppCompatTextView countTv;

    public final TextView hintTv;

    public final AppCompatTextView tvInputTags;

    public final ARE_ToolbarDefault toolbar;

    public final AppCompatImageView addImageIv;

    public final LinearLayout contentLayout;

    /**
     * This is the binding of an included layout, not a plain view; its lifecycle follows this
     * binding through setContainedBinding.
     */
    public final PostFeedBindingBase editorToolbar;

    public final TextView linkTv;

    public final NestedScrollView scrollView;

    public final LinearLayoutCompat tagsLayout;

    public final AppCompatImageView imageIv;

    public final AppCompatImageView shareIv;

    public final ImageView viewCircle;

    public final RelativeLayout bottomLayout;

    public final RelativeLayout imageLayout;

    public final LinearLayoutCompat optionsLayout;

    public final RelativeLayout linkLayout;

    public final RelativeLayout shareLayout;

    public final AppCompatTextView tvLike;

    public final AppCompatEditText tvEtTitle;

    public final AREditText contentEditor;

    public final CheckBox commentsCheckBox;

    public final CheckBox shareCheckBox;

    public final AppCompatTextView tvStatus;

    public final LinearLayout titleLayout;

    public final AppCompatTextView tvTitle;

    public final AppCompatEditText etDescription;

    public final AppCompatImageView closeIv;

    public final AppCompatImageView removeImageIv;

    /**
     * Subclasses must pass the views in exactly this parameter order; editorToolbar must be the
     * already-built binding of the included layout.
     */
    protected ArticleEditorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView countTv, TextView hintTv, AppCompatTextView tvInputTags,
            ARE_ToolbarDefault toolbar, AppCompatImageView addImageIv, LinearLayout contentLayout,
            PostFeedBindingBase editorToolbar, TextView linkTv, NestedScrollView scrollView,
            LinearLayoutCompat tagsLayout, AppCompatImageView imageIv, AppCompatImageView shareIv,
            ImageView viewCircle, RelativeLayout bottomLayout, RelativeLayout imageLayout,
            LinearLayoutCompat optionsLayout, RelativeLayout linkLayout, RelativeLayout shareLayout,
            AppCompatTextView tvLike, AppCompatEditText tvEtTitle, AREditText contentEditor,
            CheckBox commentsCheckBox, CheckBox shareCheckBox, AppCompatTextView tvStatus,
            LinearLayout titleLayout, AppCompatTextView tvTitle, AppCompatEditText etDescription,
            AppCompatImageView closeIv, AppCompatImageView removeImageIv) {
        // Must run before setContainedBinding, which relies on this binding being initialised.
        super(_bindingComponent, _root, _localFieldCount);
        this.countTv = countTv;
        this.hintTv = hintTv;
        this.tvInputTags = tvInputTags;
        this.toolbar = toolbar;
        this.addImageIv = addImageIv;
        this.contentLayout = contentLayout;
        this.editorToolbar = editorToolbar;
        // the included layout's binding is owned by this binding
        setContainedBinding(this.editorToolbar);
        this.linkTv = linkTv;
        this.scrollView = scrollView;
        this.tagsLayout = tagsLayout;
        this.imageIv = imageIv;
        this.shareIv = shareIv;
        this.viewCircle = viewCircle;
        this.bottomLayout = bottomLayout;
        this.imageLayout = imageLayout;
        this.optionsLayout = optionsLayout;
        this.linkLayout = linkLayout;
        this.shareLayout = shareLayout;
        this.tvLike = tvLike;
        this.tvEtTitle = tvEtTitle;
        this.contentEditor = contentEditor;
        this.commentsCheckBox = commentsCheckBox;
        this.shareCheckBox = shareCheckBox;
        this.tvStatus = tvStatus;
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
        this.etDescription = etDescription;
        this.closeIv = closeIv;
        this.removeImageIv = removeImageIv;
    }
}
