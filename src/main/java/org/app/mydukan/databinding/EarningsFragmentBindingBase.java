package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes 42 view references for the earnings screen, each passed in by a
 * subclass and stored as a final, non-null field.
 */
public abstract class EarningsFragmentBindingBase extends ViewDataBinding {
  // views
    /**
    * The {@link android.widget.ImageView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.ImageView backImage;
    /**
    * The {@link android.view.View} this binding corresponds to.
    */
  @NonNull
  public final android.view.View divider;
    /**
    * The {@link android.widget.LinearLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.LinearLayout headerLayout;
    /**
    * The {@link android.widget.EditText} this binding corresponds to.
    */
  @NonNull
  public final android.widget.EditText searchEditText;
    /**
    * The {@link android.widget.ImageView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.ImageView arrowImage;
    /**
    * The {@link androidx.recyclerview.widget.RecyclerView} this binding corresponds to.
    */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemsRecycler;
    /**
    * The {@link android.widget.LinearLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.LinearLayout filterLayout;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView titleText;
    /**
    * The {@link android.widget.LinearLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.LinearLayout footerLayout;
    /**
    * The {@link android.widget.ImageView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.ImageView iconImage;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView countText;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView subtotalText;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView taxText;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView totalText;
    /**
    * The {@link android.widget.ImageView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.ImageView badgeImage;
    /**
    * The {@link android.widget.RelativeLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.RelativeLayout badgeLayout;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView labelText;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView valueText;
    /**
    * The {@link android.widget.TableLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TableLayout gridTable;
    /**
    * The {@link android.widget.RelativeLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.RelativeLayout avatarLayout;
    /**
    * The {@link com.facebook.drawee.view.SimpleDraweeView} this binding corresponds to.
    */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatarImage;
    /**
    * The {@link android.widget.LinearLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.LinearLayout statsLayout;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView statusText;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView timeText;
    /**
    * The {@link android.widget.ImageView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.ImageView closeImage;
    /**
    * The {@link android.widget.RelativeLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.RelativeLayout actionLayout;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView actionText;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView detailText;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView noteText;
    /**
    * The {@link android.widget.RelativeLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.RelativeLayout noteLayout;
    /**
    * The {@link android.widget.ImageView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.ImageView flagImage;
    /**
    * The {@link android.widget.RelativeLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.RelativeLayout bottomLayout;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView startText;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView endText;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView rangeText;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView unitText;
    /**
    * The {@link android.widget.LinearLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.LinearLayout sectionLayout;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView sectionText;
    /**
    * The {@link android.widget.LinearLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.LinearLayout leftLayout;
    /**
    * The {@link android.widget.LinearLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.LinearLayout rightLayout;
    /**
    * The {@link android.view.View} this binding corresponds to.
    */
  @NonNull
  public final android.view.View separatorView;
    /**
    * The {@link android.widget.ImageView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.ImageView profileImage;

  /**
   * The parameter list fixes the order every subclass must follow; since many parameters share a
   * type, a swap between two TextViews or two LinearLayouts compiles and silently binds the wrong
   * view.
   */
  protected EarningsFragmentBindingBase(DataBindingComponent bindingComponent, View root,
      int localFieldCount, android.widget.ImageView backImage,
      android.view.View divider, android.widget.LinearLayout headerLayout,
      android.widget.EditText searchEditText, android.widget.ImageView arrowImage,
      androidx.recyclerview.widget.RecyclerView itemsRecycler,
      android.widget.LinearLayout filterLayout, android.widget.TextView titleText,
      android.widget.LinearLayout footerLayout, android.widget.ImageView iconImage,
      android.widget.TextView countText, android.widget.TextView subtotalText,
      android.widget.TextView taxText, android.widget.TextView totalText,
      android.widget.ImageView badgeImage, android.widget.RelativeLayout badgeLayout,
      android.widget.TextView labelText, android.widget.TextView valueText,
      android.widget.TableLayout gridTable, android.widget.RelativeLayout avatarLayout,
      com.facebook.drawee.view.SimpleDraweeView avatarImage,
      android.widget.LinearLayout statsLayout, android.widget.TextView statusText,
      android.widget.TextView timeText, android.widget.ImageView closeImage,
      android.widget.RelativeLayout actionLayout, android.widget.TextView actionText,
      android.widget.TextView detailText, android.widget.TextView noteText,
      android.widget.RelativeLayout noteLayout, android.widget.ImageView flagImage,
      android.widget.RelativeLayout bottomLayout, android.widget.TextView startText,
      android.widget.TextView endText, android.widget.TextView rangeText,
      android.widget.TextView unitText, android.widget.LinearLayout sectionLayout,
      android.widget.TextView sectionText, android.widget.LinearLayout leftLayout,
      android.widget.LinearLayout rightLayout, android.view.View separatorView,
      android.widget.ImageView profileImage) {
    // localFieldCount tells the framework how many observable fields the subclass registers; the
    // fields below are plain view references and are not observed.
    super(bindingComponent, root, localFieldCount);
    this.backImage = backImage;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.searchEditText = searchEditText;
    this.arrowImage = arrowImage;
    this.itemsRecycler = itemsRecycler;
    this.filterLayout = filterLayout;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.countText = countText;
    this.subtotalText = subtotalText;
    this.taxText = taxText;
    this.totalText = totalText;
    this.badgeImage = badgeImage;
    this.badgeLayout = badgeLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.gridTable = gridTable;
    this.avatarLayout = avatarLayout;
    // avatarImage is the only view from an outside library here, so a subclass must inflate that
    // widget type in the slot it passes.
    this.avatarImage = avatarImage;
    this.statsLayout = statsLayout;
    this.statusText = statusText;
    this.timeText = timeText;
    this.closeImage = closeImage;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.noteLayout = noteLayout;
    this.flagImage = flagImage;
    this.bottomLayout = bottomLayout;
    this.startText = startText;
    this.endText = endText;
    this.rangeText = rangeText;
    this.unitText = unitText;
    this.sectionLayout = sectionLayout;
    this.sectionText = sectionText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.separatorView = separatorView;
    // After this point every field is set once and never reassigned, so the references stay valid
    // for the binding's life.
    this.profileImage = profileImage;
  }
}
