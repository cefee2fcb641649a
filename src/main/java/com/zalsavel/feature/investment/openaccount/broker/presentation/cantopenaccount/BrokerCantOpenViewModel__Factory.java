/*
 * Supplies Toothpick with BrokerCantOpenViewModel objects, each wired to the
 * LocalOpenBrokerAccountNavigator bound in the requesting scope. Every annotation check returns
 * false, so the view model is unscoped and a new one is made per injection.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.cantopenaccount;

import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerCantOpenViewModel__Factory implements Factory<BrokerCantOpenViewModel> {
  @Override
  public BrokerCantOpenViewModel createInstance(Scope scope) {
    Scope toothpick_injector = getTargetScope(scope);
    // Resolved eagerly with getInstance, so the navigator binding must exist in this scope or one
    // of its parents when the view model is created.
    LocalOpenBrokerAccountNavigator localNavigator = toothpick_injector.getInstance(LocalOpenBrokerAccountNavigator.class);
    return new BrokerCantOpenViewModel(localNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
