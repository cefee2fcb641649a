/*
 * Turns the inflated online-call fragment layout into one object that holds typed references to
 * its eleven named child views alongside the root ConstraintLayout. Both inflate overloads create
 * the view tree and hand its root to bind. bind resolves each child by id and builds the binding
 * only when every lookup succeeds. All references are final and set once in the private
 * constructor, so a binding never changes which views it points at.
 */
package com.zalsavel.feature.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.call.R;

/**
 * The constructor is private, so instances come only from bind, and every field refers to a view
 * found under the same root.
 */
public final class FragmentOnlineCallBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgOnlineCall;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageHangUp;

  @NonNull
  public final ImageView imageToggleMute;

  @NonNull
  public final ImageView imageToggleSpeaker;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final MaterialTextView textBankTitle;

  @NonNull
  public final MaterialTextView textCallDescription;

  @NonNull
  public final MaterialTextView textClose;

  @NonNull
  public final MaterialTextView textToggleMuteDescription;

  @NonNull
  public final MaterialTextView textToggleSpeakerDescription;

  private FragmentOnlineCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgOnlineCall, @NonNull ImageView imageClose,
      @NonNull ImageView imageHangUp, @NonNull ImageView imageToggleMute,
      @NonNull ImageView imageToggleSpeaker, @NonNull LinearLayout layoutClose,
      @NonNull MaterialTextView textBankTitle, @NonNull MaterialTextView textCallDescription,
      @NonNull MaterialTextView textClose, @NonNull MaterialTextView textToggleMuteDescription,
      @NonNull MaterialTextView textToggleSpeakerDescription) {
    this.rootView = rootView;
    this.bgOnlineCall = bgOnlineCall;
    this.imageClose = imageClose;
    this.imageHangUp = imageHangUp;
    this.imageToggleMute = imageToggleMute;
    this.imageToggleSpeaker = imageToggleSpeaker;
    this.layoutClose = layoutClose;
    this.textBankTitle = textBankTitle;
    this.textCallDescription = textCallDescription;
    this.textClose = textClose;
    this.textToggleMuteDescription = textToggleMuteDescription;
    this.textToggleSpeakerDescription = textToggleSpeakerDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached to a container nor given layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false and any attaching is done by hand below, so the view handed to
    // bind is the layout's own root, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_online_call, parent, false);
    // A true flag with a null parent throws NullPointerException here; with false, parent may be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineCallBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so that when the block is left, id holds the id of
      // the view that was being searched for.
      id = R.id.bg_online_Call;
      ImageView bgOnlineCall = ViewBindings.findChildViewById(rootView, id);
      if (bgOnlineCall == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_hang_up;
      ImageView imageHangUp = ViewBindings.findChildViewById(rootView, id);
      if (imageHangUp == null) {
        break missingId;
      }

      id = R.id.image_toggle_mute;
      ImageView imageToggleMute = ViewBindings.findChildViewById(rootView, id);
      if (imageToggleMute == null) {
        break missingId;
      }

      id = R.id.image_toggle_speaker;
      ImageView imageToggleSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imageToggleSpeaker == null) {
        break missingId;
      }

      id = R.id.layout_close;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.text_bank_title;
      MaterialTextView textBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBankTitle == null) {
        break missingId;
      }

      id = R.id.text_call_description;
      MaterialTextView textCallDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCallDescription == null) {
        break missingId;
      }

      id = R.id.text_close;
      MaterialTextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_toggle_mute_description;
      MaterialTextView textToggleMuteDescription = ViewBindings.findChildViewById(rootView, id);
      if (textToggleMuteDescription == null) {
        break missingId;
      }

      id = R.id.text_toggle_speaker_description;
      MaterialTextView textToggleSpeakerDescription = ViewBindings.findChildViewById(rootView, id);
      if (textToggleSpeakerDescription == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the cast throws ClassCastException
      // if the root of the bound tree is not a ConstraintLayout.
      return new FragmentOnlineCallBinding((ConstraintLayout) rootView, bgOnlineCall, imageClose,
          imageHangUp, imageToggleMute, imageToggleSpeaker, layoutClose, textBankTitle,
          textCallDescription, textClose, textToggleMuteDescription, textToggleSpeakerDescription);
    }
    // getResourceName gives the package:type/entry form, so a missing close icon produces a
    // message ending in id/image_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
