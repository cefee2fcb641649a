/*
 * Creates a SaveMetalAccountsWidgetStateInteractor for Toothpick, handing it the
 * MetalAccountsWidgetStateStorage resolved from the requesting scope.
 */
package com.zalsavel.feature.metalaccounts.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveMetalAccountsWidgetStateInteractor__Factory implements Factory<SaveMetalAccountsWidgetStateInteractor> {

  @Override
  public SaveMetalAccountsWidgetStateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope's storage is passed rather than a new one, so saved state reaches any reader given
    // that same storage instance.
    return new SaveMetalAccountsWidgetStateInteractor(targetScope.getInstance(MetalAccountsWidgetStateStorage.class));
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
    // No singleton flag, so Toothpick calls createInstance on every request.
    return false;
  }
}
