/*
 * Gives typed access to the error layout: title and description MaterialTextViews, an
 * AppCompatImageView and a reload MaterialButton. inflate attaches the layout's views straight
 * into the required parent and binds that parent as the root, so getRoot returns the caller's
 * ViewGroup. bind finds the four children by id in the order description, image, reload button,
 * title, and throws on the first one that is absent.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton reloadButton;

  @NonNull
  public final MaterialTextView title;

  private ViewErrorBinding(@NonNull View rootView, @NonNull MaterialTextView description,
      @NonNull AppCompatImageView image, @NonNull MaterialButton reloadButton,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.reloadButton = reloadButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused because the views are inflated into it and it is then the root
    // passed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id left on the missing view. For example, a layout lacking
    // reload_button finds description and image, then stops before title is searched.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reload_button;
      MaterialButton reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewErrorBinding(rootView, description, image, reloadButton, title);
    }
    // The int id becomes its resource name so the message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
