/*
 * Binds the view_create_template_button layout, a ConstraintLayout root holding a single ImageView
 * for the template icon. The inflate overloads create the view, attach it to the parent only on
 * request, and delegate to bind, which returns a binding only when the icon is present.
 */
package com.zalsavel.feature.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.templates.R;

public final class ViewCreateTemplateButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTemplateIcon;

  private ViewCreateTemplateButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewCreateTemplateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateTemplateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout parameters, and attaching waits for the
    // explicit check below.
    View root = inflater.inflate(R.layout.view_create_template_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateTemplateButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_template_icon;
      // The lookup searches below the root, so an icon ID placed on the root view itself would not
      // be found and would end in the exception.
      ImageView imageTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTemplateIcon == null) {
        break missingId;
      }

      // A ClassCastException results here if the root is not a ConstraintLayout.
      return new ViewCreateTemplateButtonBinding((ConstraintLayout) rootView, imageTemplateIcon);
    }
    // This is reached only when the icon is missing, so the message always names
    // image_template_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
