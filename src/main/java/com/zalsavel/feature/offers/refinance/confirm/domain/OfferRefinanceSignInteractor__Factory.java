/*
 * Creates an OfferRefinanceSignInteractor for Toothpick by resolving an OtpHandler and an
 * OfferRefinanceRepository from the target scope and handing both to the constructor.
 * getTargetScope returns the incoming scope. Each flag method returns false, so nothing is cached
 * or marked releasable, and each call builds a new interactor.
 */
package com.zalsavel.feature.offers.refinance.confirm.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferRefinanceSignInteractor__Factory implements Factory<com.zalsavel.feature.offers.refinance.confirm.domain.OfferRefinanceSignInteractor> {
  @Override
  public com.zalsavel.feature.offers.refinance.confirm.domain.OfferRefinanceSignInteractor createInstance(
      Scope scope) {
    // Both dependencies come from this one scope reference, so they resolve against the same
    // bindings.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.data.handler.otp.OtpHandler otpHandler = targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceRepository offerRefinanceRepository = targetScope.getInstance(com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceRepository.class);
    // The constructor arguments keep the order handler, then repository.
    return new com.zalsavel.feature.offers.refinance.confirm.domain.OfferRefinanceSignInteractor(otpHandler, offerRefinanceRepository);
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
