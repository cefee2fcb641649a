/*
 * Binds the views of the dialog_statement_available_by_hand layout to typed public fields: a
 * ConstraintLayout root holding a title, a description and an ActionButton. Callers either inflate
 * the layout through one of the two inflate overloads or pass an existing root to bind. Both paths
 * end in bind, which finds every child by id before the private constructor runs, so a returned
 * binding never holds a null view.
 */
package com.zalsavel.feature.stateemployee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.stateemployee.R;
import com.zalsavel.uicomponent.button.ActionButton;

public final class DialogStatementAvailableByHandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton dialogButton;

  @NonNull
  public final MaterialTextView dialogDescription;

  @NonNull
  public final MaterialTextView dialogTitle;

  /**
   * Private, so instances come only from bind, and only after all three lookups have returned a
   * view.
   */
  private DialogStatementAvailableByHandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton dialogButton, @NonNull MaterialTextView dialogDescription,
      @NonNull MaterialTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received and cast. Attaching it to a dialog or window is up
    // to the caller.
    return rootView;
  }

  @NonNull
  public static DialogStatementAvailableByHandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatementAvailableByHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params for the root.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_statement_available_by_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatementAvailableByHandBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.dialog_button;
      ActionButton dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      MaterialTextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // dialogDescription and dialogTitle share the MaterialTextView type, so swapping them here
      // would still compile but bind the wrong views. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogStatementAvailableByHandBinding((ConstraintLayout) rootView, dialogButton,
          dialogDescription, dialogTitle);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    // For example, if only dialog_title is absent, the first two lookups pass and the message
    // names dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
