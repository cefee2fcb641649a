/*
 * Builds a RegistrationResultViewModel from the screen's RegistrationResultFragmentArgs and its
 * local navigator, both fetched from one target scope. Because the args come from the scope, they
 * must be bound there before the view model is requested. A new view model is built on each call.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.result;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class RegistrationResultViewModel__Factory implements Factory<RegistrationResultViewModel> {
  @Override
  public RegistrationResultViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RegistrationResultFragmentArgs args = targetScope.getInstance(RegistrationResultFragmentArgs.class);
    // This is requested by interface type, so the scope chain must bind
    // RegistrationResultLocalNavigator to an implementation.
    RegistrationResultLocalNavigator localNavigator = targetScope.getInstance(RegistrationResultLocalNavigator.class);
    return new RegistrationResultViewModel(args, localNavigator);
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
