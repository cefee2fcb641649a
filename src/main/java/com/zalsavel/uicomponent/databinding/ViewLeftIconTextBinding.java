/*
 * Attaches the left-icon text layout to a caller-supplied parent and exposes an icon image, a
 * title text view and an underline view. inflate merges the children into the parent and then
 * binds that parent, so the parent becomes the root. bind checks image_icon, then text_title, then
 * underline. All three must be present. When one is missing, a NullPointerException is thrown
 * naming the first id that could not be found.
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

public final class ViewLeftIconTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final View underline;

  private ViewLeftIconTextBinding(@NonNull View rootView, @NonNull ImageView imageIcon,
      @NonNull MaterialTextView textTitle, @NonNull View underline) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.underline = underline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeftIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at runtime, because the @NonNull annotation alone does not stop
    // Java callers from passing one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The non-null root makes this inflate overload attach the children to parent, so parent is
    // what gets bound.
    inflater.inflate(R.layout.view_left_icon_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLeftIconTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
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

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ViewLeftIconTextBinding((View) rootView, imageIcon, textTitle, underline);
    }
    // The resource name of the failed id makes the message readable, for example naming underline
    // rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
