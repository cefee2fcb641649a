/*
 * Gives typed access to every view of the transfers_full_card_field layout: a FrameLayout root,
 * two containers, three EditText fields, four images, three labels and three dividers. inflate
 * creates the layout and hands the root to bind. bind looks up each child by id in a fixed order
 * and throws a NullPointerException naming the first missing id. container_error and
 * container_header are included layouts, so bind wraps their root views in their own binding
 * classes, and their inner views are reached through containerError and containerHeader.
 */
package com.zalsavel.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.legacy.R;

public final class TransfersFullCardFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerBackground;

  @NonNull
  public final LinearLayout containerCvv;

  /**
   * Binding for the included layout whose root carries the container_error id, not the view
   * itself; its views are reached through this object.
   */
  @NonNull
  public final ViewSchemeCardErrorBinding containerError;

  /**
   * Binding for the included layout whose root carries the container_header id; getRoot on it
   * returns that found view.
   */
  @NonNull
  public final ViewSchemeCardHeaderBinding containerHeader;

  @NonNull
  public final EditText editCvc;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final EditText editValidity;

  @NonNull
  public final ImageView imageCvcHint;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageScan;

  @NonNull
  public final ImageView imageUnlock;

  @NonNull
  public final MaterialTextView textCvc;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textValidity;

  @NonNull
  public final View viewCvcDivider;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewValidityDivider;

  /**
   * Private, so instances are made only by bind after every lookup has passed.
   */
  private TransfersFullCardFieldBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerBackground, @NonNull LinearLayout containerCvv,
      @NonNull ViewSchemeCardErrorBinding containerError,
      @NonNull ViewSchemeCardHeaderBinding containerHeader, @NonNull EditText editCvc,
      @NonNull EditText editNumber, @NonNull EditText editValidity, @NonNull ImageView imageCvcHint,
      @NonNull ImageView imageLock, @NonNull ImageView imageScan, @NonNull ImageView imageUnlock,
      @NonNull MaterialTextView textCvc, @NonNull MaterialTextView textTitle,
      @NonNull MaterialTextView textValidity, @NonNull View viewCvcDivider,
      @NonNull View viewDivider, @NonNull View viewValidityDivider) {
    this.rootView = rootView;
    this.containerBackground = containerBackground;
    this.containerCvv = containerCvv;
    this.containerError = containerError;
    this.containerHeader = containerHeader;
    this.editCvc = editCvc;
    this.editNumber = editNumber;
    this.editValidity = editValidity;
    this.imageCvcHint = imageCvcHint;
    this.imageLock = imageLock;
    this.imageScan = imageScan;
    this.imageUnlock = imageUnlock;
    this.textCvc = textCvc;
    this.textTitle = textTitle;
    this.textValidity = textValidity;
    this.viewCvcDivider = viewCvcDivider;
    this.viewDivider = viewDivider;
    this.viewValidityDivider = viewValidityDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersFullCardFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersFullCardFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent provides layout params while the call still returns this
    // layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.transfers_full_card_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersFullCardFieldBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception below.
    int id;
    // Each break jumps past the return to the error path with id still holding the id that failed.
    missingId: {
      id = R.id.container_background;
      LinearLayout containerBackground = ViewBindings.findChildViewById(rootView, id);
      if (containerBackground == null) {
        break missingId;
      }

      id = R.id.container_cvv;
      LinearLayout containerCvv = ViewBindings.findChildViewById(rootView, id);
      if (containerCvv == null) {
        break missingId;
      }

      id = R.id.container_error;
      // Looked up as a plain View because it is the root of an included layout; the nested bind
      // then checks that layout's own children and can throw for its own missing ids before the
      // lookups below run.
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      ViewSchemeCardErrorBinding binding_containerError = ViewSchemeCardErrorBinding.bind(containerError);

      id = R.id.container_header;
      // Same pattern as container_error: the found view becomes the root of a
      // ViewSchemeCardHeaderBinding.
      View containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }
      ViewSchemeCardHeaderBinding binding_containerHeader = ViewSchemeCardHeaderBinding.bind(containerHeader);

      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = R.id.edit_cvc;
      EditText editCvc = ViewBindings.findChildViewById(rootView, id);
      if (editCvc == null) {
        break missingId;
      }

      id = R.id.edit_number;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.edit_validity;
      EditText editValidity = ViewBindings.findChildViewById(rootView, id);
      if (editValidity == null) {
        break missingId;
      }

      id = R.id.image_cvc_hint;
      ImageView imageCvcHint = ViewBindings.findChildViewById(rootView, id);
      if (imageCvcHint == null) {
        break missingId;
      }

      id = R.id.image_lock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.image_scan;
      ImageView imageScan = ViewBindings.findChildViewById(rootView, id);
      if (imageScan == null) {
        break missingId;
      }

      id = R.id.image_unlock;
      ImageView imageUnlock = ViewBindings.findChildViewById(rootView, id);
      if (imageUnlock == null) {
        break missingId;
      }

      id = R.id.text_cvc;
      MaterialTextView textCvc = ViewBindings.findChildViewById(rootView, id);
      if (textCvc == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_validity;
      MaterialTextView textValidity = ViewBindings.findChildViewById(rootView, id);
      if (textValidity == null) {
        break missingId;
      }

      id = R.id.view_cvc_divider;
      View viewCvcDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCvcDivider == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_validity_divider;
      View viewValidityDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewValidityDivider == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has passed; a root of another type
      // throws ClassCastException here.
      return new TransfersFullCardFieldBinding((FrameLayout) rootView, containerBackground,
          containerCvv, binding_containerError, binding_containerHeader, editCvc, editNumber,
          editValidity, imageCvcHint, imageLock, imageScan, imageUnlock, textCvc, textTitle,
          textValidity, viewCvcDivider, viewDivider, viewValidityDivider);
    }
    // The id left by the failed lookup is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
