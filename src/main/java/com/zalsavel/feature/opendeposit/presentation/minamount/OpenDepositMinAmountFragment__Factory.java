/*
 * Creates OpenDepositMinAmountFragment for Toothpick from an OpenDepositMinAmountScope resolved in
 * the scope it is called with. No annotation flag is set, so every request constructs a fresh
 * fragment.
 */
package com.zalsavel.feature.opendeposit.presentation.minamount;

import com.zalsavel.feature.opendeposit.di.OpenDepositMinAmountScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenDepositMinAmountFragment__Factory implements Factory<OpenDepositMinAmountFragment> {
  @Override
  public OpenDepositMinAmountFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so OpenDepositMinAmountScope is resolved in
    // exactly the scope the caller passed.
    scope = getTargetScope(scope);
    OpenDepositMinAmountScope openDepositMinAmountScope = scope.getInstance(OpenDepositMinAmountScope.class);
    return new OpenDepositMinAmountFragment(openDepositMinAmountScope);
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
