/*
 * Binds the view_bank_product_credit_smart_card_header layout, rooted at a LinearLayout, to its
 * page indicator and wrap-content view pager. The one-argument inflate delegates to the
 * three-argument form with no parent. That form inflates without attaching, adds the root to
 * parent only when asked, and passes the root to bind. bind finds both children and casts the
 * root, so a finished binding holds non-null views and a LinearLayout root.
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

public final class ViewBankProductCreditSmartCardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicatorSmartCard;

  @NonNull
  public final WrapContentHeightViewPager pagerSmartCard;

  private ViewBankProductCreditSmartCardHeaderBinding(@NonNull LinearLayout rootView,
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
  public static ViewBankProductCreditSmartCardHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root, which the caller must add to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductCreditSmartCardHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the root is added only once,
    // by the addView call below.
    View root = inflater.inflate(R.layout.view_bank_product_credit_smart_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductCreditSmartCardHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first missing child and keeps its ID for the error. For example, a missing
    // pager_smart_card is reported by its resource name.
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

      return new ViewBankProductCreditSmartCardHeaderBinding((LinearLayout) rootView,
          indicatorSmartCard, pagerSmartCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
