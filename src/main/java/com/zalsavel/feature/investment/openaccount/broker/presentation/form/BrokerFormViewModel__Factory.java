/*
 * Toothpick factory for BrokerFormViewModel. createInstance collects six dependencies from the
 * given scope: the account-confirmation interactor, the navigator, ScreenSize, the questionnaires
 * interactor, the IIA-check interactor and the analytics sender. It then passes them to the
 * constructor in that order. Every flag is false, so the view model is neither scoped nor a
 * singleton.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.form;

import com.zalsavel.feature.investment.openaccount.broker.domain.ConfirmBrokerAccountInteractor;
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerHasIiaInteractor;
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerQuestionnairesInteractor;
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator;
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender;
import com.zalsavel.library.presentation.system.entity.ScreenSize;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerFormViewModel__Factory implements Factory<BrokerFormViewModel> {
  @Override
  public BrokerFormViewModel createInstance(Scope scope) {
    // The scope is used as received, so every one of the six types must be resolvable from the
    // caller's scope. The constructor is reached only after all lookups succeed.
    Scope targetScope = getTargetScope(scope);
    ConfirmBrokerAccountInteractor confirmBrokerAccountInteractor = targetScope.getInstance(ConfirmBrokerAccountInteractor.class);
    LocalOpenBrokerAccountNavigator localOpenBrokerAccountNavigator = targetScope.getInstance(LocalOpenBrokerAccountNavigator.class);
    ScreenSize screenSize = targetScope.getInstance(ScreenSize.class);
    GetBrokerQuestionnairesInteractor getBrokerQuestionnairesInteractor = targetScope.getInstance(GetBrokerQuestionnairesInteractor.class);
    GetBrokerHasIiaInteractor getBrokerHasIiaInteractor = targetScope.getInstance(GetBrokerHasIiaInteractor.class);
    InvestmentsAnalyticsSender investmentsAnalyticsSender = targetScope.getInstance(InvestmentsAnalyticsSender.class);
    // Argument order follows the constructor: confirm interactor, navigator, screen size,
    // questionnaires interactor, IIA interactor, analytics sender. Reordering the arguments
    // requires changing the constructor to match.
    return new BrokerFormViewModel(confirmBrokerAccountInteractor, localOpenBrokerAccountNavigator, screenSize, getBrokerQuestionnairesInteractor, getBrokerHasIiaInteractor, investmentsAnalyticsSender);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four below return false, so Toothpick treats the view model as unscoped and
   * non-releasable.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
