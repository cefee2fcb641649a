/*
 * Creates RegistrationByPhoneScope, whose constructor takes a parent Scope. createInstance
 * resolves a Scope instance from the scope it receives and passes it on as that parent. The five
 * flag methods all return false.
 */
package com.zalsavel.feature.registration.byphone.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RegistrationByPhoneScope__Factory implements Factory<RegistrationByPhoneScope> {
  @Override
  @SuppressWarnings("unchecked")
  public RegistrationByPhoneScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Asking for Scope.class gets a Scope object through the normal lookup rather than building
    // one here.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new RegistrationByPhoneScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
