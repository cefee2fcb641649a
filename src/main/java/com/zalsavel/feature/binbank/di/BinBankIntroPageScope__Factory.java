/*
 * Builds a BinBankIntroPageScope by resolving a Scope from the requesting scope and passing it to
 * the constructor; every annotation flag returns false, so Toothpick gets no request to cache or
 * scope the result.
 */
package com.zalsavel.feature.binbank.di;

import toothpick.Factory;
import toothpick.Scope;

public final class BinBankIntroPageScope__Factory implements Factory<BinBankIntroPageScope> {
  @SuppressWarnings("unchecked")
  @Override
  public BinBankIntroPageScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new BinBankIntroPageScope(parentScope);
  }

  /**
   * Returns the scope it is given unchanged, so every lookup in createInstance runs against the
   * requesting scope.
   */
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
