/*
 * Inflates or wraps the view_scheme_card_error layout, whose root must be a FrameLayout. inflate
 * hands the new tree to bind, which rejects null and stores the cast root that getRoot returns.
 */
package com.zalsavel.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.legacy.R;

public final class ViewSchemeCardErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewSchemeCardErrorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSchemeCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSchemeCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, which
    // is what bind casts; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.view_scheme_card_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSchemeCardErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ViewSchemeCardErrorBinding((FrameLayout) rootView);
  }
}
