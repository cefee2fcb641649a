/*
 * Builds a CardOrderConfirmedFragment for Toothpick by resolving a CardOrderConfirmedScope in the
 * requesting scope and handing it to the fragment's constructor.
 */
package com.zalsavel.feature.cardorderconfirmed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class CardOrderConfirmedFragment__Factory implements Factory<com.zalsavel.feature.cardorderconfirmed.presentation.CardOrderConfirmedFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.cardorderconfirmed.presentation.CardOrderConfirmedFragment createInstance(
      Scope scope) {
    // getTargetScope returns the scope it is given, so the lookup below starts in the scope that
    // asked for the fragment.
    Scope parentScope = getTargetScope(scope);
    com.zalsavel.feature.cardorderconfirmed.di.CardOrderConfirmedScope targetScope = (com.zalsavel.feature.cardorderconfirmed.di.CardOrderConfirmedScope)parentScope.getInstance(com.zalsavel.feature.cardorderconfirmed.di.CardOrderConfirmedScope.class);
    return new com.zalsavel.feature.cardorderconfirmed.presentation.CardOrderConfirmedFragment(targetScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * All five flags return false, so Toothpick treats the fragment as unscoped and builds a new one
   * on each resolution through this factory.
   */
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
}
