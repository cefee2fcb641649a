/*
 * Gives typed access to the views of a single-input dialog layout: title, description, an
 * EditText, an underline view and a container. inflate builds the views, adds them to a parent
 * when asked and hands the root to bind. bind resolves the five children in order, then casts the
 * root and returns the holder. A missing child stops it with a NullPointerException naming that
 * child.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

/**
 * Holds the views of dialog_single_input; bind fails with the id of the first view it does not find.
 */
public final class DialogSingleInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final EditText input;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View underline;

  /**
   * Only the container has a field; views inside it get none of their own here.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  private DialogSingleInputBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView title, @NonNull MaterialTextView description, @NonNull EditText input, @NonNull View underline, @NonNull LinearLayout buttonsContainer) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.input = input;
    this.underline = underline;
    this.buttonsContainer = buttonsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root passed to bind.
    View root = inflater.inflate(R.layout.dialog_single_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleInputBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup; a null result breaks to the error path with that id, in
    // title, description, input, underline, container order.
    missingId: {
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new DialogSingleInputBinding((LinearLayout) rootView, title, description, input, underline, buttonsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
