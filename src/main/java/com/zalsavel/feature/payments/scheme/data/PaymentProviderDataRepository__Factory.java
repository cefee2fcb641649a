/*
 * Builds a PaymentProviderDataRepository for the Toothpick injector. It takes a PaymentStorage, a
 * RegisteredStorage and an Api from the scope it is given and passes them to the constructor in
 * that order. It reports no scope, singleton or releasable annotation and resolves in the caller's
 * own scope. createInstance calls new every time, so each call makes a separate repository.
 */
package com.zalsavel.feature.payments.scheme.data;

import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.storage.PaymentStorage;
import com.zalsavel.legacy.data.storage.RegisteredStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentProviderDataRepository__Factory implements Factory<PaymentProviderDataRepository> {
  @Override
  public PaymentProviderDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PaymentStorage paymentStorage = targetScope.getInstance(PaymentStorage.class);
    RegisteredStorage registeredStorage = targetScope.getInstance(RegisteredStorage.class);
    Api api = targetScope.getInstance(Api.class);
    return new PaymentProviderDataRepository(paymentStorage, registeredStorage, api);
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
