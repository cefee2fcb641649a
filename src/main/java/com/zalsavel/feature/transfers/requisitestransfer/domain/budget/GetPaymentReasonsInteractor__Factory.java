/*
 * Supplies GetPaymentReasonsInteractor instances, each built from the RequisitesTransferRepository
 * and ThreadScheduler that the calling scope resolves. No instance is kept: the flags deny scope,
 * singleton and releasable annotations, so createInstance runs anew for each request.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.budget;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPaymentReasonsInteractor__Factory
    implements Factory<GetPaymentReasonsInteractor> {
  @Override
  public GetPaymentReasonsInteractor createInstance(Scope scope) {
    // getTargetScope is an identity here, so targetScope is the same object as scope and the two
    // names are interchangeable in this method.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository requisitesTransferRepository = targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetPaymentReasonsInteractor(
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
