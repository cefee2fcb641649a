/*
 * Makes a LocalInvestmentConsultationNavigatorImpl when Toothpick asks for one. It looks up the
 * RootNavigator in the requesting scope and hands it to the constructor. Every flag method returns
 * false, so this factory reports no scope, singleton or releasable annotation for the class.
 */
package com.zalsavel.feature.investment.consultation;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalInvestmentConsultationNavigatorImpl__Factory implements Factory<LocalInvestmentConsultationNavigatorImpl> {
  @Override
  public LocalInvestmentConsultationNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = scope;
    targetScope = getTargetScope(targetScope);
    // The RootNavigator is whatever the target scope or its ancestors have bound to that type.
    RootNavigator rootNavigator = (RootNavigator) targetScope.getInstance(RootNavigator.class);
    LocalInvestmentConsultationNavigatorImpl localInvestmentConsultationNavigatorImpl = new LocalInvestmentConsultationNavigatorImpl(rootNavigator);
    return localInvestmentConsultationNavigatorImpl;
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

  /**
   * This is an identity step, so the lookup above runs against the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
