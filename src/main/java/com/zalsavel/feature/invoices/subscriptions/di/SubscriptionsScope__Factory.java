/*
 * Lets Toothpick build a SubscriptionsScope: createInstance asks the given scope for its
 * toothpick.Scope binding and passes that object to the constructor. All five annotation flags
 * return false, so the factory reports no singleton, releasable or scope marking for the type.
 */
package com.zalsavel.feature.invoices.subscriptions.di;

/**
 * Factory for {@link SubscriptionsScope}.
 */
@SuppressWarnings("all")
public final class SubscriptionsScope__Factory implements toothpick.Factory<com.zalsavel.feature.invoices.subscriptions.di.SubscriptionsScope> {

  @Override
  public com.zalsavel.feature.invoices.subscriptions.di.SubscriptionsScope createInstance(toothpick.Scope scope) {
    com.zalsavel.feature.invoices.subscriptions.di.SubscriptionsScope targetInstance = null;
    // getTargetScope returns its argument unchanged, so the Scope dependency is resolved from the
    // very scope that was passed to createInstance.
    toothpick.Scope injectedScope = ((toothpick.Scope)getTargetScope(scope).getInstance(toothpick.Scope.class));
    targetInstance = new com.zalsavel.feature.invoices.subscriptions.di.SubscriptionsScope(injectedScope);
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
