/*
 * Toothpick factory that builds LocalAccumulationTransactionsNavigatorImpl from the root navigator
 * and the product operation details navigator found in the given scope. No singleton, releasable
 * or scope annotation is reported, so the given scope is used unchanged and every call returns a
 * fresh navigator.
 */
package com.zalsavel.feature.accumulation.presentation.main;

import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator;
import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalAccumulationTransactionsNavigatorImpl__Factory implements Factory<LocalAccumulationTransactionsNavigatorImpl> {

  @Override @SuppressWarnings("unchecked")
  public LocalAccumulationTransactionsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both navigators are fetched right away, so both must be resolvable when this factory runs.
    LocalAccumulationTransactionsNavigatorImpl localAccumulationTransactionsNavigatorImpl = new LocalAccumulationTransactionsNavigatorImpl(targetScope.getInstance(RootNavigator.class), targetScope.getInstance(ProductOperationDetailsNavigator.class));
    return localAccumulationTransactionsNavigatorImpl;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
