/*
 * Builds a SaveClosedInsuranceInteractor for Toothpick by looking up a CreditsListRepository and a
 * ThreadScheduler in the target scope and handing them to the constructor in that order. Each of
 * the five annotation flags returns false, so Toothpick treats the interactor as unscoped, not a
 * singleton and not releasable.
 */
package com.zalsavel.feature.credits.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveClosedInsuranceInteractor__Factory implements Factory<SaveClosedInsuranceInteractor> {
  @Override
  public SaveClosedInsuranceInteractor createInstance(Scope scope) {
    Scope scope_fromGetScope = getTargetScope(scope);
    CreditsListRepository repository = (CreditsListRepository) scope_fromGetScope.getInstance(CreditsListRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) scope_fromGetScope.getInstance(ThreadScheduler.class);
    return new SaveClosedInsuranceInteractor(repository,threadScheduler);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is the given one, so lookups in createInstance use it directly.
    return scope;
  }
}
