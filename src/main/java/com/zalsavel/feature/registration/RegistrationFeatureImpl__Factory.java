/*
 * Creates a RegistrationFeatureImpl from the RegistrationFeatureScope instance held by the scope
 * it is given. getTargetScope returns its argument unchanged and every flag method returns false,
 * so each lookup builds a new instance in the caller's scope.
 */
package com.zalsavel.feature.registration;

import com.zalsavel.feature.registration.common.di.RegistrationFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

public final class RegistrationFeatureImpl__Factory implements Factory<RegistrationFeatureImpl> {
  @Override
  public RegistrationFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The only dependency, looked up by its class in the target scope.
    return new RegistrationFeatureImpl(
        targetScope.getInstance(RegistrationFeatureScope.class));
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
