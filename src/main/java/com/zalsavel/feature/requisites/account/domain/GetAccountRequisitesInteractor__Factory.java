/*
 * Lets Toothpick create GetAccountRequisitesInteractor: createInstance resolves a
 * RequisitesRepository and then a ThreadScheduler from the requesting scope and passes them to the
 * constructor in that order. No singleton, scope or releasable flag is set, so the instance is not
 * cached and each injection point receives its own object.
 */
package com.zalsavel.feature.requisites.account.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetAccountRequisitesInteractor__Factory implements Factory<GetAccountRequisitesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetAccountRequisitesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RequisitesRepository param1 = (RequisitesRepository) targetScope.getInstance(RequisitesRepository.class);
    ThreadScheduler param2 = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return
            new GetAccountRequisitesInteractor(param1, param2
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

  // Returning the given scope unchanged means dependencies are looked up where the request
  // started, and through that scope's parents.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
