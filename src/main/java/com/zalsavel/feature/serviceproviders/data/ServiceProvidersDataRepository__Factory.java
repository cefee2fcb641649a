/*
 * Assembles a ServiceProvidersDataRepository for the Toothpick injector from five dependencies
 * looked up in the scope passed in. These are operation details storage, the providers network
 * API, payment scheme params storage, payment storage and registered storage. Lookups run in the
 * constructor's argument order. Each call builds a new repository, since every annotation flag
 * reports false.
 */
package com.zalsavel.feature.serviceproviders.data;

import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage;
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage;
import com.zalsavel.feature.serviceproviders.data.network.ServiceProvidersApi;
import com.zalsavel.legacy.data.storage.PaymentStorage;
import com.zalsavel.legacy.data.storage.RegisteredStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceProvidersDataRepository__Factory implements Factory<ServiceProvidersDataRepository> {

  @Override public ServiceProvidersDataRepository createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // If a lookup throws, the later ones never run and no repository is built. The order only
    // decides which unresolvable dependency is reported first.
    final DetailedMoneyOperationsStorage detailedOperationsStorage = targetScope.getInstance(DetailedMoneyOperationsStorage.class);
    final ServiceProvidersApi serviceProvidersApi = targetScope.getInstance(ServiceProvidersApi.class);
    final PaymentSchemeParamsStorage paymentSchemeParamsStorage = targetScope.getInstance(PaymentSchemeParamsStorage.class);
    final PaymentStorage paymentStorage = targetScope.getInstance(PaymentStorage.class);
    final RegisteredStorage registeredStorage = targetScope.getInstance(RegisteredStorage.class);
    ServiceProvidersDataRepository serviceProvidersDataRepository = new ServiceProvidersDataRepository(detailedOperationsStorage, serviceProvidersApi, paymentSchemeParamsStorage, paymentStorage, registeredStorage);
    return serviceProvidersDataRepository;
  }

  /**
   * Returns the given scope unchanged, so dependencies are resolved from wherever the caller asked
   * rather than from a scope picked by an annotation.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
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

}
