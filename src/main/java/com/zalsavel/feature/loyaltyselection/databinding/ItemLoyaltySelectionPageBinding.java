/*
 * Binds item_loyalty_selection_page, whose root is a CardView rather than a ConstraintLayout. It
 * exposes seven children found by ID: a FrameLayout, two Guideline views, an ImageView, two
 * EllipsizingTextView and one MaterialTextView. Views come from either inflate overload or from a
 * caller's own view passed to bind. bind either builds the binding with every field set or throws
 * NullPointerException naming the first child it could not find.
 */
package com.zalsavel.feature.loyaltyselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyselection.R;
import com.zalsavel.uicomponent.text.EllipsizingTextView;

public final class ItemLoyaltySelectionPageBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it; getRoot returns the same type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout containerTextStatus;

  /**
   * Guideline children are looked up like any other view, so removing one from the layout makes
   * bind throw just as a missing text view would.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageLoyaltyLogo;

  @NonNull
  public final EllipsizingTextView textHeader;

  @NonNull
  public final MaterialTextView textStatus;

  @NonNull
  public final EllipsizingTextView textTitle;

  private ItemLoyaltySelectionPageBinding(@NonNull CardView rootView,
      @NonNull FrameLayout containerTextStatus, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView imageLoyaltyLogo,
      @NonNull EllipsizingTextView textHeader, @NonNull MaterialTextView textStatus,
      @NonNull EllipsizingTextView textTitle) {
    this.rootView = rootView;
    this.containerTextStatus = containerTextStatus;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageLoyaltyLogo = imageLoyaltyLogo;
    this.textHeader = textHeader;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltySelectionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltySelectionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the CardView itself, not the parent. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_loyalty_selection_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltySelectionPageBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    // Seven lookups run in field order. The first null one breaks out, so later children are not
    // searched and the error names only that first ID.
    missingId: {
      id = R.id.container_text_status;
      FrameLayout containerTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerTextStatus == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.image_loyalty_logo;
      ImageView imageLoyaltyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLoyaltyLogo == null) {
        break missingId;
      }

      id = R.id.text_header;
      EllipsizingTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_status;
      MaterialTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      EllipsizingTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the root is another type. This also
      // applies when bind is given a view from some other layout that happens to contain all seven
      // IDs.
      return new ItemLoyaltySelectionPageBinding((CardView) rootView, containerTextStatus,
          guidelineLeft, guidelineRight, imageLoyaltyLogo, textHeader, textStatus, textTitle);
    }
    // For example, if text_status is missing but the five earlier children exist, id still holds
    // text_status and the message ends in id/text_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
