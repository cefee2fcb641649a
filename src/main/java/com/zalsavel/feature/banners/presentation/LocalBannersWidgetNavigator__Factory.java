/*
 * Creates a LocalBannersWidgetNavigator for Toothpick from eight instances found in the given
 * scope: a Fragment, the deposit, card showcase, card order, offer and currency exchange
 * navigators, the banners analytics handler and the deposits event sender. getTargetScope returns
 * the scope it is given, so everything is resolved right there, and since all annotation flags are
 * false each call builds a new navigator rather than reusing a scoped one.
 */
package com.zalsavel.feature.banners.presentation;

import androidx.fragment.app.Fragment;

import com.zalsavel.app.cardorder.CardOrderNavigator;
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator;
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator;
import com.zalsavel.app.deposit.OpenDepositNavigator;
import com.zalsavel.app.offers.OfferNavigator;
import com.zalsavel.feature.banners.analytics.BannersAnalyticsHandler;
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalBannersWidgetNavigator__Factory implements Factory<LocalBannersWidgetNavigator> {
  @Override
  public LocalBannersWidgetNavigator createInstance(Scope scope) {
    // The scope passed in must be able to provide a Fragment as well as the navigators, because
    // all of them are looked up in that same scope.
    Scope targetScope = getTargetScope(scope);
    // The arguments follow the navigator's constructor order; the deposits event sender comes from
    // the legacy analytics package.
    return new LocalBannersWidgetNavigator(
        targetScope.getInstance(Fragment.class),
        targetScope.getInstance(OpenDepositNavigator.class),
        targetScope.getInstance(CardShowcaseNavigator.class),
        targetScope.getInstance(CardOrderNavigator.class),
        targetScope.getInstance(OfferNavigator.class),
        targetScope.getInstance(BannersAnalyticsHandler.class),
        targetScope.getInstance(CurrencyExchangeNavigator.class),
        targetScope.getInstance(DepositsEventSender.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
