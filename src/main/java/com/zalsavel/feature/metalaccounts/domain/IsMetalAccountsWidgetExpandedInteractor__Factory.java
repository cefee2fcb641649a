/*
 * Creates an IsMetalAccountsWidgetExpandedInteractor for Toothpick from the
 * MetalAccountsWidgetStateStorage found in the requesting scope.
 */
package com.zalsavel.feature.metalaccounts.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsMetalAccountsWidgetExpandedInteractor__Factory implements Factory<IsMetalAccountsWidgetExpandedInteractor> {

  @Override
  public IsMetalAccountsWidgetExpandedInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This reader shares state with SaveMetalAccountsWidgetStateInteractor only if the scope hands
    // both the same storage instance.
    return new IsMetalAccountsWidgetExpandedInteractor(targetScope.getInstance(MetalAccountsWidgetStateStorage.class));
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
  public boolean hasScopeAnnotation() {
    // False keeps the interactor unscoped, so each request builds a fresh one.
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
