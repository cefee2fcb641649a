/*
 * Creates a GetRepaymentDatesInteractor for toothpick. It pulls a CreditsRepository and a
 * ThreadScheduler from the requesting scope and passes them in that order. All annotation flags
 * return false.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRepaymentDatesInteractor__Factory implements Factory<GetRepaymentDatesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetRepaymentDatesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // A new interactor is returned on every call, and it shares whatever repository and scheduler
    // objects the scope's bindings hand out.
    return new GetRepaymentDatesInteractor(creditsRepository, mainThreadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Without a singleton flag, the library is not asked to hold one instance across requests.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
