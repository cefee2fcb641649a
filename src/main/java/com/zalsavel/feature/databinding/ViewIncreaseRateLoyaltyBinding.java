/*
 * Gives typed access to a card layout that groups a Flow helper, three images and three text
 * views, all of them required. Callers either inflate the card, optionally attaching it to a
 * parent, or bind a card that was inflated elsewhere. Both paths end in bind, which resolves each
 * child by ID in a fixed order and builds the binding only when all seven are found.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class ViewIncreaseRateLoyaltyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. It is still looked up
   * and held here like any other child.
   */
  @NonNull
  public final Flow flowTexts;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageOpenLogo;

  @NonNull
  public final ImageView imagePercent;

  @NonNull
  public final MaterialTextView textBonus;

  @NonNull
  public final MaterialTextView textNewPercentDate;

  @NonNull
  public final MaterialTextView textRate;

  private ViewIncreaseRateLoyaltyBinding(@NonNull CardView rootView, @NonNull Flow flowTexts,
      @NonNull ImageView imageLock, @NonNull ImageView imageOpenLogo,
      @NonNull ImageView imagePercent, @NonNull MaterialTextView textBonus,
      @NonNull MaterialTextView textNewPercentDate, @NonNull MaterialTextView textRate) {
    this.rootView = rootView;
    this.flowTexts = flowTexts;
    this.imageLock = imageLock;
    this.imageOpenLogo = imageOpenLogo;
    this.imagePercent = imagePercent;
    this.textBonus = textBonus;
    this.textNewPercentDate = textNewPercentDate;
    this.textRate = textRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncreaseRateLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncreaseRateLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached so that the returned view is the card itself. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_increase_rate_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncreaseRateLoyaltyBinding bind(@NonNull View rootView) {
    // Each lookup sets id before it searches, so a break leaves id at the first missing view. For
    // example, if image_lock is absent, the message names image_lock and the views after it are
    // never searched.
    int id;
    missingId: {
      id = R.id.flow_texts;
      Flow flowTexts = ViewBindings.findChildViewById(rootView, id);
      if (flowTexts == null) {
        break missingId;
      }

      id = R.id.image_lock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.image_open_logo;
      ImageView imageOpenLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenLogo == null) {
        break missingId;
      }

      id = R.id.image_percent;
      ImageView imagePercent = ViewBindings.findChildViewById(rootView, id);
      if (imagePercent == null) {
        break missingId;
      }

      id = R.id.text_bonus;
      MaterialTextView textBonus = ViewBindings.findChildViewById(rootView, id);
      if (textBonus == null) {
        break missingId;
      }

      id = R.id.text_new_percent_date;
      MaterialTextView textNewPercentDate = ViewBindings.findChildViewById(rootView, id);
      if (textNewPercentDate == null) {
        break missingId;
      }

      id = R.id.text_rate;
      MaterialTextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView. Binding any other view throws ClassCastException
      // here, after every child has been found.
      return new ViewIncreaseRateLoyaltyBinding((CardView) rootView, flowTexts, imageLock,
          imageOpenLogo, imagePercent, textBonus, textNewPercentDate, textRate);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
