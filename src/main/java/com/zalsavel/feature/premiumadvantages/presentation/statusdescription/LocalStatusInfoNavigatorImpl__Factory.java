/*
 * Builds a LocalStatusInfoNavigatorImpl for the Toothpick injector by taking each constructor
 * argument from the scope it is handed. The activity, the resource reader and the feature
 * navigators are resolved eagerly, while the NavController is wrapped in a Lazy handle. All the
 * annotation flags report false, so the injector sees the class as having no scope, singleton or
 * releasable marking.
 */
package com.zalsavel.feature.premiumadvantages.presentation.statusdescription;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LocalStatusInfoNavigatorImpl__Factory implements Factory<LocalStatusInfoNavigatorImpl> {
  @Override
  public LocalStatusInfoNavigatorImpl createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below runs against the
    // caller's scope.
    scope = getTargetScope(scope);
    // Arguments are resolved in constructor order. The NavController comes through getLazy, so it
    // is looked up only when the navigator first calls get on it, not at creation time.
    return new LocalStatusInfoNavigatorImpl((androidx.fragment.app.FragmentActivity) scope.getInstance(androidx.fragment.app.FragmentActivity.class), (toothpick.Lazy<androidx.navigation.NavController>) scope.getLazy(androidx.navigation.NavController.class), (com.zalsavel.library.resources.ResourceReader) scope.getInstance(com.zalsavel.library.resources.ResourceReader.class), (com.zalsavel.app.internaltransfer.InternalTransferNavigator) scope.getInstance(com.zalsavel.app.internaltransfer.InternalTransferNavigator.class), (com.zalsavel.app.deposit.OpenDepositNavigator) scope.getInstance(com.zalsavel.app.deposit.OpenDepositNavigator.class), (com.zalsavel.app.accumulation.OpenAccumulationNavigator) scope.getInstance(com.zalsavel.app.accumulation.OpenAccumulationNavigator.class), (com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator) scope.getInstance(com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator.class), (com.zalsavel.app.cardshowcase.CardShowcaseNavigator) scope.getInstance(com.zalsavel.app.cardshowcase.CardShowcaseNavigator.class), (com.zalsavel.app.card.CardReissueNavigator) scope.getInstance(com.zalsavel.app.card.CardReissueNavigator.class), (com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator) scope.getInstance(com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator.class), (com.zalsavel.app.smsinfo.SmsInfoNavigator) scope.getInstance(com.zalsavel.app.smsinfo.SmsInfoNavigator.class));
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
