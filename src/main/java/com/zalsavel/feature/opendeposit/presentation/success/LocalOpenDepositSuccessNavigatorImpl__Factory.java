/*
 * Supplies LocalOpenDepositSuccessNavigatorImpl to Toothpick, wrapping the RootNavigator found in
 * the given scope; no flag is set, so nothing is cached.
 */
package com.zalsavel.feature.opendeposit.presentation.success;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalOpenDepositSuccessNavigatorImpl__Factory implements Factory<LocalOpenDepositSuccessNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalOpenDepositSuccessNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigator is resolved from the scope the request came in on, because getTargetScope
    // below returns that scope unchanged.
    com.zalsavel.app.root.RootNavigator param1 = (com.zalsavel.app.root.RootNavigator)targetScope.getInstance(com.zalsavel.app.root.RootNavigator.class);
    return new LocalOpenDepositSuccessNavigatorImpl(param1);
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
