/*
 * Supplies PlusStatusOnboardingNavigator to Toothpick with a deferred handle to the NavController
 * instead of the controller itself. No annotation flag is set, so each request builds a new
 * navigator around a new Lazy.
 */
package com.zalsavel.feature.loyalty.plus.onboarding.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class PlusStatusOnboardingNavigator__Factory implements Factory<PlusStatusOnboardingNavigator> {
  @Override
  public PlusStatusOnboardingNavigator createInstance(Scope scope) {
    // Toothpick's getLazy returns a Lazy that does not look up the NavController until its get()
    // is first called. The navigator can therefore be created before a controller is resolvable.
    Lazy navControllerLazy = getTargetScope(scope).getLazy(NavController.class);
    return new PlusStatusOnboardingNavigator(navControllerLazy);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
