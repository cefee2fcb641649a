/*
 * Wraps item_spend_bonuses_header, whose nine views include a ViewPager2 and a CircleIndicator3,
 * several skeleton images and a card, and the balance and title text. inflate produces a detached
 * root, attaches it itself only when asked, and passes it to bind. bind resolves all nine ids one
 * by one and calls the private constructor only after the last lookup succeeds. Any missing view
 * stops the chain at once, and the thrown NullPointerException names that view's id resource.
 */
package com.zalsavel.feature.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds direct references, so callers can reach each view repeatedly without another findViewById
 * pass.
 */
public final class ItemSpendBonusesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBalance;

  @NonNull
  public final ImageView imageSkeletonSlider;

  /**
   * Bound separately from pagerSlider; nothing in this class connects the indicator to the pager.
   */
  @NonNull
  public final CircleIndicator3 indicatorPagerSlider;

  @NonNull
  public final ViewPager2 pagerSlider;

  @NonNull
  public final ImageView skeletonAmount;

  @NonNull
  public final CardView skeletonSlider;

  @NonNull
  public final ImageView skeletonTitle;

  @NonNull
  public final MaterialTextView textBalance;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemSpendBonusesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBalance, @NonNull ImageView imageSkeletonSlider,
      @NonNull CircleIndicator3 indicatorPagerSlider, @NonNull ViewPager2 pagerSlider,
      @NonNull ImageView skeletonAmount, @NonNull CardView skeletonSlider,
      @NonNull ImageView skeletonTitle, @NonNull MaterialTextView textBalance,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageBalance = imageBalance;
    this.imageSkeletonSlider = imageSkeletonSlider;
    this.indicatorPagerSlider = indicatorPagerSlider;
    this.pagerSlider = pagerSlider;
    this.skeletonAmount = skeletonAmount;
    this.skeletonSlider = skeletonSlider;
    this.skeletonTitle = skeletonTitle;
    this.textBalance = textBalance;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpendBonusesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpendBonusesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root rather than parent, so bind
    // always receives the layout's own root. The addView below does any attaching.
    View root = inflater.inflate(R.layout.item_spend_bonuses_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpendBonusesHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are nine checks and nine possible exits. If pager_slider is missing, the first three
    // lookups succeed, id is left at R.id.pager_slider, and the five later ids are never searched.
    missingId: {
      id = R.id.image_balance;
      ImageView imageBalance = ViewBindings.findChildViewById(rootView, id);
      if (imageBalance == null) {
        break missingId;
      }

      id = R.id.image_skeleton_slider;
      ImageView imageSkeletonSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSkeletonSlider == null) {
        break missingId;
      }

      id = R.id.indicator_pager_slider;
      CircleIndicator3 indicatorPagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPagerSlider == null) {
        break missingId;
      }

      id = R.id.pager_slider;
      ViewPager2 pagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlider == null) {
        break missingId;
      }

      id = R.id.skeleton_amount;
      ImageView skeletonAmount = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAmount == null) {
        break missingId;
      }

      id = R.id.skeleton_slider;
      CardView skeletonSlider = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSlider == null) {
        break missingId;
      }

      id = R.id.skeleton_title;
      ImageView skeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTitle == null) {
        break missingId;
      }

      id = R.id.text_balance;
      MaterialTextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root must be a ConstraintLayout
      // or the cast throws.
      return new ItemSpendBonusesHeaderBinding((ConstraintLayout) rootView, imageBalance,
          imageSkeletonSlider, indicatorPagerSlider, pagerSlider, skeletonAmount, skeletonSlider,
          skeletonTitle, textBalance, textTitle);
    }
    // getResourceName turns the int id into a readable name, such as package:id/pager_slider, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
