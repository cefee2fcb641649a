/*
 * Makes a ChangeEmailScope for Toothpick. The Scope instance resolved from the requesting scope
 * becomes its constructor argument, named parent. All annotation flags are false, so the factory
 * declares no scoping or singleton behaviour.
 */
package com.zalsavel.feature.user.change.email.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeEmailScope__Factory implements Factory<ChangeEmailScope> {
  @Override
  public ChangeEmailScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Scope.class is looked up like any other dependency, in the same scope that getTargetScope
    // returns.
    Scope parent = targetScope.getInstance(Scope.class);
    return new ChangeEmailScope(parent);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
