/*
 * Produces a GetDocumentPaymentReasonTypeInteractor by fetching a RequisitesTransferRepository and
 * a ThreadScheduler from the supplied scope and handing them to its constructor in that order.
 * Because getTargetScope returns the scope it receives and every annotation check answers false,
 * nothing is cached. Two requests yield two interactors, each holding whatever repository and
 * scheduler the scope resolves.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.budget;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDocumentPaymentReasonTypeInteractor__Factory
    implements Factory<GetDocumentPaymentReasonTypeInteractor> {
  @Override
  public GetDocumentPaymentReasonTypeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository requisitesTransferRepository = targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetDocumentPaymentReasonTypeInteractor(
       requisitesTransferRepository,
       threadScheduler
    );
  }

  /**
   * Returning the argument means lookups happen in the requesting scope, not in another scope
   * chosen by an annotation.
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
