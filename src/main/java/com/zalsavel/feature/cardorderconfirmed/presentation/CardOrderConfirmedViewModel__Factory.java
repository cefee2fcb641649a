/*
 * Builds a CardOrderConfirmedViewModel for Toothpick from the CardOrderConfirmedFragmentArgs that
 * the requesting scope resolves. The arguments must be resolvable there when the view model is
 * requested, or creation stops before the constructor runs.
 */
package com.zalsavel.feature.cardorderconfirmed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class CardOrderConfirmedViewModel__Factory implements Factory<com.zalsavel.feature.cardorderconfirmed.presentation.CardOrderConfirmedViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.cardorderconfirmed.presentation.CardOrderConfirmedViewModel createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The arguments object is looked up by its class, so the view model receives whatever instance
    // the scope chain holds for CardOrderConfirmedFragmentArgs.
    com.zalsavel.feature.cardorderconfirmed.presentation.CardOrderConfirmedFragmentArgs cardOrderConfirmedFragmentArgs = (com.zalsavel.feature.cardorderconfirmed.presentation.CardOrderConfirmedFragmentArgs)parentScope.getInstance(com.zalsavel.feature.cardorderconfirmed.presentation.CardOrderConfirmedFragmentArgs.class);
    return new com.zalsavel.feature.cardorderconfirmed.presentation.CardOrderConfirmedViewModel(cardOrderConfirmedFragmentArgs);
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
   * With the scope and singleton flags false, no instance is cached here, so two resolutions yield
   * two separate view models.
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
