/*
 * Binds view_slide_credit_overdue, a LinearLayout holding a title, a message and a pay-off-debt
 * button. The two inflate overloads produce the view tree and pass its root to bind. bind resolves
 * the three children by id in the order title, message, button and fails on the first one missing,
 * so a returned binding always has all four fields set.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;

/**
 * Binding for view_slide_credit_overdue.
 */
public final class ViewSlideCreditOverdueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton buttonPayOffDebt;

  private ViewSlideCreditOverdueBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView title, @NonNull MaterialTextView message, @NonNull MaterialButton buttonPayOffDebt) {
    this.rootView = rootView;
    this.title = title;
    this.message = message;
    this.buttonPayOffDebt = buttonPayOffDebt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideCreditOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlideCreditOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToRoot true it would return the parent, and
    // bind would look up children of the wrong view.
    View root = inflater.inflate(R.layout.view_slide_credit_overdue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlideCreditOverdueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks to the throw with id naming the view that was not found. For example,
    // a layout lacking message throws with that resource's full name.
    missingId: {
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.button_pay_off_debt;
      MaterialButton buttonPayOffDebt = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayOffDebt == null) {
        break missingId;
      }

      return new ViewSlideCreditOverdueBinding((LinearLayout) rootView, title, message, buttonPayOffDebt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
