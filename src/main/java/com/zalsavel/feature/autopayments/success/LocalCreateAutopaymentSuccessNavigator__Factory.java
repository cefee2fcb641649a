/*
 * Builds a LocalCreateAutopaymentSuccessNavigator for Toothpick by resolving a
 * CreateAutopaymentNavigator and a RootNavigator from the scope it is given and passing both to
 * the constructor. Because getTargetScope hands back the incoming scope unchanged and every
 * annotation flag returns false, each createInstance call yields a new navigator whose
 * dependencies come from the caller's own scope.
 */
package com.zalsavel.feature.autopayments.success;

import com.zalsavel.app.autopayments.CreateAutopaymentNavigator;
import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalCreateAutopaymentSuccessNavigator__Factory implements Factory<LocalCreateAutopaymentSuccessNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalCreateAutopaymentSuccessNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both navigators are resolved before the constructor runs, so a failed lookup stops creation
    // and no navigator is built.
    CreateAutopaymentNavigator createAutopaymentNavigator = (CreateAutopaymentNavigator)targetScope.getInstance(com.zalsavel.app.autopayments.CreateAutopaymentNavigator.class);
    RootNavigator rootNavigator = (RootNavigator)targetScope.getInstance(com.zalsavel.app.root.RootNavigator.class);
    return new LocalCreateAutopaymentSuccessNavigator(createAutopaymentNavigator, rootNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means dependencies are resolved where injection was requested, not
    // in a fixed annotated scope.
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
}
