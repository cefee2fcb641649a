/*
 * Binds the view_create_autopayment_list_button layout to a typed holder that exposes its
 * LinearLayout root and the MaterialTextView with id create_template_button. Both inflate
 * overloads end in the three-argument one, which inflates the layout, attaches it if asked and
 * passes the root to bind. bind does the child lookup and is the only path to the private
 * constructor.
 */
package com.zalsavel.feature.autopayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.autopayments.R;

public final class ViewCreateAutopaymentListButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView createTemplateButton;

  private ViewCreateAutopaymentListButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView createTemplateButton) {
    this.rootView = rootView;
    this.createTemplateButton = createTemplateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateAutopaymentListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateAutopaymentListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself instead of parent, so bind
    // receives the LinearLayout. The attach is then done explicitly below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_create_autopayment_list_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateAutopaymentListButtonBinding bind(@NonNull View rootView) {
    int id = R.id.create_template_button;
    MaterialTextView createTemplateButton = ViewBindings.findChildViewById(rootView, id);
    // A missing child raises NullPointerException, and its message carries the resource name of
    // the id that was not found.
    if (createTemplateButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root element is a LinearLayout.
    return new ViewCreateAutopaymentListButtonBinding((LinearLayout) rootView, createTemplateButton);
  }
}
