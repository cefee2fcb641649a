/*
 * Wires a GetCreditInteractor with a ThreadScheduler and a CreditsRepository. Both are resolved
 * from the scope that toothpick passes to createInstance, and no annotation flag is set.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCreditInteractor__Factory implements Factory<GetCreditInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetCreditInteractor createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so this line only names it for the lookups that
    // follow; both dependencies come from the requesting scope.
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    return new GetCreditInteractor(mainThreadScheduler, creditsRepository);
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
    // Returning false means toothpick is not told to keep one shared instance of this interactor.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
