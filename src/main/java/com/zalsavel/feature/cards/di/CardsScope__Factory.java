/*
 * Builds a CardsScope for Toothpick by reading the Scope instance available from the requesting
 * scope and passing it in as the parent. The target scope is the requesting scope itself, and
 * every annotation flag reports false, so the injector gets no singleton, releasable or scope
 * marking from this factory.
 */
package com.zalsavel.feature.cards.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardsScope__Factory implements Factory<CardsScope> {
  @Override
  public CardsScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new CardsScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
