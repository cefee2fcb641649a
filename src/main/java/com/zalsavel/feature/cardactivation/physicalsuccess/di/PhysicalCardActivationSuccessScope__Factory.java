/*
 * Creates PhysicalCardActivationSuccessScope by handing its constructor the Scope object that the
 * given Toothpick scope resolves for the Scope class.
 */
package com.zalsavel.feature.cardactivation.physicalsuccess.di;

import toothpick.Factory;
import toothpick.Scope;

public final class PhysicalCardActivationSuccessScope__Factory implements Factory<PhysicalCardActivationSuccessScope> {
  @Override
  @SuppressWarnings("unchecked")
  public PhysicalCardActivationSuccessScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds each scope to Scope.class within itself, and getTargetScope returns its
    // argument, so this lookup yields the scope the factory was called with, which is passed on to
    // the new object.
    Scope param1 = targetScope.getInstance(Scope.class);
    return new PhysicalCardActivationSuccessScope(param1);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
