/*
 * Builds a SaveCardLimitsInteractor for Toothpick from four dependencies taken from the scope the
 * caller passes in: the card repository, the card-limits repository, the OTP handler and the
 * thread scheduler. The annotation flags all return false, so no instance is cached or bound to a
 * scope.
 */
package com.zalsavel.feature.cardlimits.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.feature.cardlimits.data.repository.CardLimitsRepository;
import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveCardLimitsInteractor__Factory implements Factory<SaveCardLimitsInteractor> {
  @Override
  public SaveCardLimitsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The positional order must match the constructor: card repository, limits repository, OTP
    // handler, then scheduler.
    SaveCardLimitsInteractor saveCardLimitsInteractor = new SaveCardLimitsInteractor(targetScope.getInstance(CardRepository.class), targetScope.getInstance(CardLimitsRepository.class), targetScope.getInstance(OtpHandler.class), targetScope.getInstance(ThreadScheduler.class));
    return saveCardLimitsInteractor;
  }

  /**
   * Returning the given scope means lookups start where the request was made.
   */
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
  public boolean hasSingletonAnnotation() {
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
