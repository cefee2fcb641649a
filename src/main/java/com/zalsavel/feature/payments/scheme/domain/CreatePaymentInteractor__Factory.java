/*
 * Assembles a CreatePaymentInteractor from five dependencies taken from the requesting Toothpick
 * scope: the payment scheme, card and device-info repositories, an OtpHandler and a
 * ThreadScheduler. getTargetScope leaves the scope unchanged and all flag methods answer false, so
 * no scope, singleton or releasable handling is declared.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CreatePaymentInteractor__Factory implements Factory<CreatePaymentInteractor> {
  @Override
  public CreatePaymentInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup is by class key, and the casts at the constructor call must keep the same order
    // as these five lookups; a lookup that fails stops the call before any object is built.
    Object param1 = targetScope.getInstance(PaymentSchemeRepository.class);
    Object param2 = targetScope.getInstance(CardRepository.class);
    Object param3 = targetScope.getInstance(DeviceInfoRepository.class);
    Object param4 = targetScope.getInstance(OtpHandler.class);
    Object param5 = targetScope.getInstance(ThreadScheduler.class);
    return new CreatePaymentInteractor((PaymentSchemeRepository) param1, (CardRepository) param2, (DeviceInfoRepository) param3, (OtpHandler) param4, (ThreadScheduler) param5);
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
  public boolean hasProvidesSingletonAnnotation() {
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
}
