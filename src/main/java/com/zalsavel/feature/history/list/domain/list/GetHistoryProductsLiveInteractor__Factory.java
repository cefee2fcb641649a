/*
 * Builds GetHistoryProductsLiveInteractor from five product feature APIs: card, accounts list,
 * accumulations, metal accounts and credits list. All five are resolved in sequence from one
 * target scope before construction. The all-false flags give a new interactor per request.
 */
package com.zalsavel.feature.history.list.domain.list;

import toothpick.Factory;
import toothpick.Scope;

public final class GetHistoryProductsLiveInteractor__Factory implements Factory<com.zalsavel.feature.history.list.domain.list.GetHistoryProductsLiveInteractor> {
  @Override
  public com.zalsavel.feature.history.list.domain.list.GetHistoryProductsLiveInteractor createInstance(Scope scope) {
    // The scope is resolved once so all five feature lookups share it.
    Scope scope1 = getTargetScope(scope);
    // Lookups run in the order written. If one has no binding, the ones after it are never
    // resolved and no interactor is created.
    com.zalsavel.feature.api.card.CardFeature param1 = scope1.getInstance(com.zalsavel.feature.api.card.CardFeature.class);
    com.zalsavel.feature.api.accountslist.AccountsListFeature param2 = scope1.getInstance(com.zalsavel.feature.api.accountslist.AccountsListFeature.class);
    com.zalsavel.feature.api.accumulations.AccumulationsFeature param3 = scope1.getInstance(com.zalsavel.feature.api.accumulations.AccumulationsFeature.class);
    com.zalsavel.feature.api.metalaccounts.MetalAccountsFeature param4 = scope1.getInstance(com.zalsavel.feature.api.metalaccounts.MetalAccountsFeature.class);
    com.zalsavel.feature.api.credits.CreditsListFeature param5 = scope1.getInstance(com.zalsavel.feature.api.credits.CreditsListFeature.class);
    // The five arguments are passed in the order they were resolved, which must stay aligned with
    // the constructor's parameter list.
    return new com.zalsavel.feature.history.list.domain.list.GetHistoryProductsLiveInteractor(param1, param2, param3, param4, param5);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
