/*
 * Builds a GetInvestmentClientNotesInteractor for Toothpick from an InvestmentPersonalRepository
 * and a ThreadScheduler taken from the given scope. The scope is used as passed in, and every
 * annotation flag reports false, so the interactor is neither a singleton nor bound to a
 * particular scope.
 */
package com.zalsavel.feature.investment.openaccount.common.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInvestmentClientNotesInteractor__Factory implements Factory<GetInvestmentClientNotesInteractor> {
  @Override
  public GetInvestmentClientNotesInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The lookup asks for the InvestmentPersonalRepository type rather than a concrete class, so
    // the scope must bind that type to an implementation or the lookup fails.
    Object param1 = scope.getInstance(com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalRepository.class);
    Object param2 = scope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetInvestmentClientNotesInteractor((com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalRepository) param1, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param2);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
