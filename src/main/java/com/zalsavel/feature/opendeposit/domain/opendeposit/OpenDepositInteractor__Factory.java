/*
 * Builds an OpenDepositInteractor for Toothpick by resolving its three dependencies from the
 * requesting scope and passing them to the constructor in declared order. getTargetScope returns
 * the given scope unchanged, so lookups happen wherever the request is made. Every annotation
 * check reports false.
 */
package com.zalsavel.feature.opendeposit.domain.opendeposit;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenDepositInteractor__Factory implements Factory<OpenDepositInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public OpenDepositInteractor createInstance(Scope scope) {
    // Going through getTargetScope keeps the choice of lookup scope in one place, and since it
    // returns its argument, dependencies come from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.data.handler.otp.OtpHandler param1 = (com.zalsavel.feature.data.handler.otp.OtpHandler)targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositRepository param2 = (com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositRepository)targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param3 = (com.zalsavel.legacy.domain.execution.ThreadScheduler)targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Argument order must match the constructor: OtpHandler first, then the repository, then the
    // ThreadScheduler.
    return new OpenDepositInteractor(param1, param2, param3);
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
