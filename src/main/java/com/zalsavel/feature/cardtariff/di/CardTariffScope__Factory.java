package com.zalsavel.feature.cardtariff.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates a CardTariffScope for Toothpick wrapping the Scope that the requesting scope resolves
 * for Scope.class, which Toothpick maps to that scope itself.
 */
public final class CardTariffScope__Factory implements Factory<CardTariffScope> {
  @Override
  public CardTariffScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The wrapped scope changes with the caller, since getTargetScope returns its argument and no
    // scope annotation redirects the lookup.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new CardTariffScope(parentScope);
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
  public boolean hasReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
