/*
 * Binds view_bank_product_smart_card_header, a layout rooted at a LinearLayout, to its circle
 * indicator and wrap-content view pager. Callers get a binding either by inflating, with or
 * without adding the root to a parent, or by binding a tree that is already inflated. Every path
 * passes through bind, which resolves both children before constructing the object.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.card.R;
import com.zalsavel.legacy.ui.view.bankproduct.WrapContentHeightViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ViewBankProductSmartCardHeaderBinding implements ViewBinding {
  /**
   * Stored as the LinearLayout that bind casts the root to, and returned by getRoot with that
   * narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicatorSmartCard;

  @NonNull
  public final WrapContentHeightViewPager pagerSmartCard;

  private ViewBankProductSmartCardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicatorSmartCard,
      @NonNull WrapContentHeightViewPager pagerSmartCard) {
    this.rootView = rootView;
    this.indicatorSmartCard = indicatorSmartCard;
    this.pagerSmartCard = pagerSmartCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductSmartCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductSmartCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only supplies layout params. Adding the root is left to the
    // explicit addView below, so it happens once and only when requested.
    View root = inflater.inflate(R.layout.view_bank_product_smart_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductSmartCardHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // indicator_smart_card is looked up first. When it is absent, the pager is never searched and
    // the exception names the indicator.
    missingId: {
      id = R.id.indicator_smart_card;
      CircleIndicator indicatorSmartCard = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSmartCard == null) {
        break missingId;
      }

      id = R.id.pager_smart_card;
      WrapContentHeightViewPager pagerSmartCard = ViewBindings.findChildViewById(rootView, id);
      if (pagerSmartCard == null) {
        break missingId;
      }

      return new ViewBankProductSmartCardHeaderBinding((LinearLayout) rootView, indicatorSmartCard,
          pagerSmartCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
