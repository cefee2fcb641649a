/*
 * Creates a CardOrderConfirmedScope for Toothpick, passing its constructor the Scope that the
 * requesting scope returns for Scope.class. Since every flag reports false, Toothpick keeps no
 * cached copy of the result.
 */
package com.zalsavel.feature.cardorderconfirmed.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardOrderConfirmedScope__Factory implements Factory<com.zalsavel.feature.cardorderconfirmed.di.CardOrderConfirmedScope> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.cardorderconfirmed.di.CardOrderConfirmedScope createInstance(
      Scope scope) {
    // getTargetScope returns its argument, so the Scope handed to the constructor is resolved in
    // the scope where the request was made.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new com.zalsavel.feature.cardorderconfirmed.di.CardOrderConfirmedScope(parentScope);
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
