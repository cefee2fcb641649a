/*
 * Binds the views of the view_app_update_slide layout, which are inflated straight into a
 * caller-supplied parent: title and description texts plus details and not-now buttons. Unlike the
 * fragment bindings, the root kept here is the parent itself, so getRoot returns the caller's
 * ViewGroup. bind searches that parent for the four children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.zalsavel.feature.appupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.appupdate.R;

public final class ViewAppUpdateSlideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonDetails;

  @NonNull
  public final MaterialButton buttonNotNow;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewAppUpdateSlideBinding(@NonNull View rootView, @NonNull MaterialButton buttonDetails,
      @NonNull MaterialButton buttonNotNow, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonDetails = buttonDetails;
    this.buttonNotNow = buttonNotNow;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppUpdateSlideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added to parent and bind searches parent, so a null parent would
    // leave nowhere to put or find them. This check fails early at run time despite the @NonNull
    // hint.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent, not the
    // returned view, is passed to bind.
    inflater.inflate(R.layout.view_app_update_slide, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAppUpdateSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_details;
      MaterialButton buttonDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetails == null) {
        break missingId;
      }

      id = R.id.button_not_now;
      MaterialButton buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is kept uncast as a plain View, so bind accepts whatever container the caller
      // inflated into.
      return new ViewAppUpdateSlideBinding(rootView, buttonDetails, buttonNotNow, textDescription,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
