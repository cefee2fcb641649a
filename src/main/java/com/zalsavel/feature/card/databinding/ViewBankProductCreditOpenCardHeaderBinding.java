/*
 * Binds the page indicator and the wrap-content view pager of the
 * view_bank_product_credit_open_card_header layout. inflate attaches the layout's views into a
 * required parent and binds that parent as root, so the binding's root is the caller's container,
 * not a new view. bind resolves both children and throws if either is absent.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.card.R;
import com.zalsavel.legacy.ui.view.bankproduct.WrapContentHeightViewPager;

import java.util.Objects;

import me.relex.circleindicator.CircleIndicator;

public final class ViewBankProductCreditOpenCardHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleIndicator indicatorOpenCard;

  @NonNull
  public final WrapContentHeightViewPager pagerOpenCard;

  private ViewBankProductCreditOpenCardHeaderBinding(@NonNull View rootView,
      @NonNull CircleIndicator indicatorOpenCard,
      @NonNull WrapContentHeightViewPager pagerOpenCard) {
    this.rootView = rootView;
    this.indicatorOpenCard = indicatorOpenCard;
    this.pagerOpenCard = pagerOpenCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductCreditOpenCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since the layout is inflated straight into it and bind then
    // searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_bank_product_credit_open_card_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBankProductCreditOpenCardHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // indicator_open_card is checked before pager_open_card. If both are missing, only the
    // indicator is named in the exception, because the block exits at the first null.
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

      return new ViewBankProductCreditOpenCardHeaderBinding(rootView, indicatorOpenCard,
          pagerOpenCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
