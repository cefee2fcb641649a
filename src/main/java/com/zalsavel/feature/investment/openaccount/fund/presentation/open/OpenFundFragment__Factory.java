/*
 * Builds an OpenFundFragment for Toothpick by resolving an OpenFundScope from the given scope and
 * handing it to the fragment's constructor.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.open;

import com.zalsavel.feature.investment.openaccount.fund.di.OpenFundScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenFundFragment__Factory implements Factory<OpenFundFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public OpenFundFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OpenFundScope openFundScope = targetScope.getInstance(OpenFundScope.class);
    return new OpenFundFragment(openFundScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged because hasScopeAnnotation is false. Together with the
    // other false flags, this means Toothpick does not cache the fragment in any scope.
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
