/*
 * Wraps the CVC info dialog layout, whose root is a LinearLayout, in a binding that exposes only
 * that root and looks up no child views. The inflate overloads create the view detached,
 * optionally add it to a parent, and hand it to bind.
 */
package com.zalsavel.feature.transfercardtocard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.transfercardtocard.R;

import java.util.Objects;

public final class DialogCardCvcInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DialogCardCvcInfoBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCardCvcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardCvcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_card_cvc_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardCvcInfoBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException labelled rootView; a view that is not
    // a LinearLayout fails on the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new DialogCardCvcInfoBinding((LinearLayout) rootView);
  }
}
