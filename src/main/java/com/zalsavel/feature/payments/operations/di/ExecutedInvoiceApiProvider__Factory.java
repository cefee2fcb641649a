/*
 * Lets Toothpick build ExecutedInvoiceApiProvider from the ApiFactory found in the requesting
 * scope. Every createInstance call returns a fresh provider.
 */
package com.zalsavel.feature.payments.operations.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ExecutedInvoiceApiProvider__Factory implements Factory<ExecutedInvoiceApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public ExecutedInvoiceApiProvider createInstance(Scope scope) {
    // getTargetScope returns its argument, so the ApiFactory comes from the same scope the caller
    // used.
    scope = getTargetScope(scope);
    return new ExecutedInvoiceApiProvider(scope.getInstance(ApiFactory.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every flag here is false, so no annotation ties instances to a scope, a singleton or release
    // handling.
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
