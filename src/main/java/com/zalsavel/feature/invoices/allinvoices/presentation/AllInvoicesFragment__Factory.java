/*
 * Creates an AllInvoicesFragment and hands it an AllInvoicesScope resolved from the scope that
 * asked for the fragment. Without any singleton, releasable or scope flag, each request returns a
 * new fragment, and the AllInvoicesScope it receives depends on how that scope provides the type.
 */
package com.zalsavel.feature.invoices.allinvoices.presentation;

import com.zalsavel.feature.invoices.allinvoices.di.AllInvoicesScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AllInvoicesFragment__Factory implements Factory<AllInvoicesFragment> {
  @Override
  public AllInvoicesFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AllInvoicesScope featureScope = targetScope.getInstance(AllInvoicesScope.class);
    return new AllInvoicesFragment(featureScope);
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
