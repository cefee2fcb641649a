/*
 * Ties the views of an expandable text input layout to typed fields. inflate adds the layout's
 * views straight into a given parent and then calls bind on that parent, so the parent itself
 * becomes the binding's root. bind looks up eight required descendants by ID and builds the
 * binding only when all are found; otherwise it throws with the resource name of the first missing
 * one. Fields are set once in the private constructor, so instances come only from inflate or
 * bind.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

public final class ViewExpandableTextInputBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RotatableArrow arrow;

  @NonNull
  public final MaterialTextView bottomMessage;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View underline;

  private ViewExpandableTextInputBinding(@NonNull View rootView, @NonNull RotatableArrow arrow,
      @NonNull MaterialTextView bottomMessage, @NonNull EditText input,
      @NonNull ImageView lockIcon, @NonNull LinearLayout options, @NonNull ProgressBar progress,
      @NonNull MaterialTextView title, @NonNull View underline) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomMessage = bottomMessage;
    this.input = input;
    this.lockIcon = lockIcon;
    this.options = options;
    this.progress = progress;
    this.title = title;
    this.underline = underline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are attached to it, and bind then
    // searches it for the children.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to that root, so
    // no separate addView step follows.
    inflater.inflate(R.layout.view_expandable_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExpandableTextInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break id still names the view that was
      // not found. The checks run in field order, so if both input and title were missing, the
      // message would name input.
      id = R.id.arrow;
      RotatableArrow arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_message;
      MaterialTextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ViewExpandableTextInputBinding(rootView, arrow, bottomMessage, input, lockIcon,
          options, progress, title, underline);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
