/*
 * Assembles LocalServiceProvidersNavigatorImpl for Toothpick out of five navigators taken from the
 * requesting scope: code scan, payments, add documents, service invoices and payment services
 * search.
 */
package com.zalsavel.feature.serviceproviders.presentation;

import com.zalsavel.app.codescan.CodeScanNavigator;
import com.zalsavel.app.invoices.AddDocumentsNavigator;
import com.zalsavel.app.invoices.ServiceInvoicesNavigator;
import com.zalsavel.app.payments.PaymentsNavigator;
import com.zalsavel.app.services.PaymentServicesSearchNavigator;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link LocalServiceProvidersNavigatorImpl}. */
public final class LocalServiceProvidersNavigatorImpl__Factory implements Factory<LocalServiceProvidersNavigatorImpl> {

  /**
   * Resolves the five navigators in the constructor's parameter order and passes them straight
   * through. The factory adds no logic of its own, so each call yields a new navigator object
   * wrapping whatever instances the scope provides.
   */
  @Override
  public LocalServiceProvidersNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CodeScanNavigator codeScanNavigator = targetScope.getInstance(CodeScanNavigator.class);
    PaymentsNavigator paymentsNavigator = targetScope.getInstance(PaymentsNavigator.class);
    AddDocumentsNavigator addDocumentsNavigator = targetScope.getInstance(AddDocumentsNavigator.class);
    ServiceInvoicesNavigator serviceInvoicesNavigator = targetScope.getInstance(ServiceInvoicesNavigator.class);
    // The local name servicesNavigator holds a PaymentServicesSearchNavigator and fills the
    // constructor's last argument.
    PaymentServicesSearchNavigator servicesNavigator = targetScope.getInstance(PaymentServicesSearchNavigator.class);
    return new LocalServiceProvidersNavigatorImpl(codeScanNavigator, paymentsNavigator, addDocumentsNavigator, serviceInvoicesNavigator, servicesNavigator);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all flags false, Toothpick does not cache the navigator in any scope.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
