/*
 * Assembles a PrivateProductsListWidgetsProvider from five feature objects for cards, deposits,
 * accumulations, the accounts list and metal accounts, resolved one after another in the
 * requesting scope. The constructor takes them by position in that same order, so any change to
 * its parameter list must be mirrored here. All five annotation checks return false, so no scoping
 * or singleton handling is requested.
 */
package com.zalsavel.feature.privacy.products.di;

import com.zalsavel.feature.api.accountslist.AccountsListFeature;
import com.zalsavel.feature.api.accumulations.AccumulationsFeature;
import com.zalsavel.feature.api.cards.CardsFeature;
import com.zalsavel.feature.api.deposits.DepositsFeature;
import com.zalsavel.feature.api.metalaccounts.MetalAccountsFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class PrivateProductsListWidgetsProvider__Factory implements Factory<PrivateProductsListWidgetsProvider> {
  @Override
  public PrivateProductsListWidgetsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each of the five lookups must succeed; the first missing binding aborts creation, and the
    // features after it are never resolved.
    CardsFeature cardsFeature = targetScope.getInstance(CardsFeature.class);
    DepositsFeature depositsFeature = targetScope.getInstance(DepositsFeature.class);
    AccumulationsFeature accumulationsFeature = targetScope.getInstance(AccumulationsFeature.class);
    AccountsListFeature accountsListFeature = targetScope.getInstance(AccountsListFeature.class);
    MetalAccountsFeature metalAccountsFeature = targetScope.getInstance(MetalAccountsFeature.class);
    return new PrivateProductsListWidgetsProvider(cardsFeature, depositsFeature, accumulationsFeature, accountsListFeature, metalAccountsFeature);
  }

  /**
   * Returning the argument unchanged means every feature above is looked up in the caller's own
   * scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
