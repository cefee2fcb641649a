/*
 * Builds ThanksScope for Toothpick by asking the resolving scope for the object bound to
 * Scope.class and handing it to the constructor. All annotation flags are false, so the target
 * scope is the given one and the factory keeps no instance.
 */
package com.zalsavel.feature.thanks.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ThanksScope__Factory implements Factory<ThanksScope> {
  @Override
  public ThanksScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new ThanksScope(parentScope);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
