/*
 * Supplies Toothpick with an AirbackOnboardingApiProvider built from the ApiFactory resolved in
 * the requesting scope. No scope, singleton or releasable flag is set, so each request makes a
 * fresh provider rather than reusing one.
 */
package com.zalsavel.feature.loyalty.airback.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class AirbackOnboardingApiProvider__Factory implements Factory<AirbackOnboardingApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public AirbackOnboardingApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ApiFactory is the only dependency, and it is looked up in the scope passed in because
    // getTargetScope returns that scope unchanged.
    ApiFactory apiFactory = (ApiFactory) targetScope.getInstance(ApiFactory.class);
    return new AirbackOnboardingApiProvider(apiFactory
    );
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
