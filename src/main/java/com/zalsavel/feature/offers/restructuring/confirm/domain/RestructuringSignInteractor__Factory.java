/*
 * Lets Toothpick construct a RestructuringSignInteractor. createInstance resolves an OtpHandler
 * and a RestructuringRepository from the requesting scope and hands them to the constructor in
 * that order. Every flag method answers false, so no instance is kept for reuse.
 */
package com.zalsavel.feature.offers.restructuring.confirm.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.zalsavel.feature.offers.restructuring.confirm.domain.RestructuringSignInteractor}. */
@SuppressWarnings("unchecked")
public final class RestructuringSignInteractor__Factory implements Factory<RestructuringSignInteractor> {
  @Override
  public RestructuringSignInteractor createInstance(Scope scope) {
    // The argument order must match the constructor's parameter order. Both lookups go through
    // getTargetScope, which returns the given scope unchanged.
    return new RestructuringSignInteractor(getTargetScope(scope).getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class), getTargetScope(scope).getInstance(com.zalsavel.feature.offers.restructuring.details.domain.RestructuringRepository.class));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
