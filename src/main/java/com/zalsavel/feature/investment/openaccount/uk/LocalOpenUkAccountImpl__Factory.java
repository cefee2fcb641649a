/*
 * Builds a LocalOpenUkAccountImpl from a Toothpick scope, taking one lazy navigation controller
 * and three navigators as constructor arguments. Every flag method returns false, so nothing here
 * marks the object as scoped or singleton.
 */
package com.zalsavel.feature.investment.openaccount.uk;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalOpenUkAccountImpl__Factory implements Factory<LocalOpenUkAccountImpl> {
  @Override
  public LocalOpenUkAccountImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving NavController until the object first reads it; the other three are
    // resolved now, in constructor parameter order.
    LocalOpenUkAccountImpl localopenukaccountimpl = new LocalOpenUkAccountImpl(targetScope.getLazy(androidx.navigation.NavController.class), targetScope.getInstance(com.zalsavel.app.root.RootNavigator.class), targetScope.getInstance(com.zalsavel.app.investment.InvestmentTransferRefillNavigator.class), targetScope.getInstance(com.zalsavel.app.investment.InvestmentNavigator.class));
    return localopenukaccountimpl;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
