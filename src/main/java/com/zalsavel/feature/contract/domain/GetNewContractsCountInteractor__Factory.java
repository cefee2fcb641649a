/*
 * Creates GetNewContractsCountInteractor objects for the Toothpick injector with a
 * ContractRepository taken from the requesting scope, and marks the interactor as neither scoped,
 * singleton nor releasable so a new one is built per request.
 */
package com.zalsavel.feature.contract.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNewContractsCountInteractor__Factory implements Factory<GetNewContractsCountInteractor> {

  @Override
  public GetNewContractsCountInteractor createInstance(Scope scope) {
    // The constructor takes only the repository, so this is the single scope lookup made for each
    // instance; no scheduler is fetched.
    GetNewContractsCountInteractor getNewContractsCountInteractor = new GetNewContractsCountInteractor(
        getTargetScope(scope).getInstance(ContractRepository.class)        );
    return getNewContractsCountInteractor;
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
  public boolean hasScopeAnnotation() {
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
}
