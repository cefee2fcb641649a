/*
 * Builds a SaveInvestmentsWidgetStateInteractor from the InvestmentsWidgetStateStorage bound in
 * the requesting scope. This interactor and IsInvestmentsWidgetExpandedInteractor see the same
 * saved state only if that storage binding hands both of them one shared instance. All flags are
 * false, so each request gets a new interactor.
 */
package com.zalsavel.feature.investment.widget.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "DefaultLocale"
})
public final class SaveInvestmentsWidgetStateInteractor__Factory implements Factory<SaveInvestmentsWidgetStateInteractor> {
  @Override
  public SaveInvestmentsWidgetStateInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    InvestmentsWidgetStateStorage investmentsWidgetStateStorage = scope.getInstance(InvestmentsWidgetStateStorage.class);
    return new SaveInvestmentsWidgetStateInteractor(investmentsWidgetStateStorage);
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
