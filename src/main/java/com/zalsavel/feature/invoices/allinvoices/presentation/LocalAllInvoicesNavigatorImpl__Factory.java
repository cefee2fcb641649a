/*
 * Creates LocalAllInvoicesNavigatorImpl from a Lazy NavController and the subscriptions and
 * payments navigators, all taken from the requesting scope. Only the NavController lookup is
 * deferred: getLazy resolves it on the first get(), while the other two navigators are resolved
 * now and must already be available.
 */
package com.zalsavel.feature.invoices.allinvoices.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.fines.subscriptions.SubscriptionsNavigator;
import com.zalsavel.app.payments.PaymentsNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalAllInvoicesNavigatorImpl__Factory implements Factory<LocalAllInvoicesNavigatorImpl> {
  @Override
  public LocalAllInvoicesNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because the lookup is deferred, a missing NavController binding fails at first use of the
    // Lazy, not when the navigator is created.
    Lazy<NavController> navController = targetScope.getLazy(NavController.class);
    SubscriptionsNavigator subscriptionsNavigator = targetScope.getInstance(SubscriptionsNavigator.class);
    PaymentsNavigator paymentsNavigator = targetScope.getInstance(PaymentsNavigator.class);
    return new LocalAllInvoicesNavigatorImpl(navController, subscriptionsNavigator, paymentsNavigator);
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
