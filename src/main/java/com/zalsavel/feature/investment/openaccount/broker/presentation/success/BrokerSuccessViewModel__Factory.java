/*
 * Creates a BrokerSuccessViewModel for Toothpick from three dependencies resolved in the
 * requesting scope: the local navigator, an analytics sender and a ThanksNavigator. It passes them
 * to the constructor in that order. The flag methods report no scope, singleton or releasable
 * markers.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.success;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerSuccessViewModel__Factory implements Factory<com.zalsavel.feature.investment.openaccount.broker.presentation.success.BrokerSuccessViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.investment.openaccount.broker.presentation.success.BrokerSuccessViewModel createInstance(
      Scope scope) {
    // All three lookups use the scope from getTargetScope, which is the one passed in.
    Scope targetScope = getTargetScope(scope);
    Object param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator.class);
    Object param2 = targetScope.getInstance(com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender.class);
    Object param3 = targetScope.getInstance(com.zalsavel.app.thanks.ThanksNavigator.class);
    // The order navigator, analytics sender, ThanksNavigator must match the constructor's
    // parameter list.
    return new com.zalsavel.feature.investment.openaccount.broker.presentation.success.BrokerSuccessViewModel((com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator) param1, (com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender) param2, (com.zalsavel.app.thanks.ThanksNavigator) param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, and createInstance always calls new, so each request gets a new
   * view model.
   */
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
