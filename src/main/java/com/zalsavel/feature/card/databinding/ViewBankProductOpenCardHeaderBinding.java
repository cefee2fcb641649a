/*
 * Binds the view_bank_product_open_card_header layout, rooted at a LinearLayout, to its circle
 * page indicator and wrap-content view pager. Both inflate overloads end in bind. The short one
 * produces a detached root; the long one inflates against parent for layout params and adds the
 * root to it only when attachToParent is set. bind requires both children and a LinearLayout root
 * and throws otherwise.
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

public final class ViewBankProductOpenCardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicatorOpenCard;

  @NonNull
  public final WrapContentHeightViewPager pagerOpenCard;

  private ViewBankProductOpenCardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicatorOpenCard,
      @NonNull WrapContentHeightViewPager pagerOpenCard) {
    this.rootView = rootView;
    this.indicatorOpenCard = indicatorOpenCard;
    this.pagerOpenCard = pagerOpenCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductOpenCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductOpenCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bank_product_open_card_header, parent, false);
    // With attachToParent true, parent may not be null, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductOpenCardHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup share one error path. id records the view being
    // searched for when the break happens.
    missingId: {
      id = R.id.indicator_open_card;
      CircleIndicator indicatorOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOpenCard == null) {
        break missingId;
      }

      id = R.id.pager_open_card;
      WrapContentHeightViewPager pagerOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (pagerOpenCard == null) {
        break missingId;
      }

      // Because of this cast, a root of any other view type fails with ClassCastException rather
      // than with the missing-view error.
      return new ViewBankProductOpenCardHeaderBinding((LinearLayout) rootView, indicatorOpenCard,
          pagerOpenCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
