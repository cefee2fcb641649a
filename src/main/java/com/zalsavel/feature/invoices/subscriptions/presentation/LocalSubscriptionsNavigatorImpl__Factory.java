/*
 * Lets Toothpick build a LocalSubscriptionsNavigatorImpl, handing it a toothpick.Lazy wrapper
 * around the NavController rather than the controller itself. Nothing else is resolved, and all
 * annotation flags return false, so the factory reports no singleton, releasable or scope marking
 * for the navigator.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation;

/**
 * Factory for {@link LocalSubscriptionsNavigatorImpl}.
 */
@SuppressWarnings("all")
public final class LocalSubscriptionsNavigatorImpl__Factory implements toothpick.Factory<com.zalsavel.feature.invoices.subscriptions.presentation.LocalSubscriptionsNavigatorImpl> {

  @Override
  public com.zalsavel.feature.invoices.subscriptions.presentation.LocalSubscriptionsNavigatorImpl createInstance(toothpick.Scope scope) {
    com.zalsavel.feature.invoices.subscriptions.presentation.LocalSubscriptionsNavigatorImpl targetInstance = null;
    // getLazy defers the NavController lookup until the navigator first calls get() on the
    // wrapper, so the navigator can be created before a NavController is available in the scope.
    toothpick.Lazy<androidx.navigation.NavController> navControllerLazy = (toothpick.Lazy<androidx.navigation.NavController>)getTargetScope(scope).getLazy(androidx.navigation.NavController.class);
    targetInstance = new com.zalsavel.feature.invoices.subscriptions.presentation.LocalSubscriptionsNavigatorImpl(navControllerLazy);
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
