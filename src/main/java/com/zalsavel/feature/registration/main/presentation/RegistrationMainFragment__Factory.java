/*
 * Creates a RegistrationMainFragment through Toothpick, handing its constructor a
 * RegistrationMainScope looked up in the requesting scope. The fragment's single constructor
 * dependency is that scope wrapper. Each call builds a new fragment, and every annotation check
 * returns false.
 */
package com.zalsavel.feature.registration.main.presentation;

import com.zalsavel.feature.registration.main.di.RegistrationMainScope;

import toothpick.Factory;
import toothpick.Scope;

public final class RegistrationMainFragment__Factory implements Factory<RegistrationMainFragment> {
  @Override
  public RegistrationMainFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup happens in the scope given to createInstance, because getTargetScope returns that
    // scope unchanged.
    RegistrationMainScope registrationMainScope = targetScope.getInstance(RegistrationMainScope.class);
    return new RegistrationMainFragment(registrationMainScope);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
