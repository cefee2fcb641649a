/*
 * Binds the view_autopayments_not_everything_is_loaded layout, whose root is a single TextView and
 * which exposes no other views. Both inflate methods end in bind, which only casts the root.
 */
package com.zalsavel.feature.autopayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.autopayments.R;

public final class ViewAutopaymentsNotEverythingIsLoadedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewAutopaymentsNotEverythingIsLoadedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutopaymentsNotEverythingIsLoadedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutopaymentsNotEverythingIsLoadedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching is done by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_autopayments_not_everything_is_loaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutopaymentsNotEverythingIsLoadedBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so a null root is reported directly by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a TextView; any other type throws ClassCastException.
    return new ViewAutopaymentsNotEverythingIsLoadedBinding((TextView) rootView);
  }
}
