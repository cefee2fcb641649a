/*
 * Creates a CardActivationErrorViewModel for Toothpick by resolving a
 * LocalCardActivationErrorNavigator from the requesting scope. That navigator is passed as the
 * sole constructor argument. None of the flags asks for singleton, releasable or scoped handling.
 */
package com.zalsavel.feature.cardactivation.error.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class CardActivationErrorViewModel__Factory implements Factory<CardActivationErrorViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public CardActivationErrorViewModel createInstance(Scope scope) {
    // The dependency is requested by the navigator type, so whatever the scope binds to
    // LocalCardActivationErrorNavigator is what the view model receives.
    LocalCardActivationErrorNavigator errorNavigator = getTargetScope(scope).getInstance(LocalCardActivationErrorNavigator.class);
    return new CardActivationErrorViewModel(errorNavigator
    );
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
