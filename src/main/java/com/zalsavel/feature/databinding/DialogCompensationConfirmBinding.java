/*
 * Binds the compensation confirm dialog: a LinearLayout root holding a title, a description, a
 * buttons_container layout, and cancel and continue buttons. inflate builds
 * dialog_compensation_confirm, and bind resolves the five children in order, failing with the
 * first missing id. Once built, the binding's fields are final.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class DialogCompensationConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView title;

  private DialogCompensationConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton continueButton, @NonNull MaterialTextView description,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompensationConfirmBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; after a break it still names the view that failed, which the
    // code after the block reports.
    int id;
    missingId: {
      id = R.id.buttons_container;
      // findChildViewById searches beneath rootView, so the container and the buttons are found
      // even if one is nested inside another.
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five views are non-null here, matching their @NonNull fields; the root cast to
      // LinearLayout is not checked.
      return new DialogCompensationConfirmBinding((LinearLayout) rootView, buttonsContainer,
          cancelButton, continueButton, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout missing only continue_button passes the first two lookups and throws with
    // a message ending in that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogCompensationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompensationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_compensation_confirm, parent, false);
    // Attaching happens only when asked for; with false, the view is inflated against parent but
    // left unattached for the caller to add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
