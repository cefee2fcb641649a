/*
 * Creates a SendInviteInteractor for Toothpick from two dependencies, a FamilyInviteRepository and
 * an OtpHandler, both resolved from the requesting scope.
 */
package com.zalsavel.feature.myfamily.invite.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SendInviteInteractor__Factory implements Factory<SendInviteInteractor> {
  @Override
  public SendInviteInteractor createInstance(Scope scope) {
    // The target scope is fetched once and reused for both lookups; because getTargetScope returns
    // its argument, both dependencies come from the same scope chain.
    toothpick.Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.myfamily.invite.domain.FamilyInviteRepository familyInviteRepository = targetScope.getInstance(com.zalsavel.feature.myfamily.invite.domain.FamilyInviteRepository.class);
    com.zalsavel.feature.data.handler.otp.OtpHandler otpHandler = targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    // Arguments are positional, repository first and handler second, matching the constructor's
    // parameter order.
    return new SendInviteInteractor(familyInviteRepository, otpHandler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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

  /**
   * Without a scope annotation, each request produces a new interactor.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
