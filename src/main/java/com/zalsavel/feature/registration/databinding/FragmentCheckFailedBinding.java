/*
 * Binds the fragment_check_failed layout to typed references for its two buttons, two icons and
 * four text views. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated view to bind. Both paths end in bind, which looks up every child by id and
 * builds the binding only when all eight are present. A missing child makes bind throw a
 * NullPointerException naming the first absent id, so a binding that was built never holds a null
 * field. The root is handed out by getRoot and has to be a ConstraintLayout for the cast in bind
 * to succeed.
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

public final class FragmentCheckFailedBinding implements ViewBinding {
  /**
   * Root of the view that bind received, exposed only through getRoot.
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
  public final MaterialTextView textActionDescription;

  @NonNull
  public final MaterialTextView textActionTitle;

  @NonNull
  public final MaterialTextView textErrorDescription;

  @NonNull
  public final MaterialTextView textErrorTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentCheckFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull MaterialButton buttonReturn,
      @NonNull ImageView iconAction, @NonNull ImageView iconError,
      @NonNull MaterialTextView textActionDescription, @NonNull MaterialTextView textActionTitle,
      @NonNull MaterialTextView textErrorDescription, @NonNull MaterialTextView textErrorTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonReturn = buttonReturn;
    this.iconAction = iconAction;
    this.iconError = iconError;
    this.textActionDescription = textActionDescription;
    this.textActionTitle = textActionTitle;
    this.textErrorDescription = textErrorDescription;
    this.textErrorTitle = textErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no container: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is always false here. Attaching inside inflate would make it return the parent
    // instead of the inflated root that bind needs, so attaching is done by addView below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_check_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the view that was not found. Lookups run in constructor-argument order and the first
    // miss stops the search, so only that one view is reported even when several are absent.
    missingId: {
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

      id = R.id.text_action_description;
      MaterialTextView textActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textActionDescription == null) {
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

      id = R.id.text_error_title;
      MaterialTextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root itself is cast rather than looked
      // up, so it must be a ConstraintLayout.
      return new FragmentCheckFailedBinding((ConstraintLayout) rootView, buttonAction, buttonReturn,
          iconAction, iconError, textActionDescription, textActionTitle, textErrorDescription,
          textErrorTitle);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // button_action is found but button_return is not, id still holds R.id.button_return here, and
    // the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
