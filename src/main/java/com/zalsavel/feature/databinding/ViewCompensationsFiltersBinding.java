/*
 * Holds the sort ImageButton and the filter ChipGroup of view_compensations_filters, whose root is
 * a LinearLayout. The inflate overloads inflate detached, attach on request, and call bind. bind
 * resolves the sort button and then the chip group by id, and throws a NullPointerException naming
 * the first one not found.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.zalsavel.feature.R;

public final class ViewCompensationsFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonSort;

  @NonNull
  public final ChipGroup filtersGroup;

  private ViewCompensationsFiltersBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonSort, @NonNull ChipGroup filtersGroup) {
    this.rootView = rootView;
    this.buttonSort = buttonSort;
    this.filtersGroup = filtersGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompensationsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompensationsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that root is always the layout's own root. A null
    // parent paired with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.view_compensations_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompensationsFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button_sort is looked up before filters_group, so when both are absent, the message names
      // button_sort.
      id = R.id.button_sort;
      ImageButton buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.filters_group;
      ChipGroup filtersGroup = ViewBindings.findChildViewById(rootView, id);
      if (filtersGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ViewCompensationsFiltersBinding((LinearLayout) rootView, buttonSort, filtersGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
