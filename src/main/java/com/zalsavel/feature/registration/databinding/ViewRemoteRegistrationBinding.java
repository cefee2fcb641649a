/*
 * Binds the remote registration block: a logo image, a title, a hint and a remote registration
 * text. inflate places the layout's views into the caller's parent and binds that parent, so the
 * root is the caller's own view group. bind requires all four children to be present below that
 * root.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.registration.R;

import java.util.Objects;

public final class ViewRemoteRegistrationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final MaterialTextView textHint;

  @NonNull
  public final MaterialTextView textRemoteRegistration;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewRemoteRegistrationBinding(@NonNull View rootView, @NonNull ImageView imageLogo,
      @NonNull MaterialTextView textHint, @NonNull MaterialTextView textRemoteRegistration,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.textHint = textHint;
    this.textRemoteRegistration = textRemoteRegistration;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemoteRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because it both receives the inflated views and is the view that
    // bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_remote_registration, parent);
    return ViewRemoteRegistrationBinding.bind(parent);
  }

  @NonNull
  public static ViewRemoteRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked logo, hint, remote registration text, then title. id is updated before
    // each lookup, so the break carries the first missing one out. A layout lacking only
    // text_title passes three checks and then reports text_title.
    missingId: {
      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_hint;
      MaterialTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_remote_registration;
      MaterialTextView textRemoteRegistration = ViewBindings.findChildViewById(rootView, id);
      if (textRemoteRegistration == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewRemoteRegistrationBinding(rootView, imageLogo, textHint, textRemoteRegistration,
          textTitle);
    }
    // This is reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
