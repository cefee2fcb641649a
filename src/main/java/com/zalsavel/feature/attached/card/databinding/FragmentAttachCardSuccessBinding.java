/*
 * Keeps typed references to the five views of the fragment_attach_card_success layout. inflate
 * loads the layout detached and passes its root to bind. bind checks each child by id in
 * declaration order and throws a NullPointerException naming the first one absent.
 * FragmentAttachCardBinding.bind also calls this bind on its container_success view, so these
 * checks run whenever the outer layout is bound.
 */
package com.zalsavel.feature.attached.card.databinding;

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
import com.zalsavel.feature.attached.card.R;

public final class FragmentAttachCardSuccessBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachCardArrowImage;

  @NonNull
  public final LinearLayout attachCardGoMainContainer;

  @NonNull
  public final ImageView attachCardSuccessImage;

  @NonNull
  public final MaterialTextView textCenter;

  @NonNull
  public final MaterialTextView titleText;

  private FragmentAttachCardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachCardArrowImage,
      @NonNull LinearLayout attachCardGoMainContainer,
      @NonNull ImageView attachCardSuccessImage, @NonNull MaterialTextView textCenter,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.attachCardArrowImage = attachCardArrowImage;
    this.attachCardGoMainContainer = attachCardGoMainContainer;
    this.attachCardSuccessImage = attachCardSuccessImage;
    this.textCenter = textCenter;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attach_card_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachCardSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attach_card_arrow_image;
      ImageView attachCardArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (attachCardArrowImage == null) {
        break missingId;
      }

      id = R.id.attach_card_go_main_container;
      LinearLayout attachCardGoMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachCardGoMainContainer == null) {
        break missingId;
      }

      id = R.id.attach_card_success_image;
      ImageView attachCardSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (attachCardSuccessImage == null) {
        break missingId;
      }

      id = R.id.text_center;
      MaterialTextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // When called from FragmentAttachCardBinding, this cast means the outer layout's
      // container_success view must itself be a ConstraintLayout.
      return new FragmentAttachCardSuccessBinding((ConstraintLayout) rootView,
          attachCardArrowImage, attachCardGoMainContainer, attachCardSuccessImage, textCenter,
          titleText);
    }
    // With both text_center and title_text absent, the message names text_center, since it is
    // checked first and id stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
