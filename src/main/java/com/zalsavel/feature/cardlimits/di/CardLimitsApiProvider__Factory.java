/*
 * A Toothpick factory that builds a CardLimitsApiProvider from the ApiFactory resolved in the
 * requesting scope. It keeps no instance itself, and all of its annotation flags are false, so
 * Toothpick handles it as an unscoped, non-singleton, non-releasable binding.
 */
package com.zalsavel.feature.cardlimits.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * A Factory for injecting instances of CardLimitsApiProvider
 */
public final class CardLimitsApiProvider__Factory implements Factory<com.zalsavel.feature.cardlimits.di.CardLimitsApiProvider> {
  @Override
  public com.zalsavel.feature.cardlimits.di.CardLimitsApiProvider createInstance(Scope scope) {
    // The ApiFactory comes from the scope passed in, because getTargetScope returns it unchanged.
    ApiFactory apiFactory = (ApiFactory) getTargetScope(scope).getInstance(ApiFactory.class);
    CardLimitsApiProvider cardLimitsApiProvider = new com.zalsavel.feature.cardlimits.di.CardLimitsApiProvider(apiFactory);
    return cardLimitsApiProvider;
  }

  /**
   * These return false because the provider class carries no scope, singleton or releasable
   * annotations.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * The scope is returned as is, so dependencies resolve where the request was made.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
