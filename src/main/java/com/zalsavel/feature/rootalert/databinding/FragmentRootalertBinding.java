/*
 * Gives typed, non-null access to the root-alert fragment layout: a FrameLayout root, two buttons,
 * an image and two text views. Both inflate overloads inflate the layout detached, attach it to
 * the parent only when asked, and hand the root to bind. bind resolves every child by id before it
 * builds the immutable holder. Callers therefore get either a fully populated binding or a
 * NullPointerException naming the first view that is absent, never a half-filled object.
 */
package com.zalsavel.feature.rootalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.rootalert.R;

public final class FragmentRootalertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final MaterialButton buttonReject;

  @NonNull
  public final ImageView imageDevice;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentRootalertBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAccept, @NonNull MaterialButton buttonReject,
      @NonNull ImageView imageDevice, @NonNull MaterialTextView textMessage,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonReject = buttonReject;
    this.imageDevice = imageDevice;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootalertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent layout params to apply, and with attach false
    // the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand, so the value passed to bind is
    // always the layout root and not the parent. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rootalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootalertBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each step writes its id into id before searching, so a break leaves id pointing at the
    // failed lookup. Only a run where all five lookups succeed reaches the return and skips the
    // exception code below.
    missingId: {
      id = R.id.button_accept;
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_reject;
      MaterialButton buttonReject = ViewBindings.findChildViewById(rootView, id);
      if (buttonReject == null) {
        break missingId;
      }

      id = R.id.image_device;
      ImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageDevice == null) {
        break missingId;
      }

      id = R.id.text_message;
      MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a FrameLayout; any other root type
      // makes bind throw ClassCastException.
      return new FragmentRootalertBinding((FrameLayout) rootView, buttonAccept, buttonReject,
          imageDevice, textMessage, textTitle);
    }
    // getResourceName turns the numeric id into a qualified name of the form package:id/entry,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
