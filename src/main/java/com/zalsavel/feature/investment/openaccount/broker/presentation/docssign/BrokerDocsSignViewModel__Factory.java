/*
 * Toothpick factory for BrokerDocsSignViewModel. createInstance looks up the navigator, the two
 * interactors and the ThreadScheduler in the given scope and hands them to the constructor.
 * Because no flag is set, the view model is not held as a singleton or bound to a scope.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.docssign;

import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerDocsSignInteractor;
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator;
import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentDocumentsInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerDocsSignViewModel__Factory implements Factory<BrokerDocsSignViewModel> {
  @Override
  public BrokerDocsSignViewModel createInstance(Scope scope) {
    // The scope is used as given, so all four dependencies must be reachable from the caller's
    // scope. The constructor runs only after every lookup has returned, so a failed lookup means
    // no view model is built.
    Scope targetScope = getTargetScope(scope);
    LocalOpenBrokerAccountNavigator localOpenBrokerAccountNavigator = targetScope.getInstance(LocalOpenBrokerAccountNavigator.class);
    GetBrokerDocsSignInteractor getBrokerDocsSignInteractor = targetScope.getInstance(GetBrokerDocsSignInteractor.class);
    InvestmentDocumentsInteractor investmentDocumentsInteractor = targetScope.getInstance(InvestmentDocumentsInteractor.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Argument order must match the constructor's parameters: navigator, docs-sign interactor,
    // documents interactor, then scheduler.
    return new BrokerDocsSignViewModel(localOpenBrokerAccountNavigator, getBrokerDocsSignInteractor, investmentDocumentsInteractor, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This and the following four flags all return false, so Toothpick treats the view model as
   * unscoped and not releasable.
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
