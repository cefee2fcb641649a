/*
 * Builds a ConfirmPinScope by resolving a Scope binding in the scope it is given and passing that
 * to the constructor; every annotation query returns false and getTargetScope returns its argument
 * unchanged.
 */
package com.zalsavel.feature.confirmpin.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"TypeParameterUnusedInFormals", "unchecked"})
public final class ConfirmPinScope__Factory implements Factory<ConfirmPinScope> {
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public ConfirmPinScope createInstance(Scope scope) {
    final Scope scope_ = getTargetScope(scope);
    // The parent is whatever the resolving scope binds to Scope.class, not necessarily the scope
    // argument itself.
    Scope parentScope = (Scope) scope_.getInstance(Scope.class);
    return new ConfirmPinScope(parentScope);
  }
}
