/*
 * Builds a SetPaymentSchemeParamsInteractor for Toothpick from a single PaymentSchemeParamsStorage
 * looked up in the given scope; unlike most interactors here it takes no ThreadScheduler. The
 * annotation flags all return false, so no scope or singleton marking is reported.
 */
package com.zalsavel.feature.templates.create.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetPaymentSchemeParamsInteractor__Factory implements Factory<SetPaymentSchemeParamsInteractor> {
  @SuppressWarnings("CyclomaticComplexity")
  @Override
  public SetPaymentSchemeParamsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns the caller's scope unchanged, so the storage resolves there or in a
    // parent; without a binding getInstance fails and nothing is built.
    Object parentImpl = (com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage) targetScope.getInstance(com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage.class);
    SetPaymentSchemeParamsInteractor setPaymentSchemeParamsInteractor = new SetPaymentSchemeParamsInteractor((com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage) parentImpl);
    return setPaymentSchemeParamsInteractor;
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
