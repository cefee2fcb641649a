/*
 * Assembles GetStatusInteractor for Toothpick from a ThreadScheduler and the details-domain
 * OffersRepository, both fetched from the requesting scope.
 */
package com.zalsavel.feature.offers.confirm.domain;

import com.zalsavel.feature.offers.details.domain.OffersRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetStatusInteractor__Factory implements Factory<GetStatusInteractor> {
  @Override
  public GetStatusInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(ThreadScheduler.class);
    Object parentScopeInstance1 = targetScope.getInstance(OffersRepository.class);
    // The order is scheduler and then repository, as the constructor expects. No flag marks the
    // class as scoped or singleton, so Toothpick does not reuse the instance between injections.
    return new GetStatusInteractor(((ThreadScheduler) parentScopeInstance0), ((OffersRepository) parentScopeInstance1));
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
  public boolean hasScopeAnnotation() {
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
}
