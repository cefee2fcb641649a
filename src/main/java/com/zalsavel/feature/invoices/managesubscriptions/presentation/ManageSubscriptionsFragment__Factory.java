/*
 * Creates ManageSubscriptionsFragment instances for Toothpick, handing each one the
 * ManageSubscriptionsScope resolved from the requesting scope. All annotation flags are false, so
 * the container neither caches nor releases the fragment, and every call constructs a fresh one.
 */
package com.zalsavel.feature.invoices.managesubscriptions.presentation;

import com.zalsavel.feature.invoices.managesubscriptions.di.ManageSubscriptionsScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class ManageSubscriptionsFragment__Factory implements Factory<ManageSubscriptionsFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public ManageSubscriptionsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ManageSubscriptionsScope is fetched eagerly rather than lazily, so it must be resolvable
    // from the current scope at the moment the fragment is built.
    ManageSubscriptionsScope manageSubscriptionsScope = (ManageSubscriptionsScope) targetScope.getInstance(ManageSubscriptionsScope.class);
    return new ManageSubscriptionsFragment(manageSubscriptionsScope);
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
