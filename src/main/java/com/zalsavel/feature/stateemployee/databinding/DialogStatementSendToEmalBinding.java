/*
 * Binds the dialog_statement_send_to_emal layout to typed public fields: a ConstraintLayout root
 * with a title, a description, an ActionButton and a TextInput for an email. Callers go through an
 * inflate overload or call bind directly on an existing root. Either way, bind resolves all four
 * children in order and constructs the binding only when none is missing, throwing otherwise.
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
import com.zalsavel.uicomponent.input.TextInput;

public final class DialogStatementSendToEmalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton dialogButton;

  @NonNull
  public final MaterialTextView dialogDescription;

  @NonNull
  public final MaterialTextView dialogTitle;

  /**
   * Typed as TextInput, so the view under text_input_email must be that class. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInput textInputEmail;

  /**
   * Private, so a binding exists only once bind has found all four children. Each public field is
   * therefore non-null for the binding's lifetime.
   */
  private DialogStatementSendToEmalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton dialogButton, @NonNull MaterialTextView dialogDescription,
      @NonNull MaterialTextView dialogTitle, @NonNull TextInput textInputEmail) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.textInputEmail = textInputEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatementSendToEmalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatementSendToEmalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build layout params for the root. The root is added to
    // parent below only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_statement_send_to_emal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatementSendToEmalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // Lookups run in the order button, description, title, email input. The first failure stops
      // the search.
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

      // Last lookup. Reaching the return below means all four views were found.
      id = R.id.text_input_email;
      TextInput textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      // dialogDescription and dialogTitle have the same type, so an argument swap here would
      // compile yet bind each field to the other view.
      return new DialogStatementSendToEmalBinding((ConstraintLayout) rootView, dialogButton,
          dialogDescription, dialogTitle, textInputEmail);
    }
    // id still holds the value set just before the failed lookup. For example, a layout lacking
    // only text_input_email gets past three lookups and reports text_input_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
