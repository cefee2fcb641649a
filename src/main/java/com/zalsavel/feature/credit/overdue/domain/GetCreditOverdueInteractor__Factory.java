/*
 * Creates a GetCreditOverdueInteractor for the Toothpick dependency-injection library, taking its
 * CreditsListRepository and ThreadScheduler from the scope it is given. getTargetScope hands back
 * the incoming scope unchanged, and all five annotation queries answer false, so Toothpick treats
 * the type as neither singleton, releasable nor bound to a named scope.
 */
package com.zalsavel.feature.credit.overdue.domain;

import com.zalsavel.feature.credits.domain.CreditsListRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCreditOverdueInteractor__Factory implements Factory<GetCreditOverdueInteractor> {
  @Override
  public GetCreditOverdueInteractor createInstance(Scope scope) {
    // Dependencies come from the very scope passed in, since getTargetScope does not redirect it.
    // Arguments must stay in the constructor's order: repository first, then scheduler.
    Scope targetScope = getTargetScope(scope);
    return new GetCreditOverdueInteractor(
        targetScope.getInstance(CreditsListRepository.class),
        targetScope.getInstance(ThreadScheduler.class)
    );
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
