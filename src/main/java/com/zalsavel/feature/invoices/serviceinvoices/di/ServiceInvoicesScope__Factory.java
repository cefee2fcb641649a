/*
 * Builds a ServiceInvoicesScope around a Scope object resolved from the requesting Toothpick
 * scope. No annotation flag is set, so each call makes a new wrapper.
 */
package com.zalsavel.feature.invoices.serviceinvoices.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class ServiceInvoicesScope__Factory implements Factory<ServiceInvoicesScope> {
  @Override
  @SuppressWarnings("unchecked")
  public ServiceInvoicesScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whatever the current scope binds to Scope is passed on as the parent. The lookup goes
    // through the scope given to createInstance, since getTargetScope returns it unchanged.
    Scope parentScope = (Scope) targetScope.getInstance(Scope.class);
    return new ServiceInvoicesScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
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
