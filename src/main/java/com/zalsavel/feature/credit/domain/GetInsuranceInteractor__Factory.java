/*
 * Supplies a GetInsuranceInteractor built from a ThreadScheduler and a CreditsRepository, both
 * resolved against the scope handed to createInstance. All annotation flags report false.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInsuranceInteractor__Factory implements Factory<GetInsuranceInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetInsuranceInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    // The scheduler goes first and the repository second, following this constructor; the
    // insurance-list and renewal-info factories use the same order.
    return new GetInsuranceInteractor(mainThreadScheduler, creditsRepository);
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
    // False for releasable means there is no retained instance for a scope release to drop.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
