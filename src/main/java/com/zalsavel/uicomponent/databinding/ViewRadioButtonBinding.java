/*
 * Gives typed access to a radio button layout made of a lock image, the radio button itself, and
 * description, error and title texts. inflate adds the layout's views into the given parent and
 * binds the parent, so the caller's ViewGroup becomes the root. bind finds the five views by id in
 * a fixed order. It returns a binding only if all of them are present, and otherwise throws a
 * NullPointerException naming the first id that is missing.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewRadioButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final MaterialRadioButton radiobutton;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textError;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewRadioButtonBinding(@NonNull View rootView, @NonNull ImageView imageLock,
      @NonNull MaterialRadioButton radiobutton, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textError, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageLock = imageLock;
    this.radiobutton = radiobutton;
    this.textDescription = textDescription;
    this.textError = textError;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, since the views are added into it and it becomes the
    // root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the non-null parent, so the new views are already
    // inside it when bind runs.
    inflater.inflate(R.layout.view_radio_button, parent);
    // Binding parent, not the value inflate returns, keeps the root the same container the caller
    // supplied.
    return bind(parent);
  }

  @NonNull
  public static ViewRadioButtonBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // The ids are checked in field order. For example, if only text_error is missing, image_lock,
    // radiobutton and text_description are found first, and the message names text_error.
    missingId: {
      id = R.id.image_lock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.radiobutton;
      MaterialRadioButton radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_error;
      MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All five lookups succeeded, so the constructor gets only non-null views.
      return new ViewRadioButtonBinding(rootView, imageLock, radiobutton, textDescription,
          textError, textTitle);
    }
    // The id left by the failed step is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
