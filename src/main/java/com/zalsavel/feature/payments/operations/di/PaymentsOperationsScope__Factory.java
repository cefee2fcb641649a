/*
 * Lets Toothpick build PaymentsOperationsScope by asking the given scope for a Scope instance and
 * passing it to the constructor. Each call constructs a new object.
 */
package com.zalsavel.feature.payments.operations.di;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentsOperationsScope__Factory implements Factory<PaymentsOperationsScope> {
  @SuppressWarnings("unchecked")
  @Override
  public PaymentsOperationsScope createInstance(Scope scope) {
    // The target scope is the argument itself, so the Scope instance is looked up where the
    // request was made.
    scope = getTargetScope(scope);
    return new PaymentsOperationsScope(scope.getInstance(Scope.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All five annotation flags return false, so the class declares no releasable, scope or
    // singleton annotation.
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
