/*
 * Binds the fragment_invite_result layout to typed fields for its two link buttons, two
 * containers, status image and two texts. inflate builds the view tree, attaches it only on
 * request and passes the root to bind, which looks up each child by id and fails fast on the first
 * one missing. A successful binding therefore always holds all seven views.
 */
package com.zalsavel.feature.myfamily.invite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.components.tapicon.TapIconView;
import com.zalsavel.feature.myfamily.invite.R;

public final class FragmentInviteResultBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TapIconView buttonCopyLink;

  @NonNull
  public final TapIconView buttonShareLink;

  @NonNull
  public final LinearLayoutCompat containerButtons;

  @NonNull
  public final LinearLayout containerReturn;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Only bind calls this, and only once every view was found, so no field is ever null.
   */
  private FragmentInviteResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TapIconView buttonCopyLink, @NonNull TapIconView buttonShareLink,
      @NonNull LinearLayoutCompat containerButtons, @NonNull LinearLayout containerReturn,
      @NonNull AppCompatImageView imageStatus, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonCopyLink = buttonCopyLink;
    this.buttonShareLink = buttonShareLink;
    this.containerButtons = containerButtons;
    this.containerReturn = containerReturn;
    this.imageStatus = imageStatus;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout parameters are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout parameters; attachment happens in
    // the next step so the returned root is always the layout's own.
    View root = inflater.inflate(R.layout.fragment_invite_result, parent, false);
    // Callers asking for attachment must supply a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call; falling out of
    // it always leads to the exception.
    missingId: {
      // Order matters for error reporting: the first id here that has no view is the one named,
      // even when later ones are missing too.
      id = R.id.button_copy_link;
      TapIconView buttonCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyLink == null) {
        break missingId;
      }

      id = R.id.button_share_link;
      TapIconView buttonShareLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareLink == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayoutCompat containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_return;
      LinearLayout containerReturn = ViewBindings.findChildViewById(rootView, id);
      if (containerReturn == null) {
        break missingId;
      }

      id = R.id.image_status;
      AppCompatImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded to get here; the cast assumes the root view is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new FragmentInviteResultBinding((ConstraintLayout) rootView, buttonCopyLink,
          buttonShareLink, containerButtons, containerReturn, imageStatus, textDescription,
          textTitle);
    }
    // id still holds the failing lookup's value, which getResourceName expands to its
    // package:type/entry form, for instance one ending in id/container_return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
