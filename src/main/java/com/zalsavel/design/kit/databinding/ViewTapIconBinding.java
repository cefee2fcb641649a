/*
 * Binds the icon and title of the view_tap_icon layout to typed fields. inflate puts the layout's
 * content into the parent and then treats that parent as the root. bind throws on the first of its
 * two ids that is missing, so both fields are non-null once a binding is built.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;

import java.util.Objects;

public final class ViewTapIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewTapIconBinding(@NonNull View rootView, @NonNull AppCompatImageView imageIcon,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTapIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with an NPE whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_tap_icon, parent);
    // Binding the parent makes getRoot return the caller's parent.
    return bind(parent);
  }

  @NonNull
  public static ViewTapIconBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If image_icon is missing, text_title is never searched and the message names image_icon.
    missingId: {
      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewTapIconBinding(rootView, imageIcon, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
