/*
 * Gives Toothpick a way to create an AirBackBalanceFragment, passing its constructor the
 * AirBackBalanceScope resolved from the requesting scope. Because every annotation flag returns
 * false, the fragment is not cached by any scope.
 */
package com.zalsavel.feature.airback.balance.presentation;

import com.zalsavel.feature.airback.balance.di.AirBackBalanceScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AirBackBalanceFragment__Factory implements Factory<AirBackBalanceFragment> {
  @Override
  public AirBackBalanceFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup in turn runs that scope type's own factory if it is bound that way, so a Scope
    // binding must also be resolvable here.
    AirBackBalanceScope airBackBalanceScope = targetScope.getInstance(AirBackBalanceScope.class);
    return new AirBackBalanceFragment(airBackBalanceScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as is.
    return scope;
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
}
