/*
 * Binds the fragment_statement_error layout to fields for a send button, an email TextInput, an
 * error view and image, a description text, a toolbar and a ConstraintLayout Group. The inflate
 * overloads inflate the layout detached, optionally add it to a parent and pass the root to bind.
 * bind checks seven child IDs one after another. It either builds the binding from all of them or
 * throws a NullPointerException naming the first one missing.
 */
package com.zalsavel.feature.statement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.statement.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.input.TextInput;

public final class FragmentStatementErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final ErrorView errorView;

  /**
   * A ConstraintLayout Group has no content of its own; its visibility and elevation settings are
   * applied to the views it references in the layout.
   */
  @NonNull
  public final Group groupShowEnterEmail;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final MaterialTextView textErrorDescription;

  @NonNull
  public final TextInput textInputEmail;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentStatementErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSend, @NonNull ErrorView errorView,
      @NonNull Group groupShowEnterEmail, @NonNull ImageView imageError,
      @NonNull MaterialTextView textErrorDescription, @NonNull TextInput textInputEmail,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.errorView = errorView;
    this.groupShowEnterEmail = groupShowEnterEmail;
    this.imageError = imageError;
    this.textErrorDescription = textErrorDescription;
    this.textInputEmail = textInputEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root's layout_ attributes from XML are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build matching layout
    // params for the root without attaching it. addView below does the attaching when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_statement_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementErrorBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.button_send;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.group_show_enter_email;
      // Group is a View subclass, so it is found by ID like any child even though it draws
      // nothing.
      Group groupShowEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupShowEnterEmail == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.text_error_description;
      MaterialTextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDescription == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInput textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentStatementErrorBinding((ConstraintLayout) rootView, buttonSend, errorView,
          groupShowEnterEmail, imageError, textErrorDescription, textInputEmail, toolbar);
    }
    // Lookups run in declaration order. With button_send and error_view found but
    // group_show_enter_email missing, id is that group's ID, and getResourceName turns it into a
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
