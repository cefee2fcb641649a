/*
 * Creates a LocalCloseDepositNavigatorImpl for Toothpick. It resolves a DepositsEventSender, a
 * lazy handle to a NavController, a String bound under the name ANALYTICS_TAG and a RootNavigator,
 * all from the requesting scope. These go to the constructor in that order.
 */
package com.zalsavel.feature.closedeposit.presentation;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

/**
 * The unchecked warning is suppressed because getLazy returns a raw Lazy that is cast to
 * Lazy<NavController>.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class LocalCloseDepositNavigatorImpl__Factory implements Factory<LocalCloseDepositNavigatorImpl> {
  @Override
  public LocalCloseDepositNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl = (com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender) targetScope.getInstance(com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender.class);
    // getLazy only wraps the lookup. The NavController is resolved when the navigator first calls
    // get on the Lazy, not while this factory runs, so the NavController binding does not need to
    // exist yet.
    Object parentImpl_ = (Lazy<androidx.navigation.NavController>) targetScope.getLazy(androidx.navigation.NavController.class);
    // A plain String binding would be ambiguous, so the String is looked up by the name
    // ANALYTICS_TAG. If no String is bound under that name in this scope or its parents, Toothpick
    // throws here.
    Object parentImpl__ = (java.lang.String) targetScope.getInstance(java.lang.String.class, "ANALYTICS_TAG");
    Object parentImpl___ = (com.zalsavel.app.root.RootNavigator) targetScope.getInstance(com.zalsavel.app.root.RootNavigator.class);
    LocalCloseDepositNavigatorImpl target = new LocalCloseDepositNavigatorImpl((com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender) parentImpl, (Lazy<androidx.navigation.NavController>) parentImpl_, (java.lang.String) parentImpl__, (com.zalsavel.app.root.RootNavigator) parentImpl___);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // All five flags are false, so Toothpick keeps no shared navigator and creates a new one for
  // each injection.
  @Override
  public boolean hasReleasableAnnotation() {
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
