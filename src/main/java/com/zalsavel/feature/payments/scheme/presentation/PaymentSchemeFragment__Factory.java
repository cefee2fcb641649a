/*
 * Lets Toothpick create a PaymentSchemeFragment through its constructor, handing it the
 * PaymentSchemeScope instance bound in the requesting scope.
 */
package com.zalsavel.feature.payments.scheme.presentation;

import com.zalsavel.feature.payments.scheme.di.PaymentSchemeScope;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentSchemeFragment__Factory implements Factory<PaymentSchemeFragment> {
  @Override
  public PaymentSchemeFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives its PaymentSchemeScope as a constructor argument, so that type must be
    // bound in this scope or an ancestor before the fragment is requested.
    PaymentSchemeScope paymentSchemeScope = targetScope.getInstance(PaymentSchemeScope.class);
    return new PaymentSchemeFragment(paymentSchemeScope);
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
