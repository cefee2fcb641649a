/*
 * Holds typed references to the views of the layout inflated from fragment_enable_fingerprint: a
 * ConstraintLayout root with two buttons, an image and two text views. inflate builds the tree and
 * passes its root to bind. bind resolves the five children by id in a fixed order and either
 * returns an immutable holder or throws a NullPointerException naming the first id it did not
 * find.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class FragmentEnableFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final MaterialButton buttonReject;

  @NonNull
  public final AppCompatImageView imageFingerprint;

  @NonNull
  public final MaterialTextView textHint;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private FragmentEnableFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAccept, @NonNull MaterialButton buttonReject,
      @NonNull AppCompatImageView imageFingerprint, @NonNull MaterialTextView textHint,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonReject = buttonReject;
    this.imageFingerprint = imageFingerprint;
    this.textHint = textHint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets LayoutInflater create layout params for
    // the root while still returning the root itself. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_enable_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableFingerprintBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      // Both buttons are looked up first, so a layout missing button_reject and text_title reports
      // button_reject.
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

      id = R.id.image_fingerprint;
      AppCompatImageView imageFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (imageFingerprint == null) {
        break missingId;
      }

      id = R.id.text_hint;
      MaterialTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view class makes this cast throw
      // ClassCastException.
      return new FragmentEnableFingerprintBinding((ConstraintLayout) rootView, buttonAccept,
          buttonReject, imageFingerprint, textHint, textTitle);
    }
    // Reached only after a break, when id still holds the failing lookup; getResourceName turns it
    // into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
