/*
 * Lets Toothpick build a CheckSuccessfulFragment by resolving a CheckSuccessfulScope from the
 * requesting scope and passing it to the constructor; the flag methods all return false, so each
 * request creates a new fragment.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.presentation;

import com.zalsavel.feature.registration.remote.checksuccessful.di.CheckSuccessfulScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CheckSuccessfulFragment__Factory implements Factory<CheckSuccessfulFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public CheckSuccessfulFragment createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Without an explicit binding, Toothpick builds CheckSuccessfulScope with its own factory,
    // which reads a Scope from this same scope.
    CheckSuccessfulScope param1 = (CheckSuccessfulScope) targetScope.getInstance(CheckSuccessfulScope.class);
    return new CheckSuccessfulFragment(param1
    );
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
