/*
 * Builds GetBrokerQuestionnairesInteractor for Toothpick from a BrokerFormRepository and a
 * ThreadScheduler resolved in the requesting scope. It asks for the same repository type as the
 * confirm-account factory, so both interactors get whichever BrokerFormRepository binding that
 * scope holds. All flags are false, so instances of this interactor are not cached.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBrokerQuestionnairesInteractor__Factory implements Factory<GetBrokerQuestionnairesInteractor> {
  @Override
  public GetBrokerQuestionnairesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerFormRepository param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerFormRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Repository then scheduler, in the order the constructor expects.
    return new GetBrokerQuestionnairesInteractor(param1, param2);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
