/*
 * Builds a ProfileIntrosFragment for Toothpick by taking a ProfileIntrosScope from the scope it is
 * given and passing it to the fragment's constructor. All five annotation flags return false.
 * Toothpick therefore treats the fragment as unscoped and uncached, and calls createInstance again
 * for each request.
 */
package com.zalsavel.feature.profileintros.presentation;

import com.zalsavel.feature.profileintros.di.ProfileIntrosScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileIntrosFragment__Factory implements Factory<ProfileIntrosFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileIntrosFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup runs on the caller's own scope because getTargetScope returns it unchanged.
    ProfileIntrosScope parentScope = (ProfileIntrosScope) targetScope.getInstance(ProfileIntrosScope.class);
    return new ProfileIntrosFragment(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is declared, so the scope to resolve from is whichever one made the
    // request.
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
