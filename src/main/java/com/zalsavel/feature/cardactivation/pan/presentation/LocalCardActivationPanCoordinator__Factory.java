/*
 * Builds LocalCardActivationPanCoordinator from a single CardActivationPinNavigator resolved in
 * the scope passed to createInstance. getTargetScope hands that scope back unchanged, and all five
 * annotation checks return false, so Toothpick keeps no singleton and each request yields a new
 * coordinator.
 */
package com.zalsavel.feature.cardactivation.pan.presentation;

import com.zalsavel.app.cardactivation.CardActivationPinNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalCardActivationPanCoordinator__Factory implements Factory<LocalCardActivationPanCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalCardActivationPanCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigator comes from the current scope, so which implementation the coordinator receives
    // depends on the binding there.
    CardActivationPinNavigator param1 = targetScope.getInstance(CardActivationPinNavigator.class);
    return new LocalCardActivationPanCoordinator(param1);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
