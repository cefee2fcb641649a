/*
 * Supplies RefinanceTransferInteractor to Toothpick. It resolves a CardRefinanceRepository, an
 * OtpHandler and a ThreadScheduler from the requesting scope and passes them to the constructor in
 * that order. Every flag method returns false, so a new interactor is built on each request.
 */
package com.zalsavel.feature.cardrefinance.domain;

import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RefinanceTransferInteractor__Factory implements Factory<RefinanceTransferInteractor> {
  @Override
  public RefinanceTransferInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardRefinanceRepository cardRefinanceRepository = targetScope.getInstance(CardRefinanceRepository.class);
    // Unlike the factories for the two commission interactors, this one also needs an OtpHandler,
    // so the requesting scope must supply one as well.
    OtpHandler otpHandler = targetScope.getInstance(OtpHandler.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new RefinanceTransferInteractor(cardRefinanceRepository, otpHandler, threadScheduler);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
