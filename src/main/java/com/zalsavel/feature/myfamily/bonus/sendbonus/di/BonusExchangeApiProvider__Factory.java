/*
 * Creates a BonusExchangeApiProvider for Toothpick and gives it the ApiFactory resolved from the
 * scope passed to createInstance. All annotation checks return false and the target scope is the
 * input scope, so a new provider is made on each request.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class BonusExchangeApiProvider__Factory implements Factory<BonusExchangeApiProvider> {
  @Override
  public BonusExchangeApiProvider createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Looked up in the scope handed in, so an ApiFactory must be bound there or in an ancestor
    // scope.
    ApiFactory apiFactory = parentScope.getInstance(ApiFactory.class);
    return new BonusExchangeApiProvider(apiFactory);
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
  public Scope getTargetScope(Scope parentScope) {
    return parentScope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
