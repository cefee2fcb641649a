/*
 * Builds LocalOfferDetailsNavigatorImpl for Toothpick from a lazily resolved NavController and an
 * eagerly resolved RootNavigator, both taken from the requesting scope. No scope or release
 * annotation is reported.
 */
package com.zalsavel.feature.offers.details.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalOfferDetailsNavigatorImpl__Factory implements Factory<com.zalsavel.feature.offers.details.presentation.LocalOfferDetailsNavigatorImpl> {
  @Override
  public com.zalsavel.feature.offers.details.presentation.LocalOfferDetailsNavigatorImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving the NavController until the navigator first uses it, so
    // constructing the navigator does not need a NavController at that moment. RootNavigator, by
    // contrast, is resolved immediately and must already be bound.
    return new com.zalsavel.feature.offers.details.presentation.LocalOfferDetailsNavigatorImpl(targetScope.getLazy(androidx.navigation.NavController.class), targetScope.getInstance(com.zalsavel.app.root.RootNavigator.class));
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
