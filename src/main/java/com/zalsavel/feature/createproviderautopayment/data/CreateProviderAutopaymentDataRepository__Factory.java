/*
 * Builds a CreateProviderAutopaymentDataRepository for Toothpick from two network APIs and two
 * storages, each resolved from the scope the caller passes in, and hands them to the constructor.
 * Because getTargetScope returns its argument and every annotation flag is false, the repository
 * is neither bound to a fixed scope nor cached, so each request produces a new one.
 */
package com.zalsavel.feature.createproviderautopayment.data;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateProviderAutopaymentDataRepository__Factory implements Factory<CreateProviderAutopaymentDataRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public CreateProviderAutopaymentDataRepository createInstance(Scope scope) {
    // Every lookup below goes through this scope; since getTargetScope returns its argument
    // unchanged, it is the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.createproviderautopayment.data.network.CreateProviderAutopaymentApi createProviderAutopaymentApi17 = targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.data.network.CreateProviderAutopaymentApi.class);
    com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi autopaymentsApi18 = targetScope.getInstance(com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi.class);
    com.zalsavel.feature.payments.scheme.data.storage.PaymentSchemeSourcesStorage paymentSchemeSourcesStorage19 = targetScope.getInstance(com.zalsavel.feature.payments.scheme.data.storage.PaymentSchemeSourcesStorage.class);
    com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage autopaymentsStorage20 = targetScope.getInstance(com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage.class);
    // Arguments follow the constructor's parameter order: create-provider API, autopayments API,
    // scheme sources storage, autopayments storage.
    return new CreateProviderAutopaymentDataRepository(createProviderAutopaymentApi17, autopaymentsApi18, paymentSchemeSourcesStorage19, autopaymentsStorage20);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
