/*
 * Creates a MoneyOperationsApiProvider for Toothpick, passing it the ApiFactory resolved from the
 * scope that made the request.
 */
package com.zalsavel.feature.moneyoperations.list.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationsApiProvider__Factory implements Factory<MoneyOperationsApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public MoneyOperationsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The provider needs ApiFactory and nothing else. If the scope chain lacks it, getInstance
    // throws and no provider is built.
    Object param1 =  targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    MoneyOperationsApiProvider moneyOperationsApiProvider = new MoneyOperationsApiProvider(
      (com.zalsavel.base.data.network.ApiFactory) param1);
    return moneyOperationsApiProvider;
  }
  /**
   * Every flag is false and the target scope is the requesting one. As a result, Toothpick makes a
   * new provider for each request and does not pin it to a parent scope.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
