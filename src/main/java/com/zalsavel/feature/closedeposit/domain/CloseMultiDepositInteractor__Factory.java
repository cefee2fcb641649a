/*
 * Creates a CloseMultiDepositInteractor for Toothpick. It reads the same four types, in the same
 * order, as CloseDepositInteractor__Factory: the repository, an OtpHandler, a DepositsEventSender
 * and a ThreadScheduler. They come from the requesting scope, since getTargetScope hands that
 * scope back unchanged, and go to the constructor in lookup order.
 */
package com.zalsavel.feature.closedeposit.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class CloseMultiDepositInteractor__Factory implements Factory<CloseMultiDepositInteractor> {
  @Override
  public CloseMultiDepositInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call resolves one binding in turn. A missing binding makes Toothpick throw
    // before the constructor runs. The values are stored as Object and cast back at the
    // constructor, so the casts must match the constructor's parameter types position by position.
    Object parentImpl = (com.zalsavel.feature.closedeposit.domain.CloseDepositRepository) targetScope.getInstance(com.zalsavel.feature.closedeposit.domain.CloseDepositRepository.class);
    Object parentImpl_ = (com.zalsavel.feature.data.handler.otp.OtpHandler) targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    Object parentImpl__ = (com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender) targetScope.getInstance(com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender.class);
    Object parentImpl___ = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    CloseMultiDepositInteractor target = new CloseMultiDepositInteractor((com.zalsavel.feature.closedeposit.domain.CloseDepositRepository) parentImpl, (com.zalsavel.feature.data.handler.otp.OtpHandler) parentImpl_, (com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender) parentImpl__, (com.zalsavel.legacy.domain.execution.ThreadScheduler) parentImpl___);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // None of the annotation flags is set. Toothpick therefore keeps no shared instance and runs
  // createInstance for every injection.
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
}
