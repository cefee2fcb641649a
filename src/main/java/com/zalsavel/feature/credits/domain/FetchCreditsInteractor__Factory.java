/*
 * Builds a FetchCreditsInteractor for Toothpick: createInstance first picks the target scope, then
 * looks up a CreditsListRepository and a ThreadScheduler there and passes them to the constructor
 * in that order. Every annotation flag returns false, so Toothpick sees the interactor as neither
 * a singleton nor bound to a scope.
 */
package com.zalsavel.feature.credits.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchCreditsInteractor__Factory implements Factory<FetchCreditsInteractor> {
  @Override
  public FetchCreditsInteractor createInstance(Scope scope) {
    Scope scope_fromGetScope = getTargetScope(scope);
    CreditsListRepository repository = (CreditsListRepository) scope_fromGetScope.getInstance(CreditsListRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) scope_fromGetScope.getInstance(ThreadScheduler.class);
    return new FetchCreditsInteractor(repository,threadScheduler);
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
    // Returning the given scope unchanged means both dependencies are resolved from whatever scope
    // the caller asked with.
    return scope;
  }
}
