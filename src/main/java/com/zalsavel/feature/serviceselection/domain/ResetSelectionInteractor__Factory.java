/*
 * Supplies ResetSelectionInteractor to Toothpick by resolving a ServiceSelectionRepository from
 * the given scope and passing it to the constructor. The scope is used unchanged and all flags are
 * false, so every request builds a new, uncached interactor.
 */
package com.zalsavel.feature.serviceselection.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ResetSelectionInteractor__Factory implements Factory<ResetSelectionInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ResetSelectionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the interactor's only dependency, so whether it shares state with others rests on
    // the repository binding.
    ServiceSelectionRepository repository = targetScope.getInstance(/* class = */ ServiceSelectionRepository.class);
    return new ResetSelectionInteractor(repository);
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
