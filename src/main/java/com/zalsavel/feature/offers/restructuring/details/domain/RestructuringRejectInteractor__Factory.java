/*
 * Builds a RestructuringRejectInteractor for the Toothpick injector by resolving the
 * RestructuringRepository from the given scope and passing it to the constructor. All flags are
 * false, so each request gets a new interactor.
 */
package com.zalsavel.feature.offers.restructuring.details.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class RestructuringRejectInteractor__Factory implements Factory<RestructuringRejectInteractor> {
  @Override
  public RestructuringRejectInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This interactor shares a repository instance with its sibling interactors only if the scope
    // binds RestructuringRepository as a singleton.
    RestructuringRepository restructuringRepository = targetScope.getInstance(RestructuringRepository.class);
    return new RestructuringRejectInteractor(restructuringRepository);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
