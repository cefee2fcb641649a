/*
 * Builds FetchSourcesInteractor for Toothpick by resolving a CreditRefillRepository and a
 * ThreadScheduler from the given scope and passing both to its constructor.
 */
package com.zalsavel.feature.credit.refill.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchSourcesInteractor__Factory implements Factory<FetchSourcesInteractor> {
  @Override
  public FetchSourcesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // If the scope cannot supply either dependency, Toothpick fails the lookup and no interactor
    // is created.
    CreditRefillRepository creditRefillRepository = targetScope.getInstance(CreditRefillRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchSourcesInteractor(creditRefillRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned as is, so construction happens where the interactor is requested
    // rather than in an annotated scope.
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
