/*
 * Creates SelectCompensationCardScope objects by handing each one a Scope obtained from the
 * requesting Toothpick scope. All annotation queries answer false, so Toothpick does not keep the
 * result as a singleton or release it with a scope.
 */
package com.zalsavel.feature.spendbonuses.di;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectCompensationCardScope__Factory implements Factory<SelectCompensationCardScope> {
  @Override
  public SelectCompensationCardScope createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    // Toothpick binds Scope.class in each scope to that scope itself, so the wrapper receives the
    // very scope passed to createInstance.
    return new SelectCompensationCardScope(toothpick_injector_scope.getInstance(Scope.class));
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
