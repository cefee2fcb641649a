/*
 * Creates a WesternUnionTransferInteractor for Toothpick from three dependencies resolved in the
 * requesting scope: a WesternUnionRepository, an OtpHandler and a ThreadScheduler, passed to the
 * constructor in that order. Compared with the scheme and validation interactor factories, it adds
 * the OtpHandler lookup between the repository and the scheduler.
 */
package com.zalsavel.feature.worldwidetransfer.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class WesternUnionTransferInteractor__Factory implements Factory<com.zalsavel.feature.worldwidetransfer.domain.WesternUnionTransferInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.worldwidetransfer.domain.WesternUnionTransferInteractor createInstance(
      Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository parameter1 = (com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository) targetScope.getInstance(com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository.class);
    // OtpHandler is resolved from the same targetScope as the repository, so whichever binding the
    // injecting scope or its parents provide is used.
    com.zalsavel.feature.data.handler.otp.OtpHandler parameter2 = (com.zalsavel.feature.data.handler.otp.OtpHandler) targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler parameter3 = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.worldwidetransfer.domain.WesternUnionTransferInteractor(parameter1, parameter2, parameter3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False means each object this factory builds is new; Toothpick keeps no shared transfer
    // interactor for later requests.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
