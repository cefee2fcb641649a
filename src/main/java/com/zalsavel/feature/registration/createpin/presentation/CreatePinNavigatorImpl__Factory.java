/*
 * Creates CreatePinNavigatorImpl for the Toothpick injector. It pairs a lazily resolved
 * NavController with a FingerprintNavigator taken directly from the scope. Every annotation flag
 * is false, and the target scope is the caller's scope.
 */
package com.zalsavel.feature.registration.createpin.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.fingerprint.FingerprintNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class CreatePinNavigatorImpl__Factory implements Factory<CreatePinNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public CreatePinNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy hands over a Toothpick Lazy instead of the NavController itself, so building the
    // navigator does not resolve NavController; the lookup is deferred until the Lazy is first
    // read.
    Lazy param0 = (Lazy) targetScope.getLazy(androidx.navigation.NavController.class);
    FingerprintNavigator param1 = (FingerprintNavigator) targetScope.getInstance(com.zalsavel.app.fingerprint.FingerprintNavigator.class);
    return new CreatePinNavigatorImpl(param0, param1);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
        return false;
      }

  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
      }
}
