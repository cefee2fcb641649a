/*
 * Creates a LocalServiceInvoicesNavigatorImpl that combines a lazily resolved NavController with
 * three app-level navigators for subscriptions, payments and adding documents, all taken from the
 * requesting Toothpick scope. Only the NavController is wrapped in Lazy; the other three are
 * resolved at construction time. No annotation flag is set, so each request builds a new
 * navigator.
 */
package com.zalsavel.feature.invoices.serviceinvoices.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.fines.subscriptions.SubscriptionsNavigator;
import com.zalsavel.app.invoices.AddDocumentsNavigator;
import com.zalsavel.app.payments.PaymentsNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class LocalServiceInvoicesNavigatorImpl__Factory implements Factory<LocalServiceInvoicesNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalServiceInvoicesNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving the NavController until get() is first called on the wrapper. The
    // navigator can therefore be built while no NavController can yet be resolved, as long as it
    // is not used until one can.
    Lazy<NavController> lazyNavController =  targetScope.getLazy(NavController.class);
    SubscriptionsNavigator subscriptionsNavigator = (SubscriptionsNavigator) targetScope.getInstance(SubscriptionsNavigator.class);
    PaymentsNavigator paymentsNavigator = (PaymentsNavigator) targetScope.getInstance(PaymentsNavigator.class);
    AddDocumentsNavigator addDocumentsNavigator = (AddDocumentsNavigator) targetScope.getInstance(AddDocumentsNavigator.class);
    return new LocalServiceInvoicesNavigatorImpl(lazyNavController, subscriptionsNavigator, paymentsNavigator, addDocumentsNavigator);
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
