/*
 * Toothpick factory that builds a PaymentSchemeAnalyticsSender by asking the scope for a
 * PaymentEventSender and passing it to the constructor. Lookup happens in the same scope the
 * factory is handed, and every call to createInstance builds a new sender.
 */
package com.zalsavel.feature.payments.scheme.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentSchemeAnalyticsSender__Factory implements Factory<com.zalsavel.feature.payments.scheme.analytics.PaymentSchemeAnalyticsSender> {
  @Override
  public com.zalsavel.feature.payments.scheme.analytics.PaymentSchemeAnalyticsSender createInstance(Scope scope) {
    Scope scope_ = (Scope) getTargetScope(scope);
    com.zalsavel.legacy.app.analytics.payment.PaymentEventSender paymentEventSender = (com.zalsavel.legacy.app.analytics.payment.PaymentEventSender) scope_.getInstance(com.zalsavel.legacy.app.analytics.payment.PaymentEventSender.class);
    return new com.zalsavel.feature.payments.scheme.analytics.PaymentSchemeAnalyticsSender(
        paymentEventSender
    );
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
