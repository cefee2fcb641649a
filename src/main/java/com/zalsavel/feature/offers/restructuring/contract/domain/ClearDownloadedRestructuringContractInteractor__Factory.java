/*
 * Creates a ClearDownloadedRestructuringContractInteractor around the
 * RestructuringContractRepository resolved from the requesting scope. All flag methods return
 * false, so each injection gets a new interactor.
 */
package com.zalsavel.feature.offers.restructuring.contract.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.zalsavel.feature.offers.restructuring.contract.domain.ClearDownloadedRestructuringContractInteractor}. */
@SuppressWarnings("unchecked")
public final class ClearDownloadedRestructuringContractInteractor__Factory implements Factory<ClearDownloadedRestructuringContractInteractor> {
  @Override
  public ClearDownloadedRestructuringContractInteractor createInstance(Scope scope) {
    // The repository is requested by the RestructuringContractRepository type, the same lookup the
    // download interactor's factory makes. Both interactors therefore receive whatever that type
    // is bound to in the scope.
    return new ClearDownloadedRestructuringContractInteractor(getTargetScope(scope).getInstance(com.zalsavel.feature.offers.restructuring.contract.domain.RestructuringContractRepository.class));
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
}
