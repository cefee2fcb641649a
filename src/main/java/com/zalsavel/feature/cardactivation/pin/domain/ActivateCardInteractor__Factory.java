/*
 * Builds an ActivateCardInteractor for Toothpick. createInstance resolves the card-activation
 * repository, success storage, card repository, OTP handler and thread scheduler from the
 * requesting scope, in constructor order, and then constructs the interactor. Every flag method
 * returns false, so the binding carries no singleton, scope or release behaviour.
 */
package com.zalsavel.feature.cardactivation.pin.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ActivateCardInteractor__Factory implements Factory<ActivateCardInteractor> {
  @Override
  public ActivateCardInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardActivationRepository cardActivationRepository = targetScope.getInstance(CardActivationRepository.class);
    ActivationSuccessStorage activationSuccessStorage = targetScope.getInstance(ActivationSuccessStorage.class);
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    OtpHandler otpHandler = targetScope.getInstance(OtpHandler.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Arguments must stay in the constructor's parameter order; all five have distinct types, so a
    // mismatch fails to compile rather than silently swapping values.
    return new ActivateCardInteractor(cardActivationRepository, activationSuccessStorage, cardRepository, otpHandler, threadScheduler);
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
  public boolean hasSingletonAnnotation() {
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
}
