/*
 * Creates a GetProductDetailsInteractor for the Toothpick container by resolving its one
 * dependency, a ShowcaseRepository, from the requesting scope and passing it to the constructor.
 * getTargetScope returns the scope it is given, so resolution starts there. All annotation flags
 * are false, so the container neither caches nor releases the result and may ask this factory
 * again on each injection.
 */
package com.zalsavel.feature.registration.showcase.details.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetProductDetailsInteractor__Factory implements Factory<GetProductDetailsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetProductDetailsInteractor createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Requested by the repository type, so whichever binding the scope chain holds for that type
    // decides the concrete object; without one, creation stops here.
    com.zalsavel.feature.registration.showcase.domain.ShowcaseRepository showcaseRepository = (com.zalsavel.feature.registration.showcase.domain.ShowcaseRepository) targetScope.getInstance(com.zalsavel.feature.registration.showcase.domain.ShowcaseRepository.class);;
    com.zalsavel.feature.registration.showcase.details.domain.GetProductDetailsInteractor getProductDetailsInteractorInstance = new com.zalsavel.feature.registration.showcase.details.domain.GetProductDetailsInteractor(
      showcaseRepository
    );
    return getProductDetailsInteractorInstance;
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
