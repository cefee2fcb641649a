/*
 * Lets Toothpick create PaymentEventSender with its no-argument constructor. The scope is never
 * read, and each annotation flag returns false, so the class is reported as having no singleton,
 * releasable or scope annotation.
 */
package com.zalsavel.legacy.app.analytics.payment;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "CheckReturnValue"
})
public final class PaymentEventSender__Factory implements Factory<PaymentEventSender> {
  @Override
  public PaymentEventSender createInstance(Scope scope) {
    // Creates a separate sender per call; the factory holds no state.
    return new PaymentEventSender();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
