/*
 * Toothpick factory that builds a PaymentSchemeContentHandler from an
 * InternalPaymentSchemeFieldValidator looked up in the scope it is handed. Every annotation flag
 * returns false, so the factory declares no scope, singleton or releasable behaviour, and each
 * createInstance call constructs a new handler.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler;

import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentSchemeContentHandler__Factory implements Factory<PaymentSchemeContentHandler> {
  @Override
  public PaymentSchemeContentHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InternalPaymentSchemeFieldValidator paymentSchemeFieldValidator = targetScope.getInstance(InternalPaymentSchemeFieldValidator.class)  ;
    return new PaymentSchemeContentHandler(paymentSchemeFieldValidator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged, so the validator is resolved from whichever scope requested
    // the handler.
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
