/*
 * Toothpick factory for GetLoyaltyInfoInteractor: each createInstance call resolves the package's
 * AccumulationRepository and a ThreadScheduler in the target scope and hands them to the
 * constructor.
 */
package com.zalsavel.feature.accumulation.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLoyaltyInfoInteractor__Factory implements Factory<GetLoyaltyInfoInteractor> {
  @Override
  public GetLoyaltyInfoInteractor createInstance(Scope scope) {
    // Since getTargetScope returns the scope unchanged, the lookups below use the caller's scope
    // and its parents' bindings, so different scopes may supply different repositories.
    scope = getTargetScope(scope);
    GetLoyaltyInfoInteractor target = new GetLoyaltyInfoInteractor(scope.getInstance(AccumulationRepository.class), scope.getInstance(ThreadScheduler.class));
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
