/*
 * Binds the ten named children of the fund-success layout to final fields of one object rooted at
 * a ConstraintLayout. The children are a card, two images and seven text views. Both inflate
 * overloads inflate R.layout.fragment_fund_success and defer to bind, so every instance passes
 * bind's checks. bind resolves the ids in a fixed order and stops at the first absent view,
 * reporting it by resource name. Callers then read the public fields directly.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

/**
 * The class holds no state beyond the view references, so each instance stays tied to the single
 * view tree it was bound from.
 */
public final class FragmentFundSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDescription;

  @NonNull
  public final ImageView iconRefill;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final MaterialTextView textAction;

  /**
   * This view is required like every other field: bind fails when it or text_message_refilled is
   * missing from the layout.
   */
  @NonNull
  public final MaterialTextView textMessageNotRefilled;

  @NonNull
  public final MaterialTextView textMessageRefilled;

  @NonNull
  public final MaterialTextView textOperation;

  @NonNull
  public final MaterialTextView textRefill;

  @NonNull
  public final MaterialTextView textSum;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentFundSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDescription, @NonNull ImageView iconRefill,
      @NonNull ImageView imageAction, @NonNull MaterialTextView textAction,
      @NonNull MaterialTextView textMessageNotRefilled,
      @NonNull MaterialTextView textMessageRefilled, @NonNull MaterialTextView textOperation,
      @NonNull MaterialTextView textRefill, @NonNull MaterialTextView textSum,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.iconRefill = iconRefill;
    this.imageAction = imageAction;
    this.textAction = textAction;
    this.textMessageNotRefilled = textMessageNotRefilled;
    this.textMessageRefilled = textMessageRefilled;
    this.textOperation = textOperation;
    this.textRefill = textRefill;
    this.textSum = textSum;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_ attributes, so use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: the false here plus the explicit addView below
    // give one path whether or not the caller attaches.
    View root = inflater.inflate(R.layout.fragment_fund_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids, including one inflated elsewhere, as long as its
   * root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentFundSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order starting with card_description, so when several views are
      // missing the exception names the earliest one.
      id = R.id.card_description;
      CardView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.icon_refill;
      ImageView iconRefill = ViewBindings.findChildViewById(rootView, id);
      if (iconRefill == null) {
        break missingId;
      }

      id = R.id.image_action;
      ImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.text_action;
      MaterialTextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_message_not_refilled;
      MaterialTextView textMessageNotRefilled = ViewBindings.findChildViewById(rootView, id);
      if (textMessageNotRefilled == null) {
        break missingId;
      }

      id = R.id.text_message_refilled;
      MaterialTextView textMessageRefilled = ViewBindings.findChildViewById(rootView, id);
      if (textMessageRefilled == null) {
        break missingId;
      }

      id = R.id.text_operation;
      MaterialTextView textOperation = ViewBindings.findChildViewById(rootView, id);
      if (textOperation == null) {
        break missingId;
      }

      id = R.id.text_refill;
      MaterialTextView textRefill = ViewBindings.findChildViewById(rootView, id);
      if (textRefill == null) {
        break missingId;
      }

      id = R.id.text_sum;
      MaterialTextView textSum = ViewBindings.findChildViewById(rootView, id);
      if (textSum == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentFundSuccessBinding((ConstraintLayout) rootView, cardDescription,
          iconRefill, imageAction, textAction, textMessageNotRefilled, textMessageRefilled,
          textOperation, textRefill, textSum, textTitle);
    }
    // Example: if the first seven views resolve and text_refill does not, id holds
    // R.id.text_refill at the break and the exception text ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding surfaces as this NullPointerException naming
    // the id, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
