/*
 * Builds a RestructuringsLiveInteractor for the Toothpick injector by resolving the
 * RestructuringRepository from the given scope and passing it to the constructor. No singleton,
 * releasable or scope annotation is reported.
 */
package com.zalsavel.feature.offers.restructuring.details.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class RestructuringsLiveInteractor__Factory implements Factory<RestructuringsLiveInteractor> {
  @Override
  public RestructuringsLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RestructuringRepository restructuringRepository = targetScope.getInstance(RestructuringRepository.class);
    return new RestructuringsLiveInteractor(restructuringRepository);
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

  /**
   * Because this is false, Toothpick builds a new interactor for each injection unless a binding
   * in the scope caches it.
   */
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
