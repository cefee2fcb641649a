/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views beyond that root. Both
 * inflate forms end in bind, which only null-checks the view it is given and casts it.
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

public final class LayoutTitleWithSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTitleWithSwitcherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleWithSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleWithSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while the flag below decides
    // attachment; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_with_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleWithSwitcherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTitleWithSwitcherBinding((LinearLayout) rootView);
  }
}
