/*
 * Creates a LocalContractSigningSuccessfulNavigatorImpl and hands it a lazy handle to the
 * NavController instead of the controller itself. The factory reports no singleton, scope or
 * releasable marking, so each request builds a new navigator.
 */
package com.zalsavel.feature.contract.signing.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalContractSigningSuccessfulNavigatorImpl__Factory implements Factory<com.zalsavel.feature.contract.signing.presentation.LocalContractSigningSuccessfulNavigatorImpl> {
  @Override
  public com.zalsavel.feature.contract.signing.presentation.LocalContractSigningSuccessfulNavigatorImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy puts off the NavController lookup until the first get() on the returned Lazy, and
    // Toothpick keeps that instance afterwards. This lets the navigator be built before a
    // NavController is available in the scope.
    Lazy<NavController> navControllerLazy = targetScope.getLazy(NavController.class);
    return new com.zalsavel.feature.contract.signing.presentation.LocalContractSigningSuccessfulNavigatorImpl(navControllerLazy);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
