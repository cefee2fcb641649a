/*
 * Creates GetCreditRequisitesInteractor for Toothpick from two dependencies, a
 * RequisitesRepository and a ThreadScheduler, both looked up in the scope passed to
 * createInstance. No flag method returns true, so Toothpick builds a new interactor on each
 * request rather than reusing one.
 */
package com.zalsavel.feature.requisites.account.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetCreditRequisitesInteractor__Factory implements Factory<GetCreditRequisitesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetCreditRequisitesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RequisitesRepository param1 = (RequisitesRepository) targetScope.getInstance(RequisitesRepository.class);
    ThreadScheduler param2 = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return
            new GetCreditRequisitesInteractor(param1, param2
            );
  }

  // False here keeps Toothpick from storing the created instance in a scope for later reuse.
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
