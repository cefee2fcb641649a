/*
 * Builds a PaymentSchemeScope by asking the given Toothpick scope for whatever it binds to
 * Scope.class and handing that to the constructor. Every flag method answers false, so Toothpick
 * is told of no scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.payments.scheme.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PaymentSchemeScope__Factory implements Factory<PaymentSchemeScope> {
  @Override
  public PaymentSchemeScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup key is Scope.class itself, so the result depends on the requesting scope's own
    // binding for that type.
    Object param1 = targetScope.getInstance(Scope.class);
    return new PaymentSchemeScope((Scope) param1);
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
