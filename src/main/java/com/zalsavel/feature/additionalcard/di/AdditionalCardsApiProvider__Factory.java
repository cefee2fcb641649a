/*
 * Builds AdditionalCardsApiProvider for Toothpick by fetching the ApiFactory bound in the given
 * scope and passing it to the constructor. The target scope is the given scope unchanged, and
 * every annotation flag returns false, so nothing here asks Toothpick to cache the provider in any
 * scope.
 */
package com.zalsavel.feature.additionalcard.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AdditionalCardsApiProvider__Factory implements Factory<com.zalsavel.feature.additionalcard.di.AdditionalCardsApiProvider> {

  @Override
  public com.zalsavel.feature.additionalcard.di.AdditionalCardsApiProvider createInstance( Scope scope) {
    Scope targetScope = getTargetScope(scope);
     // ApiFactory must be bound in this scope or a parent scope, otherwise getInstance fails and
     // no provider is created.
     com.zalsavel.base.data.network.ApiFactory apiFactory = (com.zalsavel.base.data.network.ApiFactory) targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new com.zalsavel.feature.additionalcard.di.AdditionalCardsApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope( Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
