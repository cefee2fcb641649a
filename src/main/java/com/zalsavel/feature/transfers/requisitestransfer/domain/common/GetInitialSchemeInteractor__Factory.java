/*
 * Creates a GetInitialSchemeInteractor from a RequisitesTransferRepository and a ThreadScheduler
 * obtained from the given scope. It is the first of the four interactors that
 * ChangeSchemeStepDomainModel__Factory requests. The factory keeps no state, redirects no scope
 * and reports no lifetime annotations, so instances are never shared through it.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInitialSchemeInteractor__Factory
    implements Factory<GetInitialSchemeInteractor> {
  @Override
  public GetInitialSchemeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository requisitesTransferRepository = targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetInitialSchemeInteractor(
       requisitesTransferRepository,
       threadScheduler
    );
  }

  /**
   * Whatever scope arrives here is the one both lookups in createInstance use.
   */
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
