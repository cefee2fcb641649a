/*
 * Binds an icon and a title view that the view_right_bottom_icon_text layout adds straight into a
 * caller-supplied container. inflate places the layout's views inside parent and then binds parent
 * itself, so getRoot returns the caller's container, not a newly created view.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewRightBottomIconTextBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewRightBottomIconTextBinding(@NonNull View root, @NonNull ImageView imageIcon,
      @NonNull MaterialTextView textTitle) {
    this.root = root;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewRightBottomIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are attached to it at once and it becomes the binding's
    // root. A null parent fails here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_right_bottom_icon_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRightBottomIconTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, since the root here can be whatever container holds the
      // two views.
      return new ViewRightBottomIconTextBinding(rootView, imageIcon, textTitle);
    }
    // id still holds the ID whose lookup returned null, so the message names image_icon or
    // text_title, whichever was checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
