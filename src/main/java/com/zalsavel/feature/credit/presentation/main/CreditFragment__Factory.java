/*
 * Supplies the main credit fragment to Toothpick by resolving its CreditScope from the requesting
 * scope and passing it to the constructor.
 */
package com.zalsavel.feature.credit.presentation.main;

import com.zalsavel.feature.credit.di.CreditScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditFragment__Factory implements Factory<CreditFragment> {
  @Override
  public CreditFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreditScope creditScope = targetScope.getInstance(CreditScope.class);
    // No flag below returns true, so each request runs this line and yields a fresh fragment
    // rather than a shared one.
    return new CreditFragment(creditScope);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
