/*
 * Creates a RegistrationResultScope wrapping the Scope that the requesting scope resolves for
 * Scope.class. Each call yields a fresh wrapper object, because nothing here marks the type as a
 * singleton.
 */
package com.zalsavel.feature.gosuslugi.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class RegistrationResultScope__Factory implements Factory<RegistrationResultScope> {
  @Override
  public RegistrationResultScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new RegistrationResultScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged means lookups start in the injecting scope rather than in a
    // scope named by an annotation.
    return scope;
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
}
