/*
 * Supplies CardRefinanceApiProvider to Toothpick by resolving an ApiFactory from the requesting
 * scope and passing it to the constructor. All flag methods return false, so no instance is cached
 * or tied to a scope.
 */
package com.zalsavel.feature.cardrefinance.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class CardRefinanceApiProvider__Factory implements Factory<CardRefinanceApiProvider> {
  @Override
  public CardRefinanceApiProvider createInstance(Scope scope) {
    // ApiFactory is the provider's sole dependency, so choosing the scope and looking up the
    // dependency share one expression.
    ApiFactory apiFactory = getTargetScope(scope).getInstance(ApiFactory.class);
    return new CardRefinanceApiProvider(apiFactory);
  }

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
