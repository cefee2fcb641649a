/*
 * Creates UserEmailFragmentScope objects and gives each one the Toothpick scope it was requested
 * from. All annotation flags return false, so no instance is cached and each request wraps the
 * scope again.
 */
package com.zalsavel.feature.useremail.edit.di;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEmailFragmentScope__Factory implements Factory<com.zalsavel.feature.useremail.edit.di.UserEmailFragmentScope> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.useremail.edit.di.UserEmailFragmentScope createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope.class in every scope to that scope itself, so this returns the scope
    // the lookup runs in.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.useremail.edit.di.UserEmailFragmentScope(parentScope);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged means the wrapped scope is the one the caller asked from.
    return scope;
  }
}
