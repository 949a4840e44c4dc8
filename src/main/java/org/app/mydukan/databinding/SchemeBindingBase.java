/*
 * Holds final references to the thirteen scheme popup views: the top bar, close control, plan
 * tabs, start and end date and year labels, goal amount and scheme list. SchemeBinding assigns
 * each one once from its mapped bindings array.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SchemeBindingBase extends ViewDataBinding {
  public final LinearLayout closePopup;

  public final TextView endDate;

  public final TextView endYear;

  public final TextView goalAmount;

  public final LinearLayout goalLayout;

  public final TextView myBrands;

  public final LinearLayout myPlans;

  public final TextView mySchemes;

  public final RecyclerView schemesRv;

  public final TextView startDate;

  public final TextView startYear;

  public final TextView title;

  public final LinearLayout topBar;

  /**
   * Arguments are matched by position in alphabetical field order. The start and end date and year
   * arguments are all TextView, so a swap among them compiles but shows the wrong value.
   */
  protected SchemeBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closePopup, TextView endDate, TextView endYear, TextView goalAmount,
      LinearLayout goalLayout, TextView myBrands, LinearLayout myPlans, TextView mySchemes,
      RecyclerView schemesRv, TextView startDate, TextView startYear, TextView title,
      LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopup = closePopup;
    this.endDate = endDate;
    this.endYear = endYear;
    this.goalAmount = goalAmount;
    this.goalLayout = goalLayout;
    this.myBrands = myBrands;
    this.myPlans = myPlans;
    this.mySchemes = mySchemes;
    this.schemesRv = schemesRv;
    this.startDate = startDate;
    this.startYear = startYear;
    this.title = title;
    this.topBar = topBar;
  }
}
