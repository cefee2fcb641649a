/*
 * Binds a layout whose root is a HorizontalWeightedLinearLayout and looks up no child views, so
 * the binding only gives typed access to that root. Either inflate overload inflates the layout
 * detached, optionally adds it to a parent, and wraps the root through bind.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.design.kit.R;
import com.zalsavel.design.kit.components.group.HorizontalWeightedLinearLayout;

public final class ViewHorizontalLinearGroupBinding implements ViewBinding {
  @NonNull
  private final HorizontalWeightedLinearLayout rootView;

  private ViewHorizontalLinearGroupBinding(@NonNull HorizontalWeightedLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontalWeightedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalLinearGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalLinearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own view; a true flag needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.view_horizontal_linear_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalLinearGroupBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the cast below, which
    // throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHorizontalLinearGroupBinding((HorizontalWeightedLinearLayout) rootView);
  }
}
