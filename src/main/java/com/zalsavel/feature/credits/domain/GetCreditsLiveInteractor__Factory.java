/*
 * Creates a GetCreditsLiveInteractor for Toothpick from two scope lookups, a CreditsListRepository
 * and a ThreadScheduler, passed to the constructor in that order. The same repository type also
 * feeds the fetch and closed-insurance interactors in this package. All flag methods answer false,
 * so this binding carries no singleton, scope or releasable marking.
 */
package com.zalsavel.feature.credits.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCreditsLiveInteractor__Factory implements Factory<GetCreditsLiveInteractor> {
  @Override
  public GetCreditsLiveInteractor createInstance(Scope scope) {
    Scope scope_fromGetScope = getTargetScope(scope);
    CreditsListRepository repository = (CreditsListRepository) scope_fromGetScope.getInstance(CreditsListRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) scope_fromGetScope.getInstance(ThreadScheduler.class);
    return new GetCreditsLiveInteractor(repository,threadScheduler);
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
    // The incoming scope is the target, so createInstance resolves from it directly.
    return scope;
  }
}
