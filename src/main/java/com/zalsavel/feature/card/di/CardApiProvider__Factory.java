/*
 * Builds CardApiProvider for the Toothpick injector by resolving an ApiFactory from the target
 * scope and passing it to the constructor. The five flag methods all return false, describing the
 * class as carrying no scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.card.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link CardApiProvider}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CardApiProvider__Factory implements Factory<CardApiProvider> {
  @Override
  public CardApiProvider createInstance(Scope scope) {
    // getTargetScope is called before any lookup, so the ApiFactory comes from whichever scope it
    // picks.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.network.ApiFactory apiFactory = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new CardApiProvider(apiFactory);
  }

  // Returns the argument unchanged, so dependencies come from the scope that requested the
  // instance.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
