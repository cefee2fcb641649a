/*
 * Keeps direct references to the root ConstraintLayout and the two child views of the
 * view_bank_product_actions_tab layout. Both inflate overloads inflate that layout detached and
 * then pass its root to bind. bind looks each child up by id once, so callers read fields instead
 * of searching the tree again. The one-argument inflate is the same as passing a null parent and
 * false.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ViewBankProductActionsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View iconDot;

  @NonNull
  public final TextView textName;

  private ViewBankProductActionsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View iconDot, @NonNull TextView textName) {
    this.rootView = rootView;
    this.iconDot = iconDot;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductActionsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductActionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params.
    // Attaching happens just below, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.view_bank_product_actions_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductActionsTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_dot;
      View iconDot = ViewBindings.findChildViewById(rootView, id);
      if (iconDot == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a root of another type
      // fails with ClassCastException instead of the missing-view exception.
      return new ViewBankProductActionsTabBinding((ConstraintLayout) rootView, iconDot, textName);
    }
    // id still holds the lookup that failed, so if icon_dot is present but text_name is not, the
    // message carries the full resource name of text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
