/*
 * Produces an AllInvoicesScope whose constructor takes a Scope, using the Scope instance that the
 * requesting scope resolves. All annotation flags are false, so Toothpick keeps no shared instance
 * and calls this factory again for every request.
 */
package com.zalsavel.feature.invoices.allinvoices.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AllInvoicesScope__Factory implements Factory<AllInvoicesScope> {
  @Override
  public AllInvoicesScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new AllInvoicesScope(parentScope);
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
