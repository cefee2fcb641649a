/*
 * Creates a BrokerPersonalDataViewModel for Toothpick by resolving five dependencies from the
 * requesting scope. These are a country storage interactor, the local navigator, a countries
 * interactor, a resource reader and a client notes interactor. It passes them to the constructor
 * in resolution order. The flag methods all return false, so the view model is treated as
 * unscoped.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.personaldata;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerPersonalDataViewModel__Factory implements Factory<com.zalsavel.feature.investment.openaccount.broker.presentation.personaldata.BrokerPersonalDataViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.investment.openaccount.broker.presentation.personaldata.BrokerPersonalDataViewModel createInstance(
      Scope scope) {
    // A single target scope serves all five lookups. Since getTargetScope returns the argument,
    // this is the caller's scope.
    Scope targetScope = getTargetScope(scope);
    // Lookups are typed as Object and are cast to the declared parameter types only in the
    // constructor call.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.SetBrokerAccountCountryStorageInteractor.class);
    Object param2 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator.class);
    Object param3 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerCountriesInteractor.class);
    Object param4 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    Object param5 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.common.domain.GetInvestmentClientNotesInteractor.class);
    // The order of param1 to param5 has to line up with the constructor's parameters. For example,
    // the storage interactor goes first and the notes interactor last.
    return new com.zalsavel.feature.investment.openaccount.broker.presentation.personaldata.BrokerPersonalDataViewModel((com.zalsavel.feature.investment.openaccount.broker.domain.SetBrokerAccountCountryStorageInteractor) param1, (com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator) param2, (com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerCountriesInteractor) param3, (com.zalsavel.library.resources.ResourceReader) param4, (com.zalsavel.feature.investment.openaccount.common.domain.GetInvestmentClientNotesInteractor) param5);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * createInstance always constructs a new object, and these false flags keep Toothpick from
   * caching it as a scoped instance or singleton.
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
