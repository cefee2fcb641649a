/*
 * Binds the item_statement_period layout, whose ConstraintLayout root holds a divider view and two
 * MaterialTextViews for a period's title and value. Both inflate overloads pass the freshly
 * inflated root to bind, so bind is the one place the three children are found and checked. bind
 * checks them in the order divider, title, value, and if one is missing it throws a
 * NullPointerException that carries that view's resource name.
 */
package com.zalsavel.feature.statement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.statement.R;

public final class ItemStatementPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View periodItemDivider;

  @NonNull
  public final MaterialTextView periodTitle;

  @NonNull
  public final MaterialTextView periodValue;

  private ItemStatementPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull View periodItemDivider, @NonNull MaterialTextView periodTitle,
      @NonNull MaterialTextView periodValue) {
    this.rootView = rootView;
    this.periodItemDivider = periodItemDivider;
    this.periodTitle = periodTitle;
    this.periodValue = periodValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the item root, not the parent.
    // parent still supplies layout params, and it is added afterwards only on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_statement_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementPeriodBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Each break jumps past the return to the throw while id keeps the lookup that failed; for
    // example, if the divider and title are found but period_value is not, the message names
    // period_value.
    missingId: {
      id = R.id.period_item_divider;
      View periodItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (periodItemDivider == null) {
        break missingId;
      }

      id = R.id.period_title;
      MaterialTextView periodTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTitle == null) {
        break missingId;
      }

      id = R.id.period_value;
      MaterialTextView periodValue = ViewBindings.findChildViewById(rootView, id);
      if (periodValue == null) {
        break missingId;
      }

      // This succeeds only when the layout's root element is a ConstraintLayout; otherwise the
      // cast throws ClassCastException.
      return new ItemStatementPeriodBinding((ConstraintLayout) rootView, periodItemDivider,
          periodTitle, periodValue);
    }
    // getResourceName turns the integer id into its full package, type and entry name, so the
    // message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
