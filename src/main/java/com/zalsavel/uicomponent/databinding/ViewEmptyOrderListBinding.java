/*
 * Wraps the empty order list layout, whose root is a LinearLayout, and exposes no child views.
 * inflate builds the layout detached, adds it to the parent only on request, and passes it to
 * bind, which performs no id lookups.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewEmptyOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewEmptyOrderListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyOrderListBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null check and the LinearLayout cast,
    // which throws ClassCastException for any other root type.
    Objects.requireNonNull(rootView, "rootView");
    return new ViewEmptyOrderListBinding((LinearLayout) rootView);
  }
}
