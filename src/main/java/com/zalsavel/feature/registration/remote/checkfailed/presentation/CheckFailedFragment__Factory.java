/*
 * Lets Toothpick build a CheckFailedFragment by resolving a CheckFailedScope from the requesting
 * scope and passing it to the constructor; the flag methods all return false, so nothing is cached
 * and each request creates a new fragment.
 */
package com.zalsavel.feature.registration.remote.checkfailed.presentation;

import com.zalsavel.feature.registration.remote.checkfailed.di.CheckFailedScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CheckFailedFragment__Factory implements Factory<CheckFailedFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public CheckFailedFragment createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // If CheckFailedScope has no explicit binding, Toothpick falls back to its own factory, which
    // resolves a Scope from this same scope.
    CheckFailedScope param1 = (CheckFailedScope) targetScope.getInstance(CheckFailedScope.class);
    return new CheckFailedFragment(param1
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
