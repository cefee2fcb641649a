/*
 * Creates a PaymentServicesSearchFragment for Toothpick by taking the PaymentServicesSearchScope
 * instance from the requesting scope and handing it to the constructor. That scope object must
 * already be bound before the fragment is requested.
 */
package com.zalsavel.feature.servicesearch.presentation.paymentservices;

import com.zalsavel.feature.servicesearch.di.PaymentServicesSearchScope;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentServicesSearchFragment__Factory implements Factory<com.zalsavel.feature.servicesearch.presentation.paymentservices.PaymentServicesSearchFragment> {
  @Override
  public com.zalsavel.feature.servicesearch.presentation.paymentservices.PaymentServicesSearchFragment createInstance(
      Scope scope) {
    // The lookup uses the caller's own scope, because getTargetScope returns its argument
    // unchanged.
    PaymentServicesSearchScope paymentServicesSearchScope = getTargetScope(scope).getInstance(PaymentServicesSearchScope.class);
    return new PaymentServicesSearchFragment(paymentServicesSearchScope);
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
