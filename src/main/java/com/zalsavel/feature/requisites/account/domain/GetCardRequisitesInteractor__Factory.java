/*
 * Supplies Toothpick with new GetCardRequisitesInteractor objects, taking the RequisitesRepository
 * and ThreadScheduler from the scope it is called with and passing them by position to the
 * constructor. All annotation flags are false, so instances are neither cached in a scope nor
 * released under memory pressure.
 */
package com.zalsavel.feature.requisites.account.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetCardRequisitesInteractor__Factory implements Factory<GetCardRequisitesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetCardRequisitesInteractor createInstance(Scope scope) {
    // If either binding is missing, the matching getInstance call fails and the constructor is not
    // reached.
    Scope targetScope = getTargetScope(scope);
    RequisitesRepository param1 = (RequisitesRepository) targetScope.getInstance(RequisitesRepository.class);
    ThreadScheduler param2 = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return
            new GetCardRequisitesInteractor(param1, param2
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
