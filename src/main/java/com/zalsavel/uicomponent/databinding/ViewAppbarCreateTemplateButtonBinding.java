/*
 * Binds a layout rooted at a ConstraintLayout that contains one required ImageView,
 * image_template_icon. Callers either inflate the layout and get a binding over the newly created
 * root, or pass an existing view to bind. Attachment to a parent is optional and happens after
 * inflation, and only when requested. If the icon is absent, bind throws a NullPointerException
 * naming it.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ViewAppbarCreateTemplateButtonBinding implements ViewBinding {
  /**
   * Refers to the view created from the layout itself, so its type is tied to the layout's root
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTemplateIcon;

  private ViewAppbarCreateTemplateButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewAppbarCreateTemplateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: nothing is attached, and the caller adds the returned root to a
    // hierarchy if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppbarCreateTemplateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root receive layout parameters
    // suited to parent while still returning the new root.
    View root = inflater.inflate(R.layout.view_appbar_create_template_button, parent, false);
    // When attachToParent is true the root is added as the parent's last child, after the
    // binding's view is already created.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppbarCreateTemplateButtonBinding bind(@NonNull View rootView) {
    // Holds the only ID checked, which is the name reported if it is missing.
    int id;
    missingId: {
      id = R.id.image_template_icon;
      ImageView imageTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTemplateIcon == null) {
        break missingId;
      }

      // Reached only once the icon is found; the root must be a ConstraintLayout here, or the cast
      // throws ClassCastException.
      return new ViewAppbarCreateTemplateButtonBinding((ConstraintLayout) rootView, imageTemplateIcon);
    }
    // getResourceName produces the readable entry name used in the message, and throws if the ID
    // is unknown to rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
