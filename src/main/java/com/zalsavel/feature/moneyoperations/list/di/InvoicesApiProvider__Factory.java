/*
 * Creates an InvoicesApiProvider from the ApiFactory found in the requesting scope, with no
 * caching or scope binding of its own.
 */
package com.zalsavel.feature.moneyoperations.list.di;

import toothpick.Factory;
import toothpick.Scope;

public final class InvoicesApiProvider__Factory implements Factory<InvoicesApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public InvoicesApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick searches this scope and then its parents. If it cannot supply an ApiFactory, it
    // throws before the constructor runs.
    Object param1 =  targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    InvoicesApiProvider invoicesApiProvider = new InvoicesApiProvider(
      (com.zalsavel.base.data.network.ApiFactory) param1);
    return invoicesApiProvider;
  }
  /**
   * This flag is false, so each request reaching this factory constructs a new
   * InvoicesApiProvider, while ApiFactory is shared only as far as its own binding makes it so.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
