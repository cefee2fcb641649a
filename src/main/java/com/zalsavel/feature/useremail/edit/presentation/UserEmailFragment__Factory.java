/*
 * Builds a UserEmailFragment from a UserEmailFragmentScope resolved in the requesting scope. The
 * annotation flags are all false, so the fragment is not cached and each request creates a new
 * one.
 */
package com.zalsavel.feature.useremail.edit.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEmailFragment__Factory implements Factory<UserEmailFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public UserEmailFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If nothing else binds this type, Toothpick runs UserEmailFragmentScope__Factory, which wraps
    // this same scope.
    com.zalsavel.feature.useremail.edit.di.UserEmailFragmentScope fragmentScope = targetScope.getInstance(com.zalsavel.feature.useremail.edit.di.UserEmailFragmentScope.class);
    return new UserEmailFragment(fragmentScope);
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
    // The fragment scope is looked up in the scope passed in, unchanged.
    return scope;
  }
}
