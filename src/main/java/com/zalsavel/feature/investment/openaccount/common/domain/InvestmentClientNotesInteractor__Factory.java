/*
 * Builds an InvestmentClientNotesInteractor for Toothpick by taking an
 * InvestmentPersonalRepository and a ThreadScheduler from the given scope. getTargetScope returns
 * its argument, so the lookups use the scope the request came from. All annotation flags report
 * false, so no singleton or scope binding applies.
 */
package com.zalsavel.feature.investment.openaccount.common.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentClientNotesInteractor__Factory implements Factory<InvestmentClientNotesInteractor> {
  @Override
  public InvestmentClientNotesInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Object param1 = scope.getInstance(com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalRepository.class);
    Object param2 = scope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The repository comes first and the scheduler second, matching the constructor; swapping them
    // would fail at the casts.
    return new InvestmentClientNotesInteractor((com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalRepository) param1, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param2);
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
