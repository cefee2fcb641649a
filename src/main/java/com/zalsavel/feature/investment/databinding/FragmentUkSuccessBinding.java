/*
 * Wraps the fragment_uk_success layout, a ConstraintLayout holding a card, two image views and six
 * text views, in final typed fields. Inflation always goes through bind, which checks the nine
 * children one by one in a fixed order. A holder exists only when all nine were found; otherwise
 * bind throws with the name of the first missing id.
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

public final class FragmentUkSuccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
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

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final MaterialTextView textOperation;

  @NonNull
  public final MaterialTextView textRefill;

  @NonNull
  public final MaterialTextView textSum;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so instances come only from bind, after each of the nine arguments has been checked
   * for null.
   */
  private FragmentUkSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDescription, @NonNull ImageView iconRefill,
      @NonNull ImageView imageAction, @NonNull MaterialTextView textAction,
      @NonNull MaterialTextView textMessage, @NonNull MaterialTextView textOperation,
      @NonNull MaterialTextView textRefill, @NonNull MaterialTextView textSum,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.iconRefill = iconRefill;
    this.imageAction = imageAction;
    this.textAction = textAction;
    this.textMessage = textMessage;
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
  public static FragmentUkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent, attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the two steps apart. Layout parameters
    // still come from parent when one is given. If attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_uk_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUkSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The searches run in declaration order and stop at the first null. For example, if text_sum
    // is missing, the seven lookups before it succeed, id is left at R.id.text_sum, and text_title
    // is never searched.
    missingId: {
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

      id = R.id.text_message;
      MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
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

      // A root of any type other than ConstraintLayout throws a ClassCastException at this cast,
      // even when all nine children were found.
      return new FragmentUkSuccessBinding((ConstraintLayout) rootView, cardDescription, iconRefill,
          imageAction, textAction, textMessage, textOperation, textRefill, textSum, textTitle);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
