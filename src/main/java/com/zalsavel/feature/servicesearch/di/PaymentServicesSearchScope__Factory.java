/*
 * Supplies PaymentServicesSearchScope objects to the Toothpick injector: createInstance looks up
 * the Scope binding in the requesting scope and passes it to the constructor. Every flag method
 * returns false, so nothing is cached or released and each request builds a new object in the
 * caller's scope.
 */
package com.zalsavel.feature.servicesearch.di;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentServicesSearchScope__Factory implements Factory<PaymentServicesSearchScope> {
  @Override
  @SuppressWarnings("unchecked")
  public PaymentServicesSearchScope createInstance(Scope scope) {
    Scope parentScope = (Scope)  getTargetScope(scope).getInstance(Scope.class);
    return new PaymentServicesSearchScope(parentScope
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation applies, so the requesting scope is the target.
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
