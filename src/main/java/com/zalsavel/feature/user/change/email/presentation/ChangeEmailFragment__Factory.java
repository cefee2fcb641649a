/*
 * Supplies ChangeEmailFragment objects to Toothpick, handing the constructor the ChangeEmailScope
 * resolved from the scope passed in.
 */
package com.zalsavel.feature.user.change.email.presentation;

import com.zalsavel.feature.user.change.email.di.ChangeEmailScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeEmailFragment__Factory implements Factory<ChangeEmailFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public ChangeEmailFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment is given the ChangeEmailScope object itself, not the view model or the
    // interactors directly.
    ChangeEmailScope changeEmailScope = targetScope.getInstance(ChangeEmailScope.class);
    return new ChangeEmailFragment(changeEmailScope);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups stay in the caller's scope, the same scope where ChangeEmailScope must be resolvable
    // for createInstance to succeed.
    return scope;
  }
}
