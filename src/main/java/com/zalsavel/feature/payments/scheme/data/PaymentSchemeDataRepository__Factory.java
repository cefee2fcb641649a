/*
 * Supplies the Toothpick injector with PaymentSchemeDataRepository instances. It fetches nine
 * collaborators from the scope and hands them to the constructor. The two network clients, the
 * storages, the bank products repository, the products invalidator and the money operations
 * feature all come from one target scope, which here is just the scope passed in. Every annotation
 * flag is false, and createInstance calls new each time, so nothing in this factory keeps a
 * repository between calls.
 */
package com.zalsavel.feature.payments.scheme.data;

import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature;
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator;
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.feature.payments.scheme.data.network.PaymentSchemeApi;
import com.zalsavel.feature.payments.scheme.data.storage.PaymentSchemeSourcesStorage;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.storage.PaymentStorage;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentSchemeDataRepository__Factory implements Factory<PaymentSchemeDataRepository> {
  @Override
  public PaymentSchemeDataRepository createInstance(Scope scope) {
    // getTargetScope returns its argument, so all nine lookups below go to the caller's scope.
    // Changing that method would change where every dependency is found.
    Scope targetScope = getTargetScope(scope);
    Api api = targetScope.getInstance(Api.class);
    PaymentSchemeApi paymentSchemeApi = targetScope.getInstance(PaymentSchemeApi.class);
    PaymentSchemeParamsStorage paymentSchemeParamsStorage = targetScope.getInstance(PaymentSchemeParamsStorage.class);
    PaymentSchemeSourcesStorage paymentSchemeSourcesStorage = targetScope.getInstance(PaymentSchemeSourcesStorage.class);
    MoneyOperationResultsStorage moneyOperationResultsStorage = targetScope.getInstance(MoneyOperationResultsStorage.class);
    PaymentStorage paymentStorage = targetScope.getInstance(PaymentStorage.class);
    BankProductsRepository bankProductsRepository = targetScope.getInstance(BankProductsRepository.class);
    ProductsInvalidator productsInvalidator = targetScope.getInstance(ProductsInvalidator.class);
    MoneyOperationsFeature moneyOperationsFeature = targetScope.getInstance(MoneyOperationsFeature.class);
    // The repository receives both the legacy Api and the feature's PaymentSchemeApi, so it is
    // built with two separate network clients.
    return new PaymentSchemeDataRepository(api, paymentSchemeApi, paymentSchemeParamsStorage, paymentSchemeSourcesStorage, moneyOperationResultsStorage, paymentStorage, bankProductsRepository, productsInvalidator, moneyOperationsFeature);
  }

  /**
   * This reports that the class is tied to no scope annotation, which fits getTargetScope passing
   * the given scope through unchanged.
   */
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
