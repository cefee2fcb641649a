/*
 * Builds a UserPassportFeatureScope from a Scope resolved out of the scope passed in. All flag
 * methods return false, and getTargetScope returns its argument unchanged.
 */
package com.zalsavel.feature.userpassport.di;

import toothpick.Factory;
import toothpick.Scope;

public final class UserPassportFeatureScope__Factory implements Factory<UserPassportFeatureScope> {
  @Override
  public UserPassportFeatureScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope to each scope itself, so this yields the requesting scope, which the
    // feature scope receives as its parent.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new UserPassportFeatureScope(parentScope);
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
  public boolean hasScopeAnnotation() {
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
}
