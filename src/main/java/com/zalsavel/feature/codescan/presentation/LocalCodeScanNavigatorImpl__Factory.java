/*
 * Builds LocalCodeScanNavigatorImpl for Toothpick from two navigators, a deferred NavController
 * and a services-search navigator, all taken from the requesting scope. Three of the dependencies
 * are resolved immediately. The NavController is wrapped in a Toothpick Lazy so that it is
 * resolved later.
 */
package com.zalsavel.feature.codescan.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.payments.PaymentsNavigator;
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator;
import com.zalsavel.app.services.PaymentServicesSearchNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCodeScanNavigatorImpl__Factory implements Factory<LocalCodeScanNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalCodeScanNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Immediate lookups must succeed at creation time, or no navigator is built.
    RequisitesTransferNavigator requisitesTransferNavigator = targetScope.getInstance(RequisitesTransferNavigator.class);
    PaymentsNavigator paymentsNavigator = targetScope.getInstance(PaymentsNavigator.class);
    // getLazy resolves nothing now; the NavController is looked up when the navigator first calls
    // get on the Lazy, so it need not be bound while this factory runs.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    PaymentServicesSearchNavigator paymentServicesSearchNavigator = targetScope.getInstance(PaymentServicesSearchNavigator.class);
    // Constructor arguments follow the declared parameter order, with the Lazy passed in the third
    // position.
    return new LocalCodeScanNavigatorImpl(requisitesTransferNavigator, paymentsNavigator, lazyNavController, paymentServicesSearchNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * No flag is set, so each createInstance call yields a separate navigator.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
