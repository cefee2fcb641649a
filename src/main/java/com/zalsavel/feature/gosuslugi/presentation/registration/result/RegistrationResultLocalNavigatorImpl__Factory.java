/*
 * Provides RegistrationResultLocalNavigatorImpl instances whose only dependency, the
 * NavController, is handed over as a Lazy from the injecting scope. Nothing else is looked up, so
 * the navigator can be built while no NavController is available yet.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.result;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class RegistrationResultLocalNavigatorImpl__Factory implements Factory<RegistrationResultLocalNavigatorImpl> {
  @Override
  public RegistrationResultLocalNavigatorImpl createInstance(Scope scope) {
    // The first get() on this Lazy resolves the NavController, and later calls return that same
    // instance.
    Lazy<NavController> localNavController = getTargetScope(scope).getLazy(NavController.class);
    return new RegistrationResultLocalNavigatorImpl(localNavController);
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
