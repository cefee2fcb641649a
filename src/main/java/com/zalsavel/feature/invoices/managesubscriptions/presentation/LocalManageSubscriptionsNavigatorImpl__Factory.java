/*
 * Builds a LocalManageSubscriptionsNavigatorImpl for Toothpick by looking up the FragmentActivity
 * in the requesting scope and passing it to the constructor. Because every annotation check
 * returns false, each request yields a new, unscoped instance rather than a cached singleton.
 */
package com.zalsavel.feature.invoices.managesubscriptions.presentation;

import androidx.fragment.app.FragmentActivity;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class LocalManageSubscriptionsNavigatorImpl__Factory implements Factory<LocalManageSubscriptionsNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalManageSubscriptionsNavigatorImpl createInstance(Scope scope) {
    // Lookups go through the scope passed in, because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    FragmentActivity fragmentActivity = (FragmentActivity) targetScope.getInstance(FragmentActivity.class);
    return new LocalManageSubscriptionsNavigatorImpl(fragmentActivity);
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
