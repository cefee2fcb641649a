/*
 * Builds CardCloseScope by asking the target scope for a toothpick.Scope and passing it to the
 * constructor. Because getTargetScope returns its argument, that Scope is resolved from the same
 * scope that requested CardCloseScope. All annotation flags are false.
 */
package com.zalsavel.feature.cardclose.close.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardCloseScope__Factory implements Factory<CardCloseScope> {
  @Override
  @SuppressWarnings("unchecked")
  public CardCloseScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    toothpick.Scope param1 = (toothpick.Scope) targetScope.getInstance(toothpick.Scope.class);
    return new CardCloseScope(param1
    );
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
