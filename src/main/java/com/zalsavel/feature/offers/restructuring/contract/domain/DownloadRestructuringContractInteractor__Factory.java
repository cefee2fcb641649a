/*
 * Lets Toothpick construct a DownloadRestructuringContractInteractor from the
 * RestructuringContractRepository found in the requesting scope. Every flag method returns false,
 * so the interactor is neither cached nor tied to a scope annotation.
 */
package com.zalsavel.feature.offers.restructuring.contract.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.zalsavel.feature.offers.restructuring.contract.domain.DownloadRestructuringContractInteractor}. */
@SuppressWarnings("unchecked")
public final class DownloadRestructuringContractInteractor__Factory implements Factory<DownloadRestructuringContractInteractor> {
  @Override
  public DownloadRestructuringContractInteractor createInstance(Scope scope) {
    // Each call makes a new interactor, but whether the repository behind it is shared depends on
    // how RestructuringContractRepository is bound in the scope.
    return new DownloadRestructuringContractInteractor(getTargetScope(scope).getInstance(com.zalsavel.feature.offers.restructuring.contract.domain.RestructuringContractRepository.class));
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
