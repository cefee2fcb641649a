/*
 * Assembles a PaymentsOperationsViewModel for Toothpick from a navigator, seven domain interactors
 * and a ResourceReader, all looked up in the scope passed to createInstance. The navigator is
 * requested by class, so unless the scope binds it some other way Toothpick builds it through
 * LocalPaymentsOperationsNavigator__Factory, which in turn resolves that navigator's own
 * dependencies. getTargetScope returns its argument unchanged and every annotation flag is false,
 * so each request produces a new view model with no caching at the factory level.
 */
package com.zalsavel.feature.payments.operations.presentation;

import com.zalsavel.feature.payments.operations.domain.FetchAutopaymentOperationsInteractor;
import com.zalsavel.feature.payments.operations.domain.FetchCreditCardPaymentOperationsInteractor;
import com.zalsavel.feature.payments.operations.domain.FetchCreditPaymentOperationsInteractor;
import com.zalsavel.feature.payments.operations.domain.FetchInvoicePaymentOperationsInteractor;
import com.zalsavel.feature.payments.operations.domain.GetInvoicePaymentDetailsInteractor;
import com.zalsavel.feature.payments.operations.domain.GetPaymentOperationsInteractor;
import com.zalsavel.feature.payments.operations.domain.PresetAutopaymentDateInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class PaymentsOperationsViewModel__Factory implements Factory<PaymentsOperationsViewModel> {

  @SuppressWarnings("unchecked")
  @Override
  public PaymentsOperationsViewModel createInstance(Scope scope) {
    // The target scope is resolved once and reused for all nine lookups, so every dependency of
    // one view model comes from the same scope.
    Scope targetScope = getTargetScope(scope);
    // Resolving the navigator first means a missing navigator binding fails before any interactor
    // is created.
    LocalPaymentsOperationsNavigator localPaymentsOperationsNavigator = targetScope.getInstance(LocalPaymentsOperationsNavigator.class);
    GetPaymentOperationsInteractor operationsInteractor = targetScope.getInstance(GetPaymentOperationsInteractor.class);
    FetchAutopaymentOperationsInteractor autopaymentOperationsInteractor = targetScope.getInstance(FetchAutopaymentOperationsInteractor.class);
    FetchCreditCardPaymentOperationsInteractor creditCardOperationsInteractor = targetScope.getInstance(FetchCreditCardPaymentOperationsInteractor.class);
    FetchCreditPaymentOperationsInteractor creditOperationsInteractor = targetScope.getInstance(FetchCreditPaymentOperationsInteractor.class);
    FetchInvoicePaymentOperationsInteractor invoicePaymentOperationsInteractor = targetScope.getInstance(FetchInvoicePaymentOperationsInteractor.class);
    GetInvoicePaymentDetailsInteractor invoicePaymentDetailsInteractor = targetScope.getInstance(GetInvoicePaymentDetailsInteractor.class);
    PresetAutopaymentDateInteractor presetAutopaymentDateInteractor = targetScope.getInstance(PresetAutopaymentDateInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new PaymentsOperationsViewModel(localPaymentsOperationsNavigator, operationsInteractor, autopaymentOperationsInteractor, creditCardOperationsInteractor, creditOperationsInteractor, invoicePaymentOperationsInteractor, invoicePaymentDetailsInteractor, presetAutopaymentDateInteractor, resourceReader);
  }

  /**
   * Returning the incoming scope keeps the view model unscoped; it lives only as long as whoever
   * holds the returned instance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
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
