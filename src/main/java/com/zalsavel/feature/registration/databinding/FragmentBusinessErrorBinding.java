/*
 * Maps the fragment_business_error layout onto typed fields: two MaterialButtons, two ImageViews
 * and two MaterialTextViews under a ConstraintLayout root. Either inflate overload builds the view
 * tree and forwards it to bind. bind resolves the six children by id one after another, stopping
 * at the first absent one and throwing with its resource name. The private constructor only ever
 * receives views that bind has checked, so every public field can be declared non-null.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.registration.R;

public final class FragmentBusinessErrorBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout, so callers get the concrete type
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final MaterialButton buttonReturn;

  @NonNull
  public final ImageView iconAction;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final MaterialTextView textActionTitle;

  @NonNull
  public final MaterialTextView textErrorDescription;

  private FragmentBusinessErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull MaterialButton buttonReturn,
      @NonNull ImageView iconAction, @NonNull ImageView iconError,
      @NonNull MaterialTextView textActionTitle,
      @NonNull MaterialTextView textErrorDescription) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonReturn = buttonReturn;
    this.iconAction = iconAction;
    this.iconError = iconError;
    this.textActionTitle = textActionTitle;
    this.textErrorDescription = textErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching; the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_business_error, parent, false);
    // The view is inflated unattached and then added by hand, because inflating with attachment
    // would return the parent rather than the new root that bind needs. A null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessErrorBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // both button_action and icon_error are absent, the message names button_action, because its
      // check runs first.
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_return;
      MaterialButton buttonReturn = ViewBindings.findChildViewById(rootView, id);
      if (buttonReturn == null) {
        break missingId;
      }

      id = R.id.icon_action;
      ImageView iconAction = ViewBindings.findChildViewById(rootView, id);
      if (iconAction == null) {
        break missingId;
      }

      id = R.id.icon_error;
      ImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      id = R.id.text_action_title;
      MaterialTextView textActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textActionTitle == null) {
        break missingId;
      }

      id = R.id.text_error_description;
      MaterialTextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDescription == null) {
        break missingId;
      }

      // rootView is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the
      // NullPointerException below.
      return new FragmentBusinessErrorBinding((ConstraintLayout) rootView, buttonAction,
          buttonReturn, iconAction, iconError, textActionTitle, textErrorDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
