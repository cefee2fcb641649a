/*
 * Creates a ProfileIntrosScope whose parent is the Scope object obtained from the injector's
 * current scope.
 */
package com.zalsavel.feature.profileintros.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ProfileIntrosScope__Factory implements Factory<ProfileIntrosScope> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileIntrosScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Scope binding is resolved in the scope passed to createInstance, because getTargetScope
    // returns its argument unchanged. That object becomes the new ProfileIntrosScope's parent.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new ProfileIntrosScope(parentScope);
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
  public boolean hasSingletonAnnotation() {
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
}
