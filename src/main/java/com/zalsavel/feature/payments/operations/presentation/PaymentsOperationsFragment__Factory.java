/*
 * Creates a PaymentsOperationsFragment for Toothpick by fetching a PaymentsOperationsScope from
 * the given scope and passing it to the fragment's constructor. getTargetScope returns its
 * argument unchanged and every annotation flag is false, so each call yields a new fragment tied
 * to whatever PaymentsOperationsScope that scope supplies.
 */
package com.zalsavel.feature.payments.operations.presentation;

import com.zalsavel.feature.payments.operations.di.PaymentsOperationsScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class PaymentsOperationsFragment__Factory implements Factory<PaymentsOperationsFragment> {

  @SuppressWarnings("unchecked")
  @Override
  public PaymentsOperationsFragment createInstance(Scope scope) {
    PaymentsOperationsScope paymentsOperationsScope = getTargetScope(scope).getInstance(PaymentsOperationsScope.class);
    return new PaymentsOperationsFragment(paymentsOperationsScope);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
