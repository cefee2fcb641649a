/*
 * Wires the view_passport_invalid_slide layout to typed fields. inflate attaches the layout into a
 * caller-supplied parent, and bind then looks up five child views by id and stores them. A missing
 * child stops binding with a NullPointerException naming the first absent id, so a constructed
 * binding holds all five views.
 */
package com.zalsavel.feature.userpassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.userpassport.R;

import java.util.Objects;

public final class ViewPassportInvalidSlideBinding implements ViewBinding {
  @NonNull
  public static ViewPassportInvalidSlideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated straight into parent and the parent is then bound, so a null parent
    // is rejected before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null parent attaches the views to it, which is why parent, not the
    // inflated result, goes to bind and becomes the root.
    inflater.inflate(R.layout.view_passport_invalid_slide, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPassportInvalidSlideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a check breaks out of this block id still names the
    // view that was not found. Checks run in the order below, so with both buttons absent the
    // message names button_not_now.
    missingId: {
      id = R.id.button_not_now;
      MaterialButton buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.button_sign_up_office;
      MaterialButton buttonSignUpOffice = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUpOffice == null) {
        break missingId;
      }

      id = R.id.icon_passport;
      ImageView iconPassport = ViewBindings.findChildViewById(rootView, id);
      if (iconPassport == null) {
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

      return new ViewPassportInvalidSlideBinding(rootView, buttonNotNow, buttonSignUpOffice,
          iconPassport, textDescription, textTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final MaterialButton buttonNotNow;

  @NonNull
  public final MaterialButton buttonSignUpOffice;

  @NonNull
  public final ImageView iconPassport;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  private final View rootView;

  private ViewPassportInvalidSlideBinding(@NonNull View rootView, @NonNull MaterialButton buttonNotNow,
      @NonNull MaterialButton buttonSignUpOffice, @NonNull ImageView iconPassport,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonNotNow = buttonNotNow;
    this.buttonSignUpOffice = buttonSignUpOffice;
    this.iconPassport = iconPassport;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
