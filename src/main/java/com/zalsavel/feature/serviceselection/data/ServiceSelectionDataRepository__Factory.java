/*
 * Builds a ServiceSelectionDataRepository for Toothpick from the Api, PaymentStorage and
 * CreateAutopaymentPresetStorage found in the requesting scope, passed in constructor order.
 * getTargetScope returns its argument and every flag is false, so the repository is built in
 * whatever scope asked for it and this factory adds no caching hint.
 */
package com.zalsavel.feature.serviceselection.data;

import com.zalsavel.feature.data.storage.autopayments.CreateAutopaymentPresetStorage;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.storage.PaymentStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceSelectionDataRepository__Factory implements Factory<com.zalsavel.feature.serviceselection.data.ServiceSelectionDataRepository> {
  @Override
  public com.zalsavel.feature.serviceselection.data.ServiceSelectionDataRepository createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups run in parameter order, and each type must be resolvable from the caller's
    // scope or its parents.
    Api api = targetScope.getInstance(Api.class);
    PaymentStorage paymentStorage = targetScope.getInstance(PaymentStorage.class);
    CreateAutopaymentPresetStorage createAutopaymentPresetStorage = targetScope.getInstance(CreateAutopaymentPresetStorage.class);
    return new ServiceSelectionDataRepository(api, paymentStorage, createAutopaymentPresetStorage);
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
