/*
 * Creates a BrokerSelectTariffViewModel for Toothpick by resolving twelve dependencies from the
 * requesting scope and passing them to its constructor. Among them are the local navigator and a
 * storage interactor for product params. Two more interactors fetch a catalog and an offer by id,
 * and one checks IIA. The rest are a feature check, a restriction delegate, an HTML parser, a
 * resource reader, a thread scheduler, the fragment's argument object and an analytics sender.
 * getTargetScope returns the caller's scope, so each binding must be visible from there. The five
 * flag methods all return false.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerSelectTariffViewModel__Factory implements Factory<com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff.BrokerSelectTariffViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff.BrokerSelectTariffViewModel createInstance(
      Scope scope) {
    // One scope serves all twelve lookups, so every dependency comes from the same binding set.
    Scope targetScope = getTargetScope(scope);
    // Each result is kept as Object and cast to its parameter type only inside the constructor
    // call below.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.SetBrokerAccountProductParamsStorageInteractor.class);
    Object param2 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator.class);
    Object param3 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    Object param4 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.common.presentation.restriction.InvestmentRestrictionViewModelDelegate.class);
    Object param5 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.HasOpenamFeatureInteractor.class);
    Object param6 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerCheckIiaInteractor.class);
    Object param7 = targetScope.getInstance(com.zalsavel.base.presentation.parsers.HtmlParser.class);
    Object param8 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerProductCatalogByIdInteractor.class);
    Object param9 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerProductOfferByIdInteractor.class);
    // The ThreadScheduler is resolved here too, so the view model gets its scheduler from this
    // scope rather than building its own.
    Object param10 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // BrokerSelectTariffFragmentArgs is resolved like any other dependency, so a binding for it
    // must be present in this scope when the view model is built.
    Object param11 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff.BrokerSelectTariffFragmentArgs.class);
    Object param12 = targetScope.getInstance(com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender.class);
    // Arguments run param1 to param12 in resolution order, and that order must match the
    // constructor. For example, param11 is the fragment args object and param12 the analytics
    // sender.
    return new com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff.BrokerSelectTariffViewModel((com.zalsavel.feature.investment.openaccount.broker.domain.SetBrokerAccountProductParamsStorageInteractor) param1, (com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator) param2, (com.zalsavel.library.resources.ResourceReader) param3, (com.zalsavel.feature.investment.openaccount.common.presentation.restriction.InvestmentRestrictionViewModelDelegate) param4, (com.zalsavel.feature.investment.openaccount.broker.domain.HasOpenamFeatureInteractor) param5, (com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerCheckIiaInteractor) param6, (com.zalsavel.base.presentation.parsers.HtmlParser) param7, (com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerProductCatalogByIdInteractor) param8, (com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerProductOfferByIdInteractor) param9, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param10, (com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff.BrokerSelectTariffFragmentArgs) param11, (com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender) param12);
  }

  /**
   * Returning the argument means no narrower or wider scope is chosen, so lookups use the
   * requester's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false and createInstance always calls new, so each request reaching this
   * factory gets a fresh view model.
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
