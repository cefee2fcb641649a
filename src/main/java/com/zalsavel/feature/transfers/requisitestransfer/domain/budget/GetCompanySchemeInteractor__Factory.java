/*
 * Constructs a GetCompanySchemeInteractor from a RequisitesTransferRepository and a
 * ThreadScheduler resolved from the scope passed to createInstance. The scope is not redirected
 * and no scope, singleton or releasable annotation is reported, so every call builds a new
 * interactor. ChangeSchemeStepDomainModel__Factory requests this type as its second dependency.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.budget;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCompanySchemeInteractor__Factory
    implements Factory<GetCompanySchemeInteractor> {
  @Override
  public GetCompanySchemeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution failures are not caught here and surface to whoever requested the interactor.
    com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository requisitesTransferRepository = targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetCompanySchemeInteractor(
       requisitesTransferRepository,
       threadScheduler
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
