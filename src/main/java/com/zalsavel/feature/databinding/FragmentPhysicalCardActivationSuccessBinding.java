/*
 * Binds the physical-card activation success layout: a ConstraintLayout root with a refill button,
 * a success icon, four MaterialTextViews and a plain background View. Both inflate overloads
 * inflate the layout resource and funnel into bind. bind resolves seven children by ID in a fixed
 * order and only then calls the private constructor. The first child found missing stops the
 * process with a NullPointerException naming it. The holder therefore always carries non-null
 * references that stay fixed for its lifetime.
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

public final class FragmentPhysicalCardActivationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonRefillCard;

  @NonNull
  public final AppCompatImageView imageActivationSuccessIcon;

  @NonNull
  public final MaterialTextView textNextActionDescription;

  @NonNull
  public final MaterialTextView textReturnToMoney;

  @NonNull
  public final MaterialTextView textStatus;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Declared as plain View, so any view class under view_white_background binds without a cast
   * failure.
   */
  @NonNull
  public final View viewWhiteBackground;

  private FragmentPhysicalCardActivationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRefillCard,
      @NonNull AppCompatImageView imageActivationSuccessIcon,
      @NonNull MaterialTextView textNextActionDescription,
      @NonNull MaterialTextView textReturnToMoney, @NonNull MaterialTextView textStatus,
      @NonNull MaterialTextView textTitle, @NonNull View viewWhiteBackground) {
    this.rootView = rootView;
    this.buttonRefillCard = buttonRefillCard;
    this.imageActivationSuccessIcon = imageActivationSuccessIcon;
    this.textNextActionDescription = textNextActionDescription;
    this.textReturnToMoney = textReturnToMoney;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
    this.viewWhiteBackground = viewWhiteBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysicalCardActivationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root returns detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysicalCardActivationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; the parent, if given, only shapes layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_physical_card_activation_success, parent, false);
    // A true flag assumes a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysicalCardActivationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor argument order. If text_status and view_white_background are
    // both absent, the break happens at text_status, so only that name reaches the message and
    // view_white_background is never searched.
    missingId: {
      id = R.id.button_refill_card;
      MaterialButton buttonRefillCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefillCard == null) {
        break missingId;
      }

      id = R.id.image_activation_success_icon;
      // The declared type is checked at assignment; a view under image_activation_success_icon
      // that is not an AppCompatImageView throws ClassCastException rather than breaking out.
      AppCompatImageView imageActivationSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageActivationSuccessIcon == null) {
        break missingId;
      }

      id = R.id.text_next_action_description;
      // The four MaterialTextView fields differ only by ID, so a layout with swapped IDs binds
      // without error but puts each reference on the wrong view.
      MaterialTextView textNextActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textNextActionDescription == null) {
        break missingId;
      }

      id = R.id.text_return_to_money;
      MaterialTextView textReturnToMoney = ViewBindings.findChildViewById(rootView, id);
      if (textReturnToMoney == null) {
        break missingId;
      }

      id = R.id.text_status;
      MaterialTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_white_background;
      View viewWhiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBackground == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root class throws ClassCastException.
      return new FragmentPhysicalCardActivationSuccessBinding((ConstraintLayout) rootView,
          buttonRefillCard, imageActivationSuccessIcon, textNextActionDescription, textReturnToMoney,
          textStatus, textTitle, viewWhiteBackground);
    }
    // The full resource name goes into the message, for example
    // "com.zalsavel.feature:id/text_status", so the missing view is identifiable from a crash log
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
