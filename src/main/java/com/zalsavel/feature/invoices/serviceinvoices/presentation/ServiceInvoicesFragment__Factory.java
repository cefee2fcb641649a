/*
 * Creates ServiceInvoicesFragment instances for Toothpick, passing each one the
 * ServiceInvoicesScope resolved from the requesting scope. With every annotation flag false, the
 * container caches none of them.
 */
package com.zalsavel.feature.invoices.serviceinvoices.presentation;

import com.zalsavel.feature.invoices.serviceinvoices.di.ServiceInvoicesScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class ServiceInvoicesFragment__Factory implements Factory<ServiceInvoicesFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public ServiceInvoicesFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unless the scope binds it otherwise, the ServiceInvoicesScope comes from its own unscoped
    // factory, so two fragments built this way need not share one.
    ServiceInvoicesScope serviceInvoicesScope = (ServiceInvoicesScope) targetScope.getInstance(ServiceInvoicesScope.class);
    return new ServiceInvoicesFragment(serviceInvoicesScope);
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
