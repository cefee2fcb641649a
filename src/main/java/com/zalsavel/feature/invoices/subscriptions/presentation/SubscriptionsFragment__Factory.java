/*
 * Lets Toothpick build a SubscriptionsFragment whose only constructor argument is a
 * SubscriptionsScope looked up in the requesting scope. Every annotation flag returns false, so
 * the factory reports no singleton, releasable or scope marking for the fragment.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation;

/**
 * Factory for {@link SubscriptionsFragment}.
 */
@SuppressWarnings("all")
public final class SubscriptionsFragment__Factory implements toothpick.Factory<com.zalsavel.feature.invoices.subscriptions.presentation.SubscriptionsFragment> {

  @Override
  public com.zalsavel.feature.invoices.subscriptions.presentation.SubscriptionsFragment createInstance(toothpick.Scope scope) {
    com.zalsavel.feature.invoices.subscriptions.presentation.SubscriptionsFragment targetInstance = null;
    // When this SubscriptionsScope comes from SubscriptionsScope__Factory, it wraps the Scope
    // instance of this same scope, because both factories resolve their dependencies in the scope
    // passed to them.
    com.zalsavel.feature.invoices.subscriptions.di.SubscriptionsScope subscriptionsScope = (com.zalsavel.feature.invoices.subscriptions.di.SubscriptionsScope)getTargetScope(scope).getInstance(com.zalsavel.feature.invoices.subscriptions.di.SubscriptionsScope.class);
    targetInstance = new com.zalsavel.feature.invoices.subscriptions.presentation.SubscriptionsFragment(subscriptionsScope);
    return targetInstance;
  }

  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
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

}
