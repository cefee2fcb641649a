/*
 * Creates OpenDepositErrorFragment for Toothpick by resolving an OpenDepositErrorScope from the
 * scope passed in and handing it to the fragment constructor. Every flag method returns false, so
 * the fragment is unscoped and each request builds a new one.
 */
package com.zalsavel.feature.opendeposit.presentation.error;

import com.zalsavel.feature.opendeposit.di.OpenDepositErrorScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenDepositErrorFragment__Factory implements Factory<OpenDepositErrorFragment> {
  @Override
  public OpenDepositErrorFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // This is resolved eagerly, unlike a Lazy, so the binding must be available at the moment the
    // fragment is created.
    OpenDepositErrorScope openDepositErrorScope = scope.getInstance(OpenDepositErrorScope.class);
    return new OpenDepositErrorFragment(openDepositErrorScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
