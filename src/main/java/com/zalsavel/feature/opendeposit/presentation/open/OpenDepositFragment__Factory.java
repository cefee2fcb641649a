/*
 * Creates OpenDepositFragment for Toothpick by resolving an OpenDepositScope from the caller's
 * scope and passing it to the constructor. All flags are false, so nothing is cached.
 */
package com.zalsavel.feature.opendeposit.presentation.open;

import com.zalsavel.feature.opendeposit.di.OpenDepositScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenDepositFragment__Factory implements Factory<OpenDepositFragment> {
  @Override
  public OpenDepositFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // This is resolved immediately, so the fragment receives the object at construction rather
    // than looking it up later.
    OpenDepositScope openDepositScope = scope.getInstance(OpenDepositScope.class);
    return new OpenDepositFragment(openDepositScope);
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
