/*
 * Supplies IsPaymentsAvailableInteractor to Toothpick, resolving a ThreadScheduler and then a
 * RestrictionsRepository from the given scope and passing them to the constructor in that order.
 * ServiceSelectionViewModel__Factory requests this type, so a ViewModel build reaches here unless
 * the scope binds it otherwise; with all flags false, each build gets its own instance.
 */
package com.zalsavel.feature.serviceselection.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.RestrictionsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class IsPaymentsAvailableInteractor__Factory implements Factory<IsPaymentsAvailableInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public IsPaymentsAvailableInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler scheduler = targetScope.getInstance(/* class = */ com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    RestrictionsRepository repository = targetScope.getInstance(/* class = */ com.zalsavel.legacy.domain.repository.RestrictionsRepository.class);
    // Scheduler comes before repository here, matching the constructor's parameter order.
    return new IsPaymentsAvailableInteractor(scheduler, repository);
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
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
