/*
 * Creates CreditApiProvider for Toothpick, passing it an ApiFactory resolved from the requesting
 * scope.
 */
package com.zalsavel.feature.credit.refill.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditApiProvider__Factory implements Factory<CreditApiProvider> {

  @Override
  public CreditApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // ApiFactory must be reachable from this scope or one of its parents. The
    // CreditRefillApiProvider and CreditsApiProvider factories make the same lookup.
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new CreditApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    // With this and the other flags false, each request creates a new provider.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
