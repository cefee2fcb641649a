/*
 * Makes a RegistrationResultFragment from a RegistrationResultScope resolved out of the injecting
 * scope. Because getTargetScope returns its input and every flag is false, each call builds a
 * fresh fragment, and the scope it receives depends on where injection starts.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.result;

import com.zalsavel.feature.gosuslugi.di.RegistrationResultScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class RegistrationResultFragment__Factory implements Factory<RegistrationResultFragment> {
  @Override
  public RegistrationResultFragment createInstance(Scope scope) {
    // Lookup walks from this scope up through its parents until a RegistrationResultScope is found
    // or resolution fails.
    RegistrationResultScope parentScope = getTargetScope(scope).getInstance(RegistrationResultScope.class);
    return new RegistrationResultFragment(parentScope);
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
