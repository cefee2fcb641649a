/*
 * Wraps the repayment info layout, whose root is itself the info MaterialTextView, so rootView and
 * textInfo hold the same object. The inflate overloads create the layout and pass its root to
 * bind, which checks for null and casts without any id lookup.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewRepaymentInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textInfo;

  private ViewRepaymentInfoBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textInfo) {
    this.rootView = rootView;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to fit layout params to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, and attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_repayment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepaymentInfoBinding bind(@NonNull View rootView) {
    // An explicit null check gives a named error, since no id lookup runs that could report one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the info text itself, and the cast throws ClassCastException if the view is not
    // a MaterialTextView.
    MaterialTextView textInfo = (MaterialTextView) rootView;

    return new ViewRepaymentInfoBinding((MaterialTextView) rootView, textInfo);
  }
}
