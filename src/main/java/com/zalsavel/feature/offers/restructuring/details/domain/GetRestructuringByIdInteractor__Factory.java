/*
 * Builds a GetRestructuringByIdInteractor for the Toothpick injector by resolving the
 * RestructuringRepository from the given scope and passing it to the constructor. No annotations
 * are reported, so nothing is cached here.
 */
package com.zalsavel.feature.offers.restructuring.details.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRestructuringByIdInteractor__Factory implements Factory<GetRestructuringByIdInteractor> {
  @Override
  public GetRestructuringByIdInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by type, so the scope's bindings decide which implementation is
    // supplied.
    RestructuringRepository restructuringRepository = targetScope.getInstance(RestructuringRepository.class);
    return new GetRestructuringByIdInteractor(restructuringRepository);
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
