/*
 * Creates a ServicesDataRepository for Toothpick by resolving ServicesApi,
 * DetailedMoneyOperationsStorage, PaymentSchemeParamsStorage and PaymentStorage from the
 * requesting scope and passing them straight to the constructor.
 * ServiceSelectionDataRepository__Factory also requests PaymentStorage, so whether the two
 * repositories share one storage object depends on how that type is bound in the scope.
 */
package com.zalsavel.feature.serviceselection.data;

import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage;
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage;
import com.zalsavel.feature.services.data.network.ServicesApi;
import com.zalsavel.legacy.data.storage.PaymentStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ServicesDataRepository__Factory implements Factory<com.zalsavel.feature.serviceselection.data.ServicesDataRepository> {
  @Override
  public com.zalsavel.feature.serviceselection.data.ServicesDataRepository createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups are unconditional: nothing here checks or substitutes a value, so the
    // constructor receives exactly what the scope returns.
    ServicesApi servicesApi = targetScope.getInstance(ServicesApi.class);
    DetailedMoneyOperationsStorage detailedMoneyOperationsStorage = targetScope.getInstance(DetailedMoneyOperationsStorage.class);
    PaymentSchemeParamsStorage paymentSchemeParamsStorage = targetScope.getInstance(PaymentSchemeParamsStorage.class);
    PaymentStorage paymentStorage = targetScope.getInstance(PaymentStorage.class);
    return new ServicesDataRepository(servicesApi, detailedMoneyOperationsStorage, paymentSchemeParamsStorage, paymentStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
