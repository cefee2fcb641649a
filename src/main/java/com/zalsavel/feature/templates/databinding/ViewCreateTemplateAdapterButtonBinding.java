/*
 * Binds the view_create_template_adapter_button layout, whose LinearLayout root contains one
 * MaterialTextView used as the create-template button. Inflation goes through bind, which requires
 * that child and throws a NullPointerException with its resource name when it is absent.
 */
package com.zalsavel.feature.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.templates.R;

public final class ViewCreateTemplateAdapterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView createTemplateButton;

  private ViewCreateTemplateAdapterButtonBinding(@NonNull LinearLayout rootView,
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
  public static ViewCreateTemplateAdapterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached view, whose layout parameters are left for
    // whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateTemplateAdapterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Only the explicit addView below attaches it,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_create_template_adapter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateTemplateAdapterButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.create_template_button;
      // Only one child is required, so the sole failure path leaves id as
      // R.id.create_template_button.
      MaterialTextView createTemplateButton = ViewBindings.findChildViewById(rootView, id);
      if (createTemplateButton == null) {
        break missingId;
      }

      // The root's LinearLayout type is checked only by this cast, which throws ClassCastException
      // for any other root.
      return new ViewCreateTemplateAdapterButtonBinding((LinearLayout) rootView,
          createTemplateButton);
    }
    // Turning the numeric id into its resource name makes the exception say which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
