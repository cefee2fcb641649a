/*
 * Supplies PhoneAndEmailScope objects to Toothpick by asking the target scope for its Scope.class
 * instance and wrapping that in a new PhoneAndEmailScope.
 */
package com.zalsavel.feature.user.phoneandemail.di;

import toothpick.Factory;
import toothpick.Scope;

public final class PhoneAndEmailScope__Factory implements Factory<PhoneAndEmailScope> {
  @Override
  @SuppressWarnings("unchecked")
  public PhoneAndEmailScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving Scope.class through the injector, rather than passing targetScope directly, lets
    // the Scope binding in effect decide which Toothpick scope gets wrapped.
    Scope toothpickScope = targetScope.getInstance(Scope.class);
    return new PhoneAndEmailScope(toothpickScope);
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
}
