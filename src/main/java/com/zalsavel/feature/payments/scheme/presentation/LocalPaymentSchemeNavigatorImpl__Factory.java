/*
 * Assembles a LocalPaymentSchemeNavigatorImpl for Toothpick from five navigators, a
 * PaymentSchemeAnalyticsHandler and a lazily resolved NavController, all looked up in the
 * requesting scope. The flag methods all answer false, so every request builds a new navigator.
 * Apart from the NavController, each dependency is resolved eagerly, before the constructor runs.
 */
package com.zalsavel.feature.payments.scheme.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.codescan.CodeScanNavigator;
import com.zalsavel.app.contacts.ContactsNavigator;
import com.zalsavel.app.finelocation.FineLocationNavigator;
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator;
import com.zalsavel.app.serviceinfo.ServiceInfoNavigator;
import com.zalsavel.feature.payments.scheme.analytics.PaymentSchemeAnalyticsHandler;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalPaymentSchemeNavigatorImpl__Factory implements Factory<LocalPaymentSchemeNavigatorImpl> {
  @Override
  public LocalPaymentSchemeNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CodeScanNavigator codeScanNavigator = targetScope.getInstance(CodeScanNavigator.class);
    MoneyOperationResultNavigator moneyOperationResultNavigator = targetScope.getInstance(MoneyOperationResultNavigator.class);
    PaymentSchemeAnalyticsHandler paymentSchemeAnalyticsHandler = targetScope.getInstance(PaymentSchemeAnalyticsHandler.class);
    FineLocationNavigator fineLocationNavigator = targetScope.getInstance(FineLocationNavigator.class);
    ContactsNavigator contactsNavigator = targetScope.getInstance(ContactsNavigator.class);
    // getLazy does not look up the NavController now. The returned Lazy resolves it on its first
    // get() and keeps that instance, so a NavController binding only has to exist by the time the
    // navigator first uses it.
    Lazy<NavController> navControllerLazy = targetScope.getLazy(NavController.class);
    ServiceInfoNavigator serviceInfoNavigator = targetScope.getInstance(ServiceInfoNavigator.class);
    // Passes the seven dependencies in the order they were resolved. The instance is held in a
    // local only so it can be returned.
    LocalPaymentSchemeNavigatorImpl localPaymentSchemeNavigatorImpl = new LocalPaymentSchemeNavigatorImpl(codeScanNavigator, moneyOperationResultNavigator, paymentSchemeAnalyticsHandler, fineLocationNavigator, contactsNavigator, navControllerLazy, serviceInfoNavigator);
    return localPaymentSchemeNavigatorImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
