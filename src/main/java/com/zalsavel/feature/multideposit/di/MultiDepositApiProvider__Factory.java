/*
 * Builds a MultiDepositApiProvider for Toothpick. It resolves the provider's single dependency, an
 * ApiFactory, from the requesting scope and passes it to the constructor.
 */
package com.zalsavel.feature.multideposit.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class MultiDepositApiProvider__Factory implements Factory<MultiDepositApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public MultiDepositApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ApiFactory must be resolvable from this scope or one of its parents, or the lookup fails
    // and no provider is created.
    ApiFactory apiFactory = (com.zalsavel.base.data.network.ApiFactory) targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new MultiDepositApiProvider(apiFactory);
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
  public boolean hasScopeAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
