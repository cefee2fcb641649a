/*
 * Creates an IsInvestmentsWidgetExpandedInteractor around an InvestmentsWidgetStateStorage taken
 * from the requesting scope. The storage is requested only by type, so the interactor receives
 * whatever the scope binds to that type. No scope, singleton or releasable flag is set, so each
 * call builds a new interactor.
 */
package com.zalsavel.feature.investment.widget.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "DefaultLocale"
})
public final class IsInvestmentsWidgetExpandedInteractor__Factory implements Factory<IsInvestmentsWidgetExpandedInteractor> {
  @Override
  public IsInvestmentsWidgetExpandedInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    InvestmentsWidgetStateStorage investmentsWidgetStateStorage = scope.getInstance(InvestmentsWidgetStateStorage.class);
    return new IsInvestmentsWidgetExpandedInteractor(investmentsWidgetStateStorage);
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
