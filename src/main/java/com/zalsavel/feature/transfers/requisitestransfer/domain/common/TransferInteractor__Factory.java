/*
 * Assembles a TransferInteractor from a RequisitesTransferRepository, an OtpHandler and a
 * ThreadScheduler resolved in the given scope. It is the only one of these factories that asks for
 * an OtpHandler. The scope is not redirected and every annotation flag is false, so each
 * createInstance call repeats the lookups and constructs a new interactor.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferInteractor__Factory implements Factory<TransferInteractor> {
  @Override
  public TransferInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository requisitesTransferRepository = targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository.class);
    // The OtpHandler sits between the repository and the scheduler in the constructor call, and
    // the lookups follow that same order.
    com.zalsavel.feature.data.handler.otp.OtpHandler otpHandler = targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new TransferInteractor(
       requisitesTransferRepository,
       otpHandler,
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
