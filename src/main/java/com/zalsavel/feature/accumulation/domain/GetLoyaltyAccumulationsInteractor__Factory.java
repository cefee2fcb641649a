/*
 * Builds GetLoyaltyAccumulationsInteractor for Toothpick from a scheduler and the legacy package's
 * repository, both resolved in the requesting scope. No scoping flags are set.
 */
package com.zalsavel.feature.accumulation.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLoyaltyAccumulationsInteractor__Factory implements Factory<GetLoyaltyAccumulationsInteractor> {
  @Override
  public GetLoyaltyAccumulationsInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The repository class is fully qualified because the unqualified name in this package
    // resolves to a different AccumulationRepository. Replacing it would ask Toothpick for another
    // binding.
    GetLoyaltyAccumulationsInteractor target = new GetLoyaltyAccumulationsInteractor(scope.getInstance(com.zalsavel.legacy.domain.repository.AccumulationRepository.class), scope.getInstance(ThreadScheduler.class));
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
