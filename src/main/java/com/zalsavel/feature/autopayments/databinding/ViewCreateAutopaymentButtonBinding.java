/*
 * Binds the view_create_autopayment_button layout to its ConstraintLayout root and one child image
 * with id image_template_icon. Both inflate methods build the root detached, optionally attach it,
 * and pass it to bind, which throws when the image is missing.
 */
package com.zalsavel.feature.autopayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.autopayments.R;

public final class ViewCreateAutopaymentButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTemplateIcon;

  private ViewCreateAutopaymentButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTemplateIcon) {
    this.rootView = rootView;
    this.imageTemplateIcon = imageTemplateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateAutopaymentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateAutopaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.view_create_autopayment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateAutopaymentButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a null lookup the jump skips the return, and the throw reports image_template_icon by
      // resource name.
      id = R.id.image_template_icon;
      ImageView imageTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTemplateIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, so another root type throws
      // ClassCastException even when the image exists.
      return new ViewCreateAutopaymentButtonBinding((ConstraintLayout) rootView, imageTemplateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
