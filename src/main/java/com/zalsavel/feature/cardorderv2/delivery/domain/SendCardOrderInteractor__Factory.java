/*
 * Builds a SendCardOrderInteractor for Toothpick from an OtpHandler, a CardShowcaseRepository and
 * a ThreadScheduler, all looked up in the requesting scope.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain;

import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository;
import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SendCardOrderInteractor__Factory implements Factory<SendCardOrderInteractor> {
  @Override
  public SendCardOrderInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OtpHandler otpHandler = targetScope.getInstance(OtpHandler.class);
    // CardShowcaseRepository comes from the showcase package rather than delivery, so the scope
    // that builds this interactor must also resolve that type. If it cannot, the lookup throws
    // before the constructor runs.
    CardShowcaseRepository cardShowcaseRepository = targetScope.getInstance(CardShowcaseRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new SendCardOrderInteractor(otpHandler, cardShowcaseRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
