/*
 * Binds the view_create_template_wide_button layout, whose root is itself the MaterialTextView
 * button, so no child lookup is needed. bind takes the inflated view, casts it once, and stores
 * the same object as both the root and createTemplateButton.
 */
package com.zalsavel.feature.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.templates.R;

public final class ViewCreateTemplateWideButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Always the same object as rootView, since both are taken from the inflated root.
   */
  @NonNull
  public final MaterialTextView createTemplateButton;

  private ViewCreateTemplateWideButtonBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView createTemplateButton) {
    this.rootView = rootView;
    this.createTemplateButton = createTemplateButton;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateTemplateWideButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateTemplateWideButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_create_template_wide_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateTemplateWideButtonBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. A null root is the only case rejected
    // with an explicit NullPointerException, whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    MaterialTextView createTemplateButton = (MaterialTextView) rootView;

    return new ViewCreateTemplateWideButtonBinding((MaterialTextView) rootView,
        createTemplateButton);
  }
}
