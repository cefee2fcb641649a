/*
 * Creates CreditsApiProvider for Toothpick, resolving an ApiFactory from the given scope and
 * passing it to the provider's constructor.
 */
package com.zalsavel.feature.credit.refill.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditsApiProvider__Factory implements Factory<CreditsApiProvider> {

  @Override
  public CreditsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    // A new provider is built on every call. Since hasSingletonAnnotation and hasScopeAnnotation
    // both return false, Toothpick does not keep this instance for later requests through this
    // factory.
    return new CreditsApiProvider(apiFactory);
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
