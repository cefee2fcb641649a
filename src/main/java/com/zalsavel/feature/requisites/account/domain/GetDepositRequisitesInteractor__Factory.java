/*
 * Gives Toothpick a way to build GetDepositRequisitesInteractor: the requesting scope supplies a
 * RequisitesRepository and then a ThreadScheduler, which go to the constructor in that order.
 * Every flag method answers false and getTargetScope passes its argument through, so instances are
 * unscoped and built fresh per request.
 */
package com.zalsavel.feature.requisites.account.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetDepositRequisitesInteractor__Factory implements Factory<GetDepositRequisitesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetDepositRequisitesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RequisitesRepository param1 = (RequisitesRepository) targetScope.getInstance(RequisitesRepository.class);
    // Resolved after the repository; if either lookup fails, nothing is constructed.
    ThreadScheduler param2 = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return
            new GetDepositRequisitesInteractor(param1, param2
            );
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
