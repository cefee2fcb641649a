/*
 * Wraps a goal autopayment layout whose root is a ConstraintLayout; the binding exposes no child
 * views, only the root. inflate builds it detached and optionally adds it to a parent, and bind
 * checks for null and casts.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.uicomponent.R;

public final class ViewGoalAutopaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewGoalAutopaymentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalAutopaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoalAutopaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goal_autopayment, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoalAutopaymentBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is what rejects a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGoalAutopaymentBinding((ConstraintLayout) rootView);
  }
}
