/*
 * Builds a SpendBonusesScope around the Scope that the requesting Toothpick scope resolves. A new
 * object is created on every call because no singleton or scope flag is reported.
 */
package com.zalsavel.feature.spendbonuses.di;

import toothpick.Factory;
import toothpick.Scope;

public final class SpendBonusesScope__Factory implements Factory<SpendBonusesScope> {
  @Override
  public SpendBonusesScope createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    // Since getTargetScope returns its argument, the Scope.class lookup yields the caller's own
    // scope.
    return new SpendBonusesScope(toothpick_injector_scope.getInstance(Scope.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
