/*
 * Binding for layout_arrow_with_button that exposes only its LinearLayout root, since no child
 * view is bound by id. inflate creates the root and adds it to parent when asked, and bind checks
 * it for null and casts it.
 */
package com.zalsavel.design.kit.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.design.kit.demo.R;

public final class LayoutArrowWithButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutArrowWithButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArrowWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArrowWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a parent only contributes layout params until addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_arrow_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArrowWithButtonBinding bind(@NonNull View rootView) {
    // This is the only validation bind does, as there are no child ids to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires a LinearLayout root, or the cast throws a ClassCastException.
    return new LayoutArrowWithButtonBinding((LinearLayout) rootView);
  }
}
